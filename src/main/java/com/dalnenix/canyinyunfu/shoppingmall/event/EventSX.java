/*
 * Wraps one public int a; getInstance(value) just returns new EventSX(value).
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

public class EventSX {

    public int a;

    public static EventSX getInstance(int value){
        return new EventSX(value);
    }

    public EventSX(int value) {
        this.a = value;
    }
}
