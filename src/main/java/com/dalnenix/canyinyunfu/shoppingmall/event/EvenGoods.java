/*
 * Event carrying one address id in a public, mutable int field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

/**
 * 收货地址 id（0 表示没有默认地址）；清单页收到后重新加载
 */
public class EvenGoods {

    public int id;

    public EvenGoods(int id) {
        this.id = id;
    }
}
