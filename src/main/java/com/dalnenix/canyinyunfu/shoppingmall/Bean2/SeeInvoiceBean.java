/*
 * Holds the invoice-view reply: a status plus a DataBean with the invoice fields and an
 * InvoiceLog. Both nested classes implement Serializable, so a DataBean can be written together
 * with its log using Java serialization. The outer class does not implement Serializable, so only
 * the nested data is passed on.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import java.io.Serializable;

/**
 * 订单详情页 查看发票信息
 */

public class SeeInvoiceBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * 发票数据; 也作为要修改的发票在界面之间传递
     */
    public static class DataBean implements Serializable {
        /**
         * id, uid, invoice_type and invoice_log have no getters and are read through their public
         * fields.
         */
        public String id;
        public String uid;
        public int type; // 1 普通 2 专用
        public int unit; // 1 单位 2 个人
        /**
         * An int here, while InvoiceDetailsBean keeps the same code as a string, so the two
         * classes compare it differently.
         */
        public int state; // 1 邮寄地址 2 邮箱
        public String stateid; // 邮寄地址(姓名,电话,地址) 或者邮箱
        public String title;
        public String number;
        public String address;
        public String phone;
        public String bankname;
        public String bankacc;
        public String invoice_type; // 1 待开票 2 已开票 3 已寄出
        /**
         * Null when no log exists; InvoiceLog must stay Serializable, or serializing a DataBean
         * that holds a log throws NotSerializableException.
         */
        public InvoiceLog invoice_log;

        public int getType() {
            return type;
        }

        public int getUnit() {
            return unit;
        }

        public int getState() {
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

    /**
     * 开票记录
     */
    public static class InvoiceLog implements Serializable {
        public String invoice_img;
        /**
         * Seconds held as a string; parse it to a long and multiply by 1000 for milliseconds, so
         * "60" becomes 60000.
         */
        public String invoice_time; // 秒
        public String invoice_company; // 物流公司
        public String invoice_com; // 物流公司编码
        public String invoice_waybillno; // 运单号
    }
}
