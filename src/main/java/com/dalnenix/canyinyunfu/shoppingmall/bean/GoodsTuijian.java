/*
 * Recommended goods entry with id, image, price, title, sales count, brand title and brand origin,
 * all strings, plus an int type. The fields are public and are also reachable through getter and
 * setter pairs.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

public class GoodsTuijian {

    /**
     * type starts at 0 and changes only by direct assignment, since no setter or constructor
     * touches it.
     */
    public int type = 0;
    public String id;
    public String goodsimg;
    public String goods_price;
    public String title;
    public String sales_num;
    public String brandstitle;
    public String brandsPlaceof;

    /**
     * Leaves every string field null and type at 0.
     */
    public GoodsTuijian() {
    }

    /**
     * Sets the seven string fields in parameter order; type is not a parameter and stays 0.
     */
    public GoodsTuijian(String id, String goodsimg, String goods_price, String title, String sales_num, String brandstitle, String brandsPlaceof) {
        this.id = id;
        this.goodsimg = goodsimg;
        this.goods_price = goods_price;
        this.title = title;
        this.sales_num = sales_num;
        this.brandstitle = brandstitle;
        this.brandsPlaceof = brandsPlaceof;
    }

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

    public String getBrandsPlaceof() {
        return brandsPlaceof;
    }

    public void setBrandsPlaceof(String brandsPlaceof) {
        this.brandsPlaceof = brandsPlaceof;
    }

    /**
     * Prints the seven string fields and leaves type out.
     */
    @Override
    public String toString() {
        return "GoodsTuijian{" +
                "id='" + id + '\'' +
                ", goodsimg='" + goodsimg + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", title='" + title + '\'' +
                ", sales_num='" + sales_num + '\'' +
                ", brandstitle='" + brandstitle + '\'' +
                ", brandsPlaceof='" + brandsPlaceof + '\'' +
                '}';
    }
}
