/*
 * Wraps a single nested DataBean that carries one id string; check getData for null before calling
 * getId, or a NullPointerException follows.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 默认收货地址; data 为 null 时没有默认地址
 */

public class AddrDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
