/*
 * Holds the member list reply: a status plus data whose list holds entries with only a username
 * and a phone. Both data and list may be null, so walk getData() and then getList() with checks
 * before indexing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 我的友会员列表
 */

public class UserListALlBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String username;
            private String phone;

            public String getUsername() {
                return username;
            }

            public String getPhone() {
                return phone;
            }
        }
    }
}
