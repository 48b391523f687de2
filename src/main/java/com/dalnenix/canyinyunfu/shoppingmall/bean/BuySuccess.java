/*
 * Serializable record of a completed payment, with paid and previous amounts, order number, add
 * time and four phone strings.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;

public class BuySuccess implements Serializable {
    public String id;

    /**
     * 支付金额
     */
    public double price;

    public String pay;
    public String order_num;

    public int type;
    public double old_price;
    public long addtime;
    /**
     * The four phone fields start as empty strings, so they are non-null unless reassigned.
     */
    public String phone_one = "";
    public String phone_two = "";
    public String phone_three = "";
    public String phone_fore = "";
}
