/*
 * Holds a customer's username and phone; getTypeS returns an empty string whatever the fields
 * hold.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class MyCustomer {

    public String username;
    public String phone;

    public String getTypeS() {
        return "";
    }


}
