/*
 * One account returned for a phone number; its only changeable value is the select flag.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

/**
 * 同一手机号下已注册的账号, select 是选择框的本地状态
 */
public class RegisterUser {

    private String uid;
    private String username;
    private String phone;
    private boolean select;

    public RegisterUser(String uid, String username, String phone, boolean select) {
        this.uid = uid;
        this.username = username;
        this.phone = phone;
        this.select = select;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only this flag changes after construction; uid, username and phone stay as given.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
