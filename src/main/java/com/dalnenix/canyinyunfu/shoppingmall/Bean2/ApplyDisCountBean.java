/*
 * Holds a status code and a message; status is a primitive int, so when the reply omits it the
 * value reads 0, which is the success code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 申请优惠 / 设置优惠价格 结果
 */

public class ApplyDisCountBean {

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
