/*
 * Holds one page of search results with a type, and isOver reports true once pageIndex reaches
 * pageAll, including when both are 0.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class Search {

    public String type;
    public int pageIndex;
    public int pageAll;
    public List<Goods> goodsList;

    public boolean isOver() {
        return pageIndex >= pageAll;
    }

}
