/*
 * Holds an order number, price, notify value and ailcode, all as Strings, with getters, setters
 * and a four-argument constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class Payment2 {

    public String order_num;
    public String notify;
    public String ailcode;
    public String price;


    public Payment2() {
    }

    /**
     * The argument order is order_num, price, notify, ailcode, which differs from the field order
     * above. Since all four are Strings, swapping two of them still compiles.
     */
    public Payment2(String order_num, String price, String notify, String ailcode) {
        this.order_num = order_num;
        this.price = price;
        this.notify = notify;
        this.ailcode = ailcode;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getAilcode() {
        return ailcode;
    }

    public void setAilcode(String ailcode) {
        this.ailcode = ailcode;
    }
}
