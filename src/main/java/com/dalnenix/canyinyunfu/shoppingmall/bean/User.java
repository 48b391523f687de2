/*
 * Holds a user's account, contact and profile fields as text, with idy as the only int; User2
 * extends it with two more fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class User {

    public String uid;
    public String username;
    public String phone;
    public String wx;
    public String name;
    public String task_idy;
    public int idy;
    public String status;
    public String token;
    public String synopsis;
    public String supplier_id;

    /**
     * Leaves out wx and name, so two users that differ only in those fields print the same text.
     */
    @Override
    public String toString() {
        return "User{" +
                "uid='" + uid + '\'' +
                ", username='" + username + '\'' +
                ", phone='" + phone + '\'' +
                ", task_idy='" + task_idy + '\'' +
                ", idy=" + idy +
                ", status='" + status + '\'' +
                ", token='" + token + '\'' +
                ", synopsis='" + synopsis + '\'' +
                ", supplier_id='" + supplier_id + '\'' +
                '}';
    }

}
