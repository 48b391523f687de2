/*
 * Adds an int examine and a reason text to every field of User.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class User2 extends User {

    public int examine;
    public String reason;


}
