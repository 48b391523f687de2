/*
 * Carries a status code and a message; an unset primitive status reads 0, the same as the success
 * code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 关联新旧场景订单 结果
 */

public class SceneRelaMyBean {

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
