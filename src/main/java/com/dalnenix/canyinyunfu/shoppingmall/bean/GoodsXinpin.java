/*
 * Holds one page of new-product data: a list of categories, a list of goods, and paging numbers of
 * which only pageAll can be read. The two lists are set separately and stay null until their
 * setters run. Both row types are filled once through their constructors. Cate exposes only id and
 * title, GoodsList exposes six of its strings, and the row's int type is a public field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

/**
 * 新品: 分类和商品列表
 */
public class GoodsXinpin {

    private List<Cate> cateList;
    /**
     * The name is spelled goodgList, and its getter and setter use the same spelling.
     */
    private List<GoodsList> goodgList;
    private int pageIndex;
    private int pageSize;
    /**
     * Reads 0 until setPageAll is called.
     */
    private int pageAll;

    public List<Cate> getCateList() {
        return cateList;
    }

    public void setCateList(List<Cate> cateList) {
        this.cateList = cateList;
    }

    public List<GoodsList> getGoodgList() {
        return goodgList;
    }

    public void setGoodgList(List<GoodsList> goodgList) {
        this.goodgList = goodgList;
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

    /**
     * 新品分类
     */
    public static class Cate {
        private String id;
        private String title;
        private String pid;
        private String icon;
        private String level;
        private String sort;
        private String is_hide;
        private String reserve;
        private String addtime;

        /**
         * Nine strings in field order; only id and title can be read back.
         */
        public Cate(String id, String title, String pid, String icon, String level, String sort, String is_hide,
                    String reserve, String addtime) {
            this.id = id;
            this.title = title;
            this.pid = pid;
            this.icon = icon;
            this.level = level;
            this.sort = sort;
            this.is_hide = is_hide;
            this.reserve = reserve;
            this.addtime = addtime;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class GoodsList {
        private String id;
        private String title;
        private String goods_price;
        private String goodsimg;
        private String brandstitle;
        /**
         * Passed in through the constructor but has no getter, so it cannot be read from outside.
         */
        private String sales_num;
        private String brandsPlaceof; // 产地
        /**
         * Public and mutable; the only non-string field of the row.
         */
        public int type; // 2 - 任务

        /**
         * Seven strings then the int type; swapping two string arguments compiles without error.
         */
        public GoodsList(String id, String title, String goods_price, String goodsimg, String brandstitle,
                         String sales_num, String brandsPlaceof, int type) {
            this.id = id;
            this.title = title;
            this.goods_price = goods_price;
            this.goodsimg = goodsimg;
            this.brandstitle = brandstitle;
            this.sales_num = sales_num;
            this.brandsPlaceof = brandsPlaceof;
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

        public String getBrandsPlaceof() {
            return brandsPlaceof;
        }
    }
}
