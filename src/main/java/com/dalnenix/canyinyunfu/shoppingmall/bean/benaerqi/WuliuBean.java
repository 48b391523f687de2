/*
 * Groups a parcel count and a list of parcels for one order. The outer object is filled through
 * setters, while each Data parcel is built once through its constructor and only read afterwards.
 * The count is stored as text and is not derived from the size of data, so nothing here keeps the
 * two equal.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 订单的包裹列表, 由 JsonJiexiUtils.wuliuList 填充
 */
public class WuliuBean {

    private String cout; // 包裹数
    private List<Data> data;

    public String getCout() {
        return cout;
    }

    public void setCout(String cout) {
        this.cout = cout;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * 一个包裹
     */
    public static class Data {
        private String id;
        private String orderid;
        private String company; // 快递公司
        private String waybillno; // 运单号
        private String air_num; // 商品件数
        private String type; // 1 - 快递
        private String com; // 快递公司编码
        private List<String> arr; // 商品图片

        /**
         * Every argument except arr is a String, so their order must match the parameter list
         * exactly; arr is stored by reference, not copied, so later changes to the caller's list
         * show up here.
         */
        public Data(String id, String orderid, String company, String waybillno, String air_num, String type,
                    String com, List<String> arr) {
            this.id = id;
            this.orderid = orderid;
            this.company = company;
            this.waybillno = waybillno;
            this.air_num = air_num;
            this.type = type;
            this.com = com;
            this.arr = arr;
        }

        public String getCompany() {
            return company;
        }

        public String getWaybillno() {
            return waybillno;
        }

        public String getAir_num() {
            return air_num;
        }

        public String getType() {
            return type;
        }

        public String getCom() {
            return com;
        }

        public List<String> getArr() {
            return arr;
        }
    }
}
