/*
 * Holds a status code and a message; a status absent from the reply stays 0 as an int, which is
 * the success code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 合同发送邮箱 结果
 */

public class MailersContraceBean {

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
