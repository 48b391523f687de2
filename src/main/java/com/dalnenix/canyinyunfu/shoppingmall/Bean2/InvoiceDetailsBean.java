/*
 * Holds the invoice-detail reply: a status plus a DataBean of invoice fields. type and unit are
 * ints, but state is a string holding "1" or "2". stateid holds either an address id or an email
 * depending on state, so callers read state first and then interpret stateid.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 发票详情
 */

public class InvoiceDetailsBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * An int code; an absent value reads 0, which is neither 1 nor 2, so branches on it need
         * an else case.
         */
        private int type; // 1 普通 2 专用
        /**
         * The same applies as for type: when the field is missing, the value is 0 and matches
         * neither listed code.
         */
        private int unit; // 1 单位 2 个人
        /**
         * A string, unlike type and unit, so compare it with "1" or "2" text rather than with int
         * values; it is null when missing.
         */
        private String state; // 1 邮寄地址 2 邮箱
        private String stateid; // 地址id 或者邮箱
        private String title;
        private String number;
        private String address;
        private String phone;
        private String bankname;
        private String bankacc;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getUnit() {
            return unit;
        }

        public String getState() {
            return state;
        }

        public String getStateid() {
            return stateid;
        }

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBankacc() {
            return bankacc;
        }
    }
}
