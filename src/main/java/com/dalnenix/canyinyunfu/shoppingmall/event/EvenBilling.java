/*
 * Immutable event carrying one invoice id string, fixed at construction and read through getId.
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

/**
 * 选中或保存的发票信息 id；空字符串表示没有选发票
 */
public class EvenBilling {

    private String id;

    public EvenBilling(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
