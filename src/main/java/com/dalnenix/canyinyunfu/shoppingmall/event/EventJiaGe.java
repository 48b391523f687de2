/*
 * Carries one public int, sort, set by the constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

public class EventJiaGe {

    public int sort;

    public EventJiaGe(int sort) {
        this.sort = sort;
    }
}
