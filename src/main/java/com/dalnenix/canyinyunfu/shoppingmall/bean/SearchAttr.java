/*
 * Names one search attribute and holds its candidate values as ScreenGoods.Arr items plus its own
 * selection flag.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class SearchAttr {
    public String name;
    public String id;

    public List<ScreenGoods.Arr> arrs;
    public boolean isSelect;

    /**
     * Prints only name and id; arrs and isSelect are left out.
     */
    @Override
    public String toString() {
        return "SearchAttr{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
