/*
 * Event carrying one bank name string, fixed at construction and exposed only through getName.
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

/**
 * 选中的开户银行名称；空字符串表示清空
 */
public class EvenSelectYinHang {

    private String name;

    public EvenSelectYinHang(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
