/*
 * Holds a goods-attribute query response, with a status, a message and a time, and the attribute
 * list nested under data.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;

import java.util.List;

/**
 * 商品属性查询
 */

public class GoodsAttrEdit {

    public DataBean data;
    public Integer status;
    public String msg;
    public Integer time;

    public static class DataBean {
        public List<GoodsAttr> list;
    }
}
