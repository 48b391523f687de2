/*
 * Discount entry with an id and an amount.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class Discount {
    public String id;

    /**
     * 支付金额
     */
    public double price;
}
