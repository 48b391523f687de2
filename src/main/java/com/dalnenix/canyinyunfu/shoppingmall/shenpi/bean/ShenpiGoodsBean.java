/*
 * Plain holder of one listed product; price and quantity are strings, not numbers.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean;

/**
 * 审批清单的商品
 */
public class ShenpiGoodsBean {

    public String title;
    public String flag_title; // 规格
    public String goods_number; // 商品编号
    public String shop_price;
    public String company; // 单位
    public String num;
}
