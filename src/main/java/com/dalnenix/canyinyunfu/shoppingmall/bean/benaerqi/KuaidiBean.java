/*
 * Holds a parcel tracking result: seven summary strings that can be set but not read back, and a
 * list of Data entries, each one tracking event. Only time and context of each entry have getters;
 * the other four are stored by the constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 物流轨迹 (快递100), 由 JsonJiexiUtils.wuliuInfo 填充
 */
public class KuaidiBean {

    private String com;
    private String nu;
    private String ischeck;
    private String message;
    private String condition;
    private String state;
    private String status;
    /**
     * Null until setData runs.
     */
    private List<Data> data;

    public void setCom(String com) {
        this.com = com;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * 一条轨迹
     */
    public static class Data {
        /**
         * time and ftime are both kept as given, with no parsing.
         */
        private String time;
        private String context;
        private String ftime;
        private String areaCode;
        private String areaName;
        private String status;

        /**
         * Six strings in field order; keep call sites in the same order, since a swap still
         * compiles.
         */
        public Data(String time, String context, String ftime, String areaCode, String areaName, String status) {
            this.time = time;
            this.context = context;
            this.ftime = ftime;
            this.areaCode = areaCode;
            this.areaName = areaName;
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }
}
