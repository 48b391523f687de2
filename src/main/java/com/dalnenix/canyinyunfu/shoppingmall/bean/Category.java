/*
 * Extends PageBean with a goods list and a category list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;
import java.util.List;

public class Category extends PageBean {
    public List<Goods> goodsList;
    public List<CateList> cateList;

    /**
     * Serializable category entry whose fields, level included, are all strings.
     */
    public static class CateList implements Serializable {
        public String id;
        public String pid;
        public String title;
        public String icon;
        public String level;
    }
}
