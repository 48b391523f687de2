/*
 * Customer list row with six private string fields behind getters and setters; KehuAdapter reads
 * username, zrevenue, phone and addtime.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class KehuListBean {
    private String uid;
    private String username;
    private String phone;
    private String zrevenue;
    /**
     * addtime is kept as text; KehuAdapter treats it as seconds and appends three zeros to read it
     * as milliseconds.
     */
    private String addtime;
    private String idy;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZrevenue() {
        return zrevenue;
    }

    public void setZrevenue(String zrevenue) {
        this.zrevenue = zrevenue;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getIdy() {
        return idy;
    }

    public void setIdy(String idy) {
        this.idy = idy;
    }

    /**
     * Leaves every field null.
     */
    public KehuListBean() {
    }

    /**
     * Assigns all six fields in parameter order.
     */
    public KehuListBean(String uid, String username, String phone, String zrevenue, String addtime, String idy) {
        this.uid = uid;
        this.username = username;
        this.phone = phone;
        this.zrevenue = zrevenue;
        this.addtime = addtime;
        this.idy = idy;
    }

    /**
     * Prints all six fields in declaration order.
     */
    @Override
    public String toString() {
        return "KehuListBean{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", zrevenue='" + zrevenue + '\'' +
                ", addtime='" + addtime + '\'' +
                ", idy='" + idy + '\'' +
                '}';
    }
}
