/*
 * Event holding a tab index and an optional discount amount, both fixed at construction.
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

/**
 * 订单页的页签下标（或刷新标记，如 6），以及设置优惠后的优惠金额
 */
public class EventOrder {

    private int index;
    private double price;

    /**
     * The price field stays 0.0 when this constructor is used.
     */
    public EventOrder(int index) {
        this.index = index;
    }

    public EventOrder(int index, double price) {
        this.index = index;
        this.price = price;
    }

    public int getIndex() {
        return index;
    }

    public double getPrice() {
        return price;
    }
}
