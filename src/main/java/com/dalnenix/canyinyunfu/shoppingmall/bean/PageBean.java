/*
 * Holds paging counters; isOver is true once pageIndex reaches pageAll, for example 5 of 5.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class PageBean {
    public int pageIndex; // 当前页码
    public int pageAll; // 总页数

    public boolean isOver() {
        return pageIndex >= pageAll;
    }
}
