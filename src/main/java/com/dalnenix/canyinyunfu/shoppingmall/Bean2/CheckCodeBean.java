/*
 * Holds a status code and a message; a status missing from the reply reads 0 as a primitive int,
 * which is the success code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 检查验证码 结果
 */

public class CheckCodeBean {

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
