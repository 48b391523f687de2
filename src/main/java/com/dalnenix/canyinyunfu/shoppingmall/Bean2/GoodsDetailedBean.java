/*
 * Holds a status code and a message; since status is a primitive int, a missing status reads 0,
 * the success code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 商品加入清单 结果
 */

public class GoodsDetailedBean {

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
