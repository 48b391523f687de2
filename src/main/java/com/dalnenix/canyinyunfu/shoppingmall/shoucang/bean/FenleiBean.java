/*
 * Plain holder of a category; count is kept as a string.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean;

/**
 * 收藏商品的分类及数量; isCheck 是本地选中状态
 */
public class FenleiBean {

    public String id;
    public String title;
    public String count;
    public boolean isCheck;
}
