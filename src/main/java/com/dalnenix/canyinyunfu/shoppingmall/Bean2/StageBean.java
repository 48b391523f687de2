/*
 * Being abstract, only subclasses are created; it holds id, price and two int fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 分期 bean
 */

public abstract class StageBean {
    public String id;
    public String price;
    public int is_exa;
    public int state;
}
