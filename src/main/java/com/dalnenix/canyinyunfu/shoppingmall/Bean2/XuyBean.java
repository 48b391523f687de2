/*
 * Response envelope whose data is one plain string, alongside status, msg and time.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 分期付款请求包
 */

public class XuyBean {

    public String data;
    public Integer status;
    public String msg;
    public Integer time;
}
