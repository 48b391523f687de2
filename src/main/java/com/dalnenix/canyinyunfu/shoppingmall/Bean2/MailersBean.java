/*
 * Carries a status code and a message; an unset primitive status reads 0, equal to the success
 * code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 清单发送邮箱 结果
 */

public class MailersBean {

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
