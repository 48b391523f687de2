/*
 * Plain serializable address record holding an id, contact name, phone, region text, an is_set
 * marker and a selection flag; toString prints all seven fields on one line.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;

public class Address implements Serializable {
    public String id;
    public String address;
    public String name;
    public String phone;
    public String pac;
    public String is_set;
    /**
     * Unlike is_set, which is held as a String, isSelect is a plain boolean that starts false.
     */
    public boolean isSelect;

    @Override
    public String toString() {
        return "Address{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", pac='" + pac + '\'' +
                ", address='" + address + '\'' +
                ", is_set='" + is_set + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
