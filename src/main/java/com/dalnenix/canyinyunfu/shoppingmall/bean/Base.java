/*
 * Generic envelope with a status code, a message and a payload typed by T.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class Base<T> {
    public int status;
    public String msg;
    public T data;

    /**
     * 状态码为0时才是正确的数据
     */
    public boolean isSuccess() {
        return status == 0;
    }
}
