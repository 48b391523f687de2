/*
 * Holds a user's id, idy, name, phone, remarks, synopsis, wx, is_repeat and uuid as plain public
 * strings.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean;

public class UserIndoBean {
    public String uid;
    public String idy;//身份
    public String username;
    public String phone;
    public String remarks;
    public String synopsis;
    public String wx;
    public String is_repeat;
    public String uuid;
}
