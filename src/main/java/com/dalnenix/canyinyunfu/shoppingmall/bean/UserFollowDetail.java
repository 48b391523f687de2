/*
 * Holds a followed user's project and contact details as text, with a list of follow-up entries
 * that each carry an image, details and a numeric addtime.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class UserFollowDetail {

    public String uid;
    public String entry_name;
    public String contacts;
    public String aress;
    public String tele;
    public String purcum;
    public String purtime;
    public String budget_price;

    public List<UserDeList> userDeList;

    /**
     * addtime here is a long, while the outer purtime is text, so the two times need different
     * handling when shown.
     */
    public static class UserDeList {
        public String id;
        public String img;
        public String details;
        public String uid;
        public long addtime;
    }
}
