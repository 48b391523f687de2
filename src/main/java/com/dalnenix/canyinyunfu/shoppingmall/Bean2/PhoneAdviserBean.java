/*
 * Holds the lookup reply: a status, a message and a DataBean for the matched person, with uid,
 * name, phone, wx, synopsis and idy. getData may return null, so check it before reading any
 * person field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 会员 查询商佣
 */

public class PhoneAdviserBean {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String name;
        private String phone;
        private String wx;
        private String synopsis;
        /**
         * A string here, while UserInfoBean holds the same codes as an int, so compare it with
         * "1", "2" or "3" text; it is null when absent.
         */
        private String idy; // 1 加盟商 2 分销商 3 供应商

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getWx() {
            return wx;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getIdy() {
            return idy;
        }
    }
}
