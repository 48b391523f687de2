/*
 * Holds one browsing-log goods entry: id, goods id, image path, price, title, sales count, brand,
 * time, mark and shelf flag, plus a selection flag. Unlike GoodsBean, is_mark is a String here.
 * The only constructor takes nine values, so every instance is built with them, while goods_id and
 * is_shelf are filled afterwards.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean;

public class LiulanLogBean {
    public String id;
    public String goodsimg;    //商品封面
    public String goods_price;
    public String title;       //商品标题
    public String sales_num;
    public String brandstitle;
    public String stime;
    /**
     * A String here, unlike the int is_mark of GoodsBean.
     */
    public String is_mark;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }


    /**
     * Despite the "is" prefix it returns the int shelf flag, not a boolean.
     */
    public int isIs_shelf() {
        return is_shelf;
    }

    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }

    /**
     * Starts at 0, the value GoodsBean rows treat as normal display, and the constructor leaves it
     * unchanged.
     */
    public int is_shelf=0;
    /**
     * Not set by the constructor, so it stays null until setGoods_id is called.
     */
    public String goods_id;



    public boolean isCheck;    //是否选中    自己加的标识
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getBrandstitle() {
        return brandstitle;
    }

    public void setBrandstitle(String brandstitle) {
        this.brandstitle = brandstitle;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getIs_mark() {
        return is_mark;
    }

    public void setIs_mark(String is_mark) {
        this.is_mark = is_mark;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Sets nine fields; goods_id stays null and is_shelf stays 0.
     */
    public LiulanLogBean(String id, String goodsimg, String goods_price, String title, String sales_num, String brandstitle, String stime, String is_mark, boolean isCheck) {
        this.id = id;
        this.goodsimg = goodsimg;
        this.goods_price = goods_price;
        this.title = title;
        this.sales_num = sales_num;
        this.brandstitle = brandstitle;
        this.stime = stime;
        this.is_mark = is_mark;
        this.isCheck = isCheck;
    }


    @Override
    public String toString() {
        // The output is labelled "ShoucangLogBean" and leaves out goods_id and is_shelf.
        return "ShoucangLogBean{" +
                "id='" + id + '\'' +
                ", goodsimg='" + goodsimg + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", title='" + title + '\'' +
                ", sales_num='" + sales_num + '\'' +
                ", brandstitle='" + brandstitle + '\'' +
                ", stime='" + stime + '\'' +
                ", is_mark='" + is_mark + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}
