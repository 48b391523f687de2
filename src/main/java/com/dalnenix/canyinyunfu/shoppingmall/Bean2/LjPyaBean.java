/*
 * data is a bare string rather than a nested object, and it is null when the reply lacks it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 减库存; data 为订单号
 */

public class LjPyaBean {

    private String data;

    public String getData() {
        return data;
    }
}
