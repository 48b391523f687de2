/*
 * Holds a status and a message; when the reply omits them, status reads 0 and msg is null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 发送给用户 结果
 */

public class SendUserOrderBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
