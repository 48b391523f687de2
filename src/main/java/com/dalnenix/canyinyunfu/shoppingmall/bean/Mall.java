/*
 * Holds one page of mall home data: banner, category, news, task, goods and template lists, plus a
 * types value and two page counters. Nested static classes describe each list's elements. Banners
 * points to a Link, and Cate holds a list of Arr sub-entries. isOver compares the two counters, so
 * a caller paging through results can tell when to stop. The outer class implements Serializable,
 * so default Java serialization of it needs every element held in these lists to be serializable
 * as well.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.io.Serializable;
import java.util.List;

public class Mall implements Serializable {
    public List<Banners> bannerList;
    public List<Cate> cate;
    public List<GoodsList> goodsNews;
    public List<TaskList> taskList;
    public List<Goods> goodsList;
    public List<Template> template;

    public int types;

    public int pageIndex; // 当前页码
    public int pageAll; // 总页数

    /**
     * True once pageIndex reaches or passes pageAll: pageIndex 3 with pageAll 3 gives true, 2 with
     * 3 gives false. With both left at their default 0 it returns true, so an unfilled object
     * reads as finished.
     */
    public boolean isOver() {
        return pageIndex >= pageAll;
    }

    public static class GoodsList implements Serializable {

        public String brandsPlaceof;
        public String brandstitle;
        public String goods_price;
        public String goodsimg;

        public String id;
        public String sales_num;
        public String title;
        /**
         * Defaults to 0 when no value is assigned; it is the only non-String field here and is
         * left out of toString.
         */
        public int type = 0;

        @Override
        public String toString() {
            return "GoodsList{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", goods_price='" + goods_price + '\'' +
                    ", goodsimg='" + goodsimg + '\'' +
                    ", brandstitle='" + brandstitle + '\'' +
                    ", sales_num='" + sales_num + '\'' +
                    ", brandsPlaceof='" + brandsPlaceof + '\'' +
                    '}';
        }
    }

    public static class Arr implements Serializable {

        public String title;
        public String pid;
        public String icon;
        public String level;
        public String id;
        /**
         * A plain boolean defaulting to false, printed by toString along with the String fields.
         */
        public boolean isLast;

        @Override
        public String toString() {
            return "Arr{" +
                    "title='" + title + '\'' +
                    ", pid='" + pid + '\'' +
                    ", icon='" + icon + '\'' +
                    ", level='" + level + '\'' +
                    ", id='" + id + '\'' +
                    ", isLast=" + isLast +
                    '}';
        }
    }

    public static class Link implements Serializable {
        public String ios;
        public String android;
        public String pc;

        @Override
        public String toString() {
            return "Link{" +
                    "ios='" + ios + '\'' +
                    ", android='" + android + '\'' +
                    ", pc='" + pc + '\'' +
                    '}';
        }
    }


    /**
     * Every field except link is a String, including sort and is_hide, so ordering or visibility
     * checks must parse them first.
     */
    public static class Banners implements Serializable {

        public String id;
        public String cate_id;
        public String title;
        public String picture;
        public String type;
        public String sort;
        public String is_hide;
        public String reserve;
        public String addtime;
        /**
         * toString prints this through Link.toString, or as "null" when unset.
         */
        public Link link;

        @Override
        public String toString() {
            return "Banners{" +
                    "id='" + id + '\'' +
                    ", cate_id='" + cate_id + '\'' +
                    ", title='" + title + '\'' +
                    ", picture='" + picture + '\'' +
                    ", type='" + type + '\'' +
                    ", sort='" + sort + '\'' +
                    ", is_hide='" + is_hide + '\'' +
                    ", reserve='" + reserve + '\'' +
                    ", addtime='" + addtime + '\'' +
                    ", link=" + link +
                    '}';
        }
    }

    public static class Cate implements Serializable {

        public String id;
        public String title;
        public String icon;
        public String pid;
        public String level;

        /**
         * Child entries of this category. Cate has no toString, so printing it falls back to
         * Object's default form.
         */
        public List<Arr> arr;


    }

    public static class TaskList implements Serializable {

        public String id;
        public String type;
        public String price;
        public String icon;
        public String username;
        public String title;

        @Override
        public String toString() {
            return "TaskList{" +
                    "id='" + id + '\'' +
                    ", type='" + type + '\'' +
                    ", price='" + price + '\'' +
                    ", icon='" + icon + '\'' +
                    ", username='" + username + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    /**
     * No toString here either, and every field, including sort, is a String.
     */
    public static class Template implements Serializable {

        public String tem_img;
        public String tem_id;
        public String tem_title;
        public String sort;

    }

}
