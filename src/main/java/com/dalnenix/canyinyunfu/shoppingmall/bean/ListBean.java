/*
 * Generic page of results with the current page index and the page count.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class ListBean<T> {
    public int pageAll;
    public int pageIndex;
    public List<T> list;

    /**
     * pageIndex 3 with pageAll 3 counts as over.
     */
    public boolean isOver() {
        return pageIndex >= pageAll;
    }
}
