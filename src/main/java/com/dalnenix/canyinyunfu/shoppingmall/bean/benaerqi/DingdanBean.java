/*
 * Holds one page of task orders with paging numbers and a total; of these, only pageAll and total
 * can be read back. Each DingdanList row gets twelve values from its constructor. isModify,
 * task_orderid, is_make, order_num, payway and price are filled afterwards through setters, so
 * they stay null on any row whose setters were never called. All row values are strings, so status
 * codes and the price must be compared or parsed as text.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 任务订单列表, 由 JsonJiexiUtils.dingdanList 填充
 */
public class DingdanBean {

    private List<DingdanList> listDingdan;
    private int pageIndex;
    private int pageSize;
    private int pageAll;
    /**
     * Text, not a number; parse it before any arithmetic.
     */
    private String total;

    public List<DingdanList> getListDingdan() {
        return listDingdan;
    }

    public void setListDingdan(List<DingdanList> listDingdan) {
        this.listDingdan = listDingdan;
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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public static class DingdanList {
        private String id;
        private String uid;
        private String is_trus;
        private String is_pits;
        private String examine;
        private String make_status;
        private String icon;
        private String status;
        /**
         * Seconds as text; multiply the parsed value by 1000 for Java millisecond time, for
         * example "5" becomes 5000.
         */
        private String addtime; // 秒
        /**
         * Kept as raw text; parse it separately to read individual entries.
         */
        private String data; // 任务内容 JSON 文本
        private String statusTitle;
        private String mid;
        /**
         * From here on the fields are not set by the constructor and stay null until their setters
         * are called.
         */
        private String isModify;
        private String task_orderid;
        private String is_make;
        private String order_num;
        /**
         * Has a setter but no getter, so it cannot be read back through this class.
         */
        private String payway;
        private String price;

        /**
         * Twelve string parameters in field order. Any two swapped still compile, so keep call
         * sites in the same order.
         */
        public DingdanList(String id, String uid, String is_trus, String is_pits, String examine, String make_status,
                           String icon, String status, String addtime, String data, String statusTitle, String mid) {
            this.id = id;
            this.uid = uid;
            this.is_trus = is_trus;
            this.is_pits = is_pits;
            this.examine = examine;
            this.make_status = make_status;
            this.icon = icon;
            this.status = status;
            this.addtime = addtime;
            this.data = data;
            this.statusTitle = statusTitle;
            this.mid = mid;
        }

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getIs_trus() {
            return is_trus;
        }

        public String getIs_pits() {
            return is_pits;
        }

        public String getExamine() {
            return examine;
        }

        public String getMake_status() {
            return make_status;
        }

        public String getIcon() {
            return icon;
        }

        public String getStatus() {
            return status;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getData() {
            return data;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public String getMid() {
            return mid;
        }

        public String getIsModify() {
            return isModify;
        }

        public void setIsModify(String isModify) {
            this.isModify = isModify;
        }

        public String getTask_orderid() {
            return task_orderid;
        }

        public void setTask_orderid(String task_orderid) {
            this.task_orderid = task_orderid;
        }

        public String getIs_make() {
            return is_make;
        }

        public void setIs_make(String is_make) {
            this.is_make = is_make;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setPayway(String payway) {
            this.payway = payway;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
