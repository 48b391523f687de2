/*
 * Holds one page of a shop's orders: a list of DianpuSpList rows plus three paging numbers set one
 * by one. Of the paging numbers only pageAll can be read back, so pageIndex and pageSize are
 * stored but cannot be read from outside. Each row takes all its values in one constructor call
 * and exposes only getters. Every value, including price and counts, is kept as a string for
 * callers to parse.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

/**
 * 我的店铺 订单列表, 由 JsonJiexiUtils.myDianpu_dingdan 填充
 */
public class DianpuDingdanBean {

    /**
     * Null until setList runs; there is no empty-list default, so readers should check before
     * iterating.
     */
    private List<DianpuSpList> list;
    private int pageIndex;
    private int pageSize;
    /**
     * An int field, so it reads 0 if setPageAll was never called.
     */
    private int pageAll;

    public List<DianpuSpList> getList() {
        return list;
    }

    public void setList(List<DianpuSpList> list) {
        this.list = list;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageAll() {
        return pageAll;
    }

    public void setPageAll(int pageAll) {
        this.pageAll = pageAll;
    }

    public static class DianpuSpList {
        private String orderid;
        private String supplier_id;
        private String shop_price;
        private String title;
        private String order_num;
        private String status;
        private String num;
        private String departCount; // 分公司数
        private String type;
        /**
         * Seconds as text; parse to long and multiply by 1000 for Java millisecond time, for
         * example "90" becomes 90000.
         */
        private String addtime; // 秒
        /**
         * Stored and returned as the same list object, so a caller that edits the list from getImg
         * also edits this row.
         */
        private List<String> img;

        /**
         * Ten of the eleven parameters are strings, so passing two of them in the wrong order
         * still compiles; keep call sites in the same order as the fields.
         */
        public DianpuSpList(String orderid, String supplier_id, String shop_price, String title, String order_num,
                            String status, String num, String departCount, String type, String addtime,
                            List<String> img) {
            this.orderid = orderid;
            this.supplier_id = supplier_id;
            this.shop_price = shop_price;
            this.title = title;
            this.order_num = order_num;
            this.status = status;
            this.num = num;
            this.departCount = departCount;
            this.type = type;
            this.addtime = addtime;
            this.img = img;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getStatus() {
            return status;
        }

        public String getNum() {
            return num;
        }

        public String getDepartCount() {
            return departCount;
        }

        public String getType() {
            return type;
        }

        public String getAddtime() {
            return addtime;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
