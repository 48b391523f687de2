/*
 * Holds one page of goods from a shop order's details: a GoodsList list with paging numbers, of
 * which only pageAll has a getter. Each GoodsList row is set once through its constructor and has
 * getters for its display strings. id and placeof have no getters, and type is a public int field
 * instead.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

/**
 * 我的店铺 店铺订单详情, 由 JsonJiexiUtils.myDianpuDingdanDetails 填充
 */
public class DianpuDingdanDetails {

    /**
     * Null until setGoodsList is called.
     */
    private List<GoodsList> goodsList;
    private int pageIndex;
    private int pageSize;
    private int pageAll;

    public List<GoodsList> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsList> goodsList) {
        this.goodsList = goodsList;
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

    public static class GoodsList {
        private String id;
        private String title;
        private String flag_title; // 规格
        private String shop_price;
        private String num;
        private String img;
        private String placeof; // 产地
        /**
         * Public and mutable, so any code may change it after construction; it is the only
         * non-string field of the row.
         */
        public int type; // 2 - 任务

        /**
         * Seven strings then the int type; swapped string arguments still compile.
         */
        public GoodsList(String id, String title, String flag_title, String shop_price, String num, String img,
                         String placeof, int type) {
            this.id = id;
            this.title = title;
            this.flag_title = flag_title;
            this.shop_price = shop_price;
            this.num = num;
            this.img = img;
            this.placeof = placeof;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getFlag_title() {
            return flag_title;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getNum() {
            return num;
        }

        public String getImg() {
            return img;
        }
    }
}
