/*
 * Holds the details of one order as private text fields reached through getters and setters, plus
 * three lists of rows held as DataSon. An object can be built empty and filled field by field, or
 * built at once through the full constructor, which takes every field but task_id by position.
 * Each flag, time and price is kept as a String, so callers parse them. DataSon rows carry a
 * title, content, form type, remarks and an int textColor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

public class DingdanDetailsBean {

    /**
     * These three fields sit apart from the rest; make_uid and evaluate are set by the full
     * constructor as its 38th and 39th arguments, while task_id has no constructor parameter.
     */
    private String evaluate;//評價
    private String make_uid;//接單方uid
    private String task_id;//任务id
    /**
     * id, order_num, type, uid and rec_uid are the constructor's first five arguments, in this
     * order.
     */
    private String id;
    private String order_num;
    private String type;
    private String uid;
    private String rec_uid;

    /**
     * task_id is written only through its setter, so it stays null after either constructor until
     * setTask_id is called.
     */
    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getMake_uid() {
        return make_uid;
    }

    public void setMake_uid(String make_uid) {
        this.make_uid = make_uid;
    }

    /**
     * The remaining text fields follow the constructor's order, from rec_data as the 6th argument
     * to is_charges as the 37th.
     */
    private String rec_data;
    private String task_uid;
    private String mid;
    private String mtitle;
    /**
     * is_pays, is_trus and is_pits, like is_make and is_charges below, are Strings rather than
     * booleans, so a check must compare text, and an absent value reads as null, not false.
     */
    private String is_pays;
    private String is_trus;
    private String is_pits;
    private String status;
    private String task_status;
    private String make_status;
    private String validity;
    /**
     * price, and charges further down, are text, so callers must parse them before any sum and
     * handle null or non-numeric content.
     */
    private String price;
    private String location;
    /**
     * addtime, rectime, paytime, maketime, cantime, comtime and audtime are held as text, with no
     * format imposed or checked here.
     */
    private String addtime;
    private String rectime;
    private String paytime;
    private String is_make;
    private String maketime;
    private String make_idy;
    private String cantime;
    private String comtime;
    private String data;
    private String payway;
    private String search_cate;
    private String search_service;
    private String search_position;
    private String icon;
    private String examine;
    private String reason;
    private String audtime;
    private String charges;
    private String is_charges;
    /**
     * All three lists hold DataSon rows; they start null and stay null unless set, so a reader
     * checks them before iterating.
     */
    private List<DataSon> dataSon;
    private List<DataSon> address;
    private List<DataSon> orderInfo;

    /**
     * Leaves every field at its default, null for every reference, for code that fills the object
     * afterwards through setters.
     */
    public DingdanDetailsBean() {
    }

    /**
     * Takes 42 arguments by position: 39 Strings, then the lists dataSon, address and orderInfo.
     * Because the Strings share one type, swapping two of them still compiles and stores values in
     * the wrong fields, e.g. giving the evaluate value as the 38th argument puts it in make_uid.
     * The lists are stored by reference, so later changes to a passed list show up in this object.
     */
    public DingdanDetailsBean(String id, String order_num, String type, String uid, String rec_uid, String rec_data, String task_uid, String mid, String mtitle, String is_pays, String is_trus, String is_pits, String status, String task_status, String make_status, String validity, String price, String location, String addtime, String rectime, String paytime, String is_make, String maketime, String make_idy, String cantime, String comtime, String data, String payway, String search_cate, String search_service, String search_position, String icon, String examine, String reason, String audtime, String charges, String is_charges, String make_uid, String evaluate, List<DataSon> dataSon
            , List<DataSon> address, List<DataSon> orderInfo
    ) {
        // Each parameter goes to the field of the same name; no value is checked, so nulls and
        // empty strings pass straight through.
        this.id = id;
        this.order_num = order_num;
        this.type = type;
        this.uid = uid;
        this.rec_uid = rec_uid;
        this.rec_data = rec_data;
        this.task_uid = task_uid;
        this.mid = mid;
        this.mtitle = mtitle;
        this.is_pays = is_pays;
        this.is_trus = is_trus;
        this.is_pits = is_pits;
        this.status = status;
        this.task_status = task_status;
        this.make_status = make_status;
        this.validity = validity;
        this.price = price;
        this.location = location;
        this.addtime = addtime;
        this.rectime = rectime;
        this.paytime = paytime;
        this.is_make = is_make;
        this.maketime = maketime;
        this.make_idy = make_idy;
        this.cantime = cantime;
        this.comtime = comtime;
        this.data = data;
        this.payway = payway;
        this.search_cate = search_cate;
        this.search_service = search_service;
        this.search_position = search_position;
        this.icon = icon;
        this.examine = examine;
        this.reason = reason;
        this.audtime = audtime;
        this.charges = charges;
        this.is_charges = is_charges;
        // dataSon is assigned before make_uid and evaluate although it follows them in the
        // argument list; each line writes a different field, so this order has no effect.
        this.dataSon = dataSon;
        this.make_uid = make_uid;
        this.evaluate = evaluate;
        this.address = address;
        this.orderInfo = orderInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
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

    public String getRec_uid() {
        return rec_uid;
    }

    public void setRec_uid(String rec_uid) {
        this.rec_uid = rec_uid;
    }

    public String getRec_data() {
        return rec_data;
    }

    public void setRec_data(String rec_data) {
        this.rec_data = rec_data;
    }

    public String getTask_uid() {
        return task_uid;
    }

    public void setTask_uid(String task_uid) {
        this.task_uid = task_uid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMtitle() {
        return mtitle;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }

    public String getIs_pays() {
        return is_pays;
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

    public String getIs_pits() {
        return is_pits;
    }

    public void setIs_pits(String is_pits) {
        this.is_pits = is_pits;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getMake_status() {
        return make_status;
    }

    public void setMake_status(String make_status) {
        this.make_status = make_status;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getRectime() {
        return rectime;
    }

    public void setRectime(String rectime) {
        this.rectime = rectime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getIs_make() {
        return is_make;
    }

    public void setIs_make(String is_make) {
        this.is_make = is_make;
    }

    public String getMaketime() {
        return maketime;
    }

    public void setMaketime(String maketime) {
        this.maketime = maketime;
    }

    public String getMake_idy() {
        return make_idy;
    }

    public void setMake_idy(String make_idy) {
        this.make_idy = make_idy;
    }

    public String getCantime() {
        return cantime;
    }

    public void setCantime(String cantime) {
        this.cantime = cantime;
    }

    public String getComtime() {
        return comtime;
    }

    public void setComtime(String comtime) {
        this.comtime = comtime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public String getSearch_cate() {
        return search_cate;
    }

    public void setSearch_cate(String search_cate) {
        this.search_cate = search_cate;
    }

    public String getSearch_service() {
        return search_service;
    }

    public void setSearch_service(String search_service) {
        this.search_service = search_service;
    }

    public String getSearch_position() {
        return search_position;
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

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAudtime() {
        return audtime;
    }

    public void setAudtime(String audtime) {
        this.audtime = audtime;
    }

    public String getCharges() {
        return charges;
    }

    public void setCharges(String charges) {
        this.charges = charges;
    }

    public String getIs_charges() {
        return is_charges;
    }

    public void setIs_charges(String is_charges) {
        this.is_charges = is_charges;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object.
     */
    public List<DataSon> getDataSon() {
        return dataSon;
    }

    public void setDataSon(List<DataSon> dataSon) {
        this.dataSon = dataSon;
    }

    /**
     * address is a list of DataSon rows rather than a single text, so each part of it is read as a
     * title and content pair.
     */
    public List<DataSon> getAddress() {
        return address;
    }

    public void setAddress(List<DataSon> address) {
        this.address = address;
    }

    public List<DataSon> getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(List<DataSon> orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * One row of detail: title, content, a form_types tag, remarks and an int textColor. The three
     * lists of the outer class all hold rows of this type.
     */
    public static class DataSon {

        private String title;
        private String content;
        private String form_types;
        private String remarks;
        /**
         * Is 0 when the no-arg or four-argument constructor is used, which a reader cannot tell
         * apart from an explicit 0.
         */
        private int textColor;

        public DataSon() {
        }

        /**
         * Same as the five-argument form with textColor left at 0.
         */
        public DataSon(String title, String content, String form_types, String remarks) {
            this.title = title;
            this.content = content;
            this.form_types = form_types;
            this.remarks = remarks;
        }

        /**
         * Besides setTextColor, this is the only way to give textColor a non-zero value.
         */
        public DataSon(String title, String content, String form_types, String remarks, int textColor) {
            this.title = title;
            this.content = content;
            this.form_types = form_types;
            this.remarks = remarks;
            this.textColor = textColor;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getForm_types() {
            return form_types;
        }

        public void setForm_types(String form_types) {
            this.form_types = form_types;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
