/*
 * Holds uid, username, phone, idy and supplier_id_new as plain public strings.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean;

public class DianpuBean {
    public String uid;
    public String username;
    public String phone;
    public String idy;

    public String supplier_id_new;

}
