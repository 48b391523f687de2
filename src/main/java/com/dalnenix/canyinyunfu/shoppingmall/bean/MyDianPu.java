/*
 * Holds one page of a shop's goods: a GoodsList list and paging numbers, of which only pageAll has
 * a getter. Each row is filled once through its constructor. All six of its strings have getters,
 * and the int type is a public field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

/**
 * 我的店铺 商品列表, 由 JsonJiexiUtils.myDianpu 填充
 */
public class MyDianPu {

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
        private String goods_price;
        private String goodsimg;
        private String brandstitle;
        private String placeof; // 产地
        /**
         * Public and mutable; the only non-string field of the row.
         */
        public int type; // 2 - 任务

        /**
         * Six strings then the int type. Swapping two strings still compiles, so keep call sites
         * in the same order as the fields.
         */
        public GoodsList(String id, String title, String goods_price, String goodsimg, String brandstitle,
                         String placeof, int type) {
            this.id = id;
            this.title = title;
            this.goods_price = goods_price;
            this.goodsimg = goodsimg;
            this.brandstitle = brandstitle;
            this.placeof = placeof;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public String getBrandstitle() {
            return brandstitle;
        }

        public String getPlaceof() {
            return placeof;
        }
    }
}
