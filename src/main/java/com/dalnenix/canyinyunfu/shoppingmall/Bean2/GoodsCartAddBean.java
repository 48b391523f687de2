/*
 * Keeps only msg and has no status field, so a caller can judge the outcome only from that text.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 商品立即购买 / 加入购物车 结果
 */

public class GoodsCartAddBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
