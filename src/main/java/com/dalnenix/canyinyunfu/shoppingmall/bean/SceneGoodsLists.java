/*
 * Holds one page of goods for a scene, with goods and department counts and five price totals, and
 * tells a pager whether more pages remain. The public fields and their getters and setters read
 * and write the same storage, so either route can fill or change an object. isOver compares the
 * current page number with the page total.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class SceneGoodsLists {


    public List<Goods> goodsList;

    /**
     * goodsCount and departCount are kept as text, so callers must parse them before doing
     * arithmetic, and an unset value reads as null rather than zero.
     */
    public String goodsCount;

    public String departCount;

    /**
     * The price totals are doubles that start at 0.0, so an unfilled total cannot be told apart
     * from a real zero.
     */
    public double deliver_price;
    public double shop_price;
    public double sale_price;
    public double discount_price;
    public double comm_price;

    public int pageIndex;
    public int pageAll;

    /**
     * True once pageIndex reaches or passes pageAll, e.g. pageIndex 3 with pageAll 3 gives true
     * and 2 with 3 gives false; with both left at their default 0 it returns true, so an object
     * never filled reads as finished.
     */
    public boolean isOver() {
        return pageIndex >= pageAll;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }


    public String getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getDepartCount() {
        return departCount;
    }

    public void setDepartCount(String departCount) {
        this.departCount = departCount;
    }

    public double getDeliver_price() {
        return deliver_price;
    }

    public void setDeliver_price(double deliver_price) {
        this.deliver_price = deliver_price;
    }

    public double getShop_price() {
        return shop_price;
    }

    public void setShop_price(double shop_price) {
        this.shop_price = shop_price;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public double getComm_price() {
        return comm_price;
    }

    public void setComm_price(double comm_price) {
        this.comm_price = comm_price;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageAll() {
        return pageAll;
    }

    public void setPageAll(int pageAll) {
        this.pageAll = pageAll;
    }
}
