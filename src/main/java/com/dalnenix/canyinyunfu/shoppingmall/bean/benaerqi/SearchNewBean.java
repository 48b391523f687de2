/*
 * Holds one page of search results, with the goods and the brands in two separate lists. Gson
 * fills the public fields by matching their names, so renaming a field breaks the mapping.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import java.util.List;

/**
 * 搜索结果 (接口 data 部分, 由 Gson 解析)
 */
public class SearchNewBean {

    public int pageAll;
    public List<GoodsList> goodsList;
    public List<BrandList> brandList;

    public static class GoodsList {
        public String id;
        public String title;
        public String brandstitle;
        public String goods_price;
        public String brandsPlaceof;
        public String goodsimg;
        public int type; // 2 - 任务
    }

    public static class BrandList {
        public String id;
        public String name;
    }
}
