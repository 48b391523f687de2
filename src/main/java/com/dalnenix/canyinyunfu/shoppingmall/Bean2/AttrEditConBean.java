/*
 * Keeps a status code and a message; since status is a primitive int, a missing status reads 0,
 * identical to the success code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 修改清单商品数量 结果
 */

public class AttrEditConBean {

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
