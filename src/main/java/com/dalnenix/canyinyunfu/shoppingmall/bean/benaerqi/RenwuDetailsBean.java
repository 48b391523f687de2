/*
 * Collects one task's details as private strings set one by one, plus three nested parts: the task
 * content items as DataSon, the payment order as OrderInfo, and the publisher's company as
 * IdyInfo. Fourteen of the twenty-six fields have getters. order_num, mid, mtitle, is_pays, price,
 * reason, location, addtime, audtime and the three search fields can be set but not read back. The
 * nested classes take all their values in a constructor and offer only getters. Any field whose
 * setter is never called stays null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 任务详情, 由 JsonJiexiUtils.renwuDetails 填充
 */
public class RenwuDetailsBean {

    /**
     * This id and OrderInfo's id are separate values set by different calls.
     */
    private String id;
    /**
     * No getter; the readable order number is the one in OrderInfo.
     */
    private String order_num;
    private String task_orderid;
    private String type;
    private String uid;
    private String mid;
    private String mtitle;
    private String is_pays;
    private String is_trus;
    private String validity;
    /**
     * No getter; the readable price is the one in OrderInfo, kept as text.
     */
    private String price;
    private String examine;
    private String reason;
    private String location;
    private String addtime;
    private String audtime;
    private String search_cate;
    private String search_service;
    private String search_position;
    private String icon;
    /**
     * is_expire and expireTime are plain text with getters; nothing here compares expireTime to
     * the current time.
     */
    private String is_expire;
    private String expireTime;
    /**
     * dataSon holds items already split out. The two are set separately, so nothing here keeps
     * them in step.
     */
    private String data; // 任务内容 JSON 文本
    private List<DataSon> dataSon;
    /**
     * Null until setOrderInfo is called, so a call such as getOrderInfo().getPrice() needs a null
     * check first.
     */
    private OrderInfo orderInfo;
    /**
     * Null until setIdyInfo runs.
     */
    private IdyInfo idyInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getTask_orderid() {
        return task_orderid;
    }

    public void setTask_orderid(String task_orderid) {
        this.task_orderid = task_orderid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }

    public void setIs_pays(String is_pays) {
        this.is_pays = is_pays;
    }

    public String getIs_trus() {
        return is_trus;
    }

    public void setIs_trus(String is_trus) {
        this.is_trus = is_trus;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAudtime(String audtime) {
        this.audtime = audtime;
    }

    public void setSearch_cate(String search_cate) {
        this.search_cate = search_cate;
    }

    public void setSearch_service(String search_service) {
        this.search_service = search_service;
    }

    public void setSearch_position(String search_position) {
        this.search_position = search_position;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIs_expire() {
        return is_expire;
    }

    public void setIs_expire(String is_expire) {
        this.is_expire = is_expire;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<DataSon> getDataSon() {
        return dataSon;
    }

    public void setDataSon(List<DataSon> dataSon) {
        this.dataSon = dataSon;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public IdyInfo getIdyInfo() {
        return idyInfo;
    }

    public void setIdyInfo(IdyInfo idyInfo) {
        this.idyInfo = idyInfo;
    }

    /**
     * 任务内容的一项
     */
    public static class DataSon {
        private String title;
        private String content;
        private String form_types;
        private String remarks;

        /**
         * Four strings in field order; a swap compiles without error.
         */
        public DataSon(String title, String content, String form_types, String remarks) {
            this.title = title;
            this.content = content;
            this.form_types = form_types;
            this.remarks = remarks;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getForm_types() {
            return form_types;
        }

        public String getRemarks() {
            return remarks;
        }
    }

    /**
     * 任务的支付订单
     */
    public static class OrderInfo {
        /**
         * All three values are text. Parse price before any arithmetic; for example, "12.50"
         * through Double.parseDouble gives 12.5.
         */
        private String id;
        private String order_num;
        private String price;

        public OrderInfo(String id, String order_num, String price) {
            this.id = id;
            this.order_num = order_num;
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * 发布者的公司信息
     */
    public static class IdyInfo {
        private String corName;
        private String typeOne;
        /**
         * Stored as text like the other two, and the getters return it unparsed.
         */
        private String typefour;

        public IdyInfo(String corName, String typeOne, String typefour) {
            this.corName = corName;
            this.typeOne = typeOne;
            this.typefour = typefour;
        }

        public String getCorName() {
            return corName;
        }

        public String getTypeOne() {
            return typeOne;
        }

        public String getTypefour() {
            return typefour;
        }
    }
}
