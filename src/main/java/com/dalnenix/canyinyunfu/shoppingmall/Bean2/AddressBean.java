/*
 * Holds an address list reply: a status, then data holding a list of entries, each with an id,
 * name, phone, region text and street address. Reading one entry means walking
 * getData().getList().get(i), and both data and list stay null unless the reply sets them. The
 * nested classes have getters only, so entries are read-only to callers.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.util.List;

/**
 * 地址列表
 */

public class AddressBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null rather than empty when nothing sets it, so check both for null and for size zero
         * before indexing.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String phone;
            private String pac; // 省市区
            private String address;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getPac() {
                return pac;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
