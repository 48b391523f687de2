/*
 * Holds a titled record with its owner, count and add time, plus a member_json list of Menber_json
 * entries, each giving a member's id, name, phone, type and idy.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean;

import java.util.List;

public class XiangmuInfoBean {

    public String uid;
    public String synopsis;
    public String title;
    public String id;
    public String username;
    public String member;
    public String addtime;
    public String number;
    public List<Menber_json> member_json;

    /**
     * This is a non-static inner class, so each instance needs an enclosing XiangmuInfoBean when
     * it is created.
     */
    public class Menber_json {

        public String uid;
        public String member_name;
        public String addtime;
        public String type;
        public String idy;
        public String member_phone;
    }
}
