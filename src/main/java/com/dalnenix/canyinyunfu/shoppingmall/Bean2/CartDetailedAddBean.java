/*
 * Holds a status code and a message; a status the reply omits stays at the int default 0, equal to
 * the success code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 购物车数据添加到已有清单 结果
 */

public class CartDetailedAddBean {

    private int status;
    private String msg;

    /**
     * 状态码为0时操作成功
     */
    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
