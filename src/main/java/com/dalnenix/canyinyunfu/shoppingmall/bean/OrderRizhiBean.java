/*
 * Pairs a title with a time string for one log row; both fields are public and mutable.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

/**
 * 订单日志的一行: 标题和时间文字
 */
public class OrderRizhiBean {

    public String title;
    public String time;

    public OrderRizhiBean(String title, String time) {
        this.title = title;
        this.time = time;
    }
}
