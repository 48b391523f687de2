/*
 * Holds a status and a message; an unset status reads 0 and an unset msg is null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 清单重命名 结果
 */

public class SceneTitleEditBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
