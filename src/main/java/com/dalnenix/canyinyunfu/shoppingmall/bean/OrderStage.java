/*
 * Holds one installment entry of an order. Every field, including price, state and the times, is a
 * String, so callers must parse them before doing arithmetic or comparisons.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;

public class OrderStage implements Serializable {

    public String id;
    public String orderid;
    public String tage;
    public String price;
    public String paytime;
    public String type;
    public String state;
    public String order_tagenum;
    public String is_exa;
    public String voucher;
    public String votime;
    public String remarks;
}
