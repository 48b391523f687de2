/*
 * Order line with a title, shop and sale prices, and a nested Dis holding the discount details.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class DisOrder {

    public String title;
    public double shop_price;
    public double sale_price;
    public Dis dis;


    /**
     * Discount price, add and expiry times as longs, and the discount text as a string.
     */
    public static class Dis {

        public double price;
        public long addtime;
        public long expiretime;
        public String discount;
    }
}
