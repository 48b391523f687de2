/*
 * Holds two public fields, a string imageurl and an int allsize, with no behaviour.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean;

public class ShenpiBean {

    public String imageurl;
    public int allsize;
}
