package com.dalnenix.canyinyunfu.shoppingmall.event;

public class EventSX {

    public int a;

    /**
     * Builds a new instance on every call. Nothing is cached or shared.
     */
    public static EventSX getInstance(int value){
        EventSX eventSX = new EventSX(value);
        return  eventSX;
    }

    public EventSX(int value) {
        this.a = value;
    }
}
