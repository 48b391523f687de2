/*
 * Carries two public ints, sort and page, both set by the constructor.
 */
package com.dalnenix.canyinyunfu.shoppingmall.event;

public class EventSearch {

    public int sort;
    public int page;

    public EventSearch(int sort,int page) {
        this.sort = sort;
        this.page = page;
    }
}
