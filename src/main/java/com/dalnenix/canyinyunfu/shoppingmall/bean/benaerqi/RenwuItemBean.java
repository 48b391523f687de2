/*
 * Holds one page of task results: a list of ListRw rows plus paging counters. The outer page
 * object is filled through setters, while each ListRw row is built in one step through its
 * nine-argument constructor and only read afterwards. Row values stay as text, and so does the
 * total, while the page counters are ints.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 任务列表, 由 JsonJiexiUtils.renwuList 填充
 */
public class RenwuItemBean {

    /**
     * Rows of the current page; stays null until setListremwu is called.
     */
    private List<ListRw> listremwu;
    private int pageIndex;
    private int pageSize;
    /**
     * Total page count; of the three page counters, only this one can be read back from the
     * object.
     */
    private int pageAll;
    private String total;

    public List<ListRw> getListremwu() {
        return listremwu;
    }

    public void setListremwu(List<ListRw> listremwu) {
        this.listremwu = listremwu;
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

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One task row; there are no setters, so a row's values are fixed once it is constructed.
     */
    public static class ListRw {
        private String id;
        private String icon;
        private String is_trus;
        private String addtime; // 秒
        private String order_num;
        private String type;
        private String data; // 任务内容 JSON 文本
        private String android; // jumpData.android
        private String button;

        /**
         * Each argument goes to the field of the same position, and all nine are Strings, so
         * passing them in a different order swaps values without any error.
         */
        public ListRw(String id, String icon, String is_trus, String addtime, String order_num, String type,
                      String data, String android, String button) {
            this.id = id;
            this.icon = icon;
            this.is_trus = is_trus;
            this.addtime = addtime;
            this.order_num = order_num;
            this.type = type;
            this.data = data;
            this.android = android;
            this.button = button;
        }

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getIs_trus() {
            return is_trus;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getType() {
            return type;
        }

        public String getData() {
            return data;
        }

        public String getButton() {
            return button;
        }
    }
}
