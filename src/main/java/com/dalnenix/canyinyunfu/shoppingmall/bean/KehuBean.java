/*
 * Wraps a customer-list response. status, msg and time can be set but have no getters, and data
 * holds a Data with the users and paging numbers.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

/**
 * 我的服务--我的客户, 由 JsonJiexiUtils.myFuwu 填充
 */
public class KehuBean {

    private String status;
    private String msg;
    private String time;
    private Data data;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Unlike the other page holders, Data takes all its paging values in its constructor; only
     * userList and pageAll can be read back.
     */
    public static class Data {
        private List<KehuListBean> userList;
        private int pageIndex;
        private int pageSize;
        private int pageAll;
        /**
         * Stored but has no getter.
         */
        private int isNull;

        public Data(List<KehuListBean> userList, int pageIndex, int pageSize, int pageAll, int isNull) {
            this.userList = userList;
            this.pageIndex = pageIndex;
            this.pageSize = pageSize;
            this.pageAll = pageAll;
            this.isNull = isNull;
        }

        public List<KehuListBean> getUserList() {
            return userList;
        }

        public int getPageAll() {
            return pageAll;
        }
    }
}
