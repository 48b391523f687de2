/*
 * Mutable holder of three ints, orderId, sceneId and a, all set by the single constructor. Each
 * can be read or replaced through its getter and setter, or directly, since the fields are public.
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

public class EventAttr {
    public int orderId;
    public int sceneId;
    public int a;

    public EventAttr(int orderId, int sceneId, int a) {
        this.orderId = orderId;
        this.sceneId = sceneId;
        this.a = a;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }
}
