/*
 * Serializable goods record filled by Gson, with several fields renamed from their JSON keys.
 * total multiplies the unit price by the count using BigDecimal, so the result keeps decimal
 * precision.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class Goods implements Serializable {
    public String id;
    public String goods_id;
    public String goods_price;
    public String brandsPlaceof;

    /**
     * Gson fills img from "goodsimg", name from "title", name1 from "name", brands from
     * "brandstitle" and my_img from "img", so the Java names differ from the keys.
     */
    @SerializedName("goodsimg")
    public String img;
    @SerializedName("title")
    public String name;

    @SerializedName("name")
    public String name1;

    @SerializedName("brandstitle")
    public String brands;

    public String sales_num;
    public String flag_title;
    public boolean isSelect;

    public String brands_id;

    public String shop_price;
    @SerializedName("img")
    public String my_img;
    public String attr_id;
    public boolean isOpen;
    public int num;
    public String company;
    /**
     * type starts at 0 until it is assigned.
     */
    public int type = 0;


    /**
     * goods_price must be a non-null decimal string. The product keeps its scale: "12.50" with num
     * 3 gives "37.50", and with num 0 gives "0.00".
     */
    public String total() {
        return new BigDecimal(goods_price).multiply(new BigDecimal(num)).toString();
    }

    /**
     * Lists every field except brands_id and type.
     */
    @Override
    public String toString() {
        return "Goods{" +
                "id='" + id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", brandsPlaceof='" + brandsPlaceof + '\'' +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", name1='" + name1 + '\'' +
                ", brands='" + brands + '\'' +
                ", sales_num='" + sales_num + '\'' +
                ", flag_title='" + flag_title + '\'' +
                ", isSelect=" + isSelect +
                ", shop_price='" + shop_price + '\'' +
                ", my_img='" + my_img + '\'' +
                ", attr_id='" + attr_id + '\'' +
                ", isOpen=" + isOpen +
                ", num=" + num +
                ", company='" + company + '\'' +
                '}';
    }
}
