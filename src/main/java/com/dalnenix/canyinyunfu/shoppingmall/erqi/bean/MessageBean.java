/*
 * Holds one page of messages together with paging numbers and three unread counts kept as strings,
 * with the nested Messages type for each entry. Fields are set only through constructors, and
 * there are no setters. Only some fields have getters, so pageIndex, pageSize and several Messages
 * fields are stored but cannot be read from outside.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.bean;

import java.util.List;

/**
 * 消息列表, 由 JsonJiexiUtils.myMessage 构造
 */
public class MessageBean {

    private int pageIndex;
    private int pageSize;
    private int pageAll;
    private List<Messages> listmsg;
    private String typeOne; // 交易消息未读数
    private String typeTwo; // 系统消息未读数
    private String typeTree; // 任务消息未读数

    /**
     * Leaves every field at its default (zeros, a null list and null strings), so getListmsg
     * returns null for a bean built this way.
     */
    public MessageBean() {
    }

    public MessageBean(int pageIndex, int pageSize, int pageAll, List<Messages> listmsg, String typeOne,
                       String typeTwo, String typeTree) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.pageAll = pageAll;
        this.listmsg = listmsg;
        this.typeOne = typeOne;
        this.typeTwo = typeTwo;
        this.typeTree = typeTree;
    }

    public int getPageAll() {
        return pageAll;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes show up in this bean.
     */
    public List<Messages> getListmsg() {
        return listmsg;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public String getTypeTwo() {
        return typeTwo;
    }

    public String getTypeTree() {
        return typeTree;
    }

    /**
     * 一条消息
     */
    public static class Messages {
        private String title;
        private String detail;
        private String linkId;
        private String uid;
        private String orderNum;
        private String type;
        private String ios;
        private String android;
        private String addtime; // 秒
        private String id;
        private String is_hide; // 1 - 已读

        /**
         * Takes eleven strings in a fixed order, so a call that swaps two of them still compiles;
         * keep each call site in step with this parameter order.
         */
        public Messages(String title, String detail, String linkId, String uid, String orderNum, String type,
                        String ios, String android, String addtime, String id, String is_hide) {
            this.title = title;
            this.detail = detail;
            this.linkId = linkId;
            this.uid = uid;
            this.orderNum = orderNum;
            this.type = type;
            this.ios = ios;
            this.android = android;
            this.addtime = addtime;
            this.id = id;
            this.is_hide = is_hide;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getType() {
            return type;
        }

        /**
         * Seconds held as a string; callers must parse it, and multiply by 1000 where milliseconds
         * are needed.
         */
        public String getAddtime() {
            return addtime;
        }

        public String getId() {
            return id;
        }

        /**
         * Compare against the string "1" to test the read state, not against an int.
         */
        public String getIs_hide() {
            return is_hide;
        }
    }
}
