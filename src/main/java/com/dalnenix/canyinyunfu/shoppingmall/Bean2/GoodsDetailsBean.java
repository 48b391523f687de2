/*
 * Mutable holder whose fields are public. Each field has a setter that only assigns it, so a
 * direct write and a setter call have the same effect. There are no getters, so readers take the
 * values straight from the fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 规格弹框显示的商品信息, 由界面从商品详情填充
 */

public class GoodsDetailsBean {

    public String attr_id;
    public String title;
    public String flag_title; // 品牌 / 规格
    public String shop_price;
    public String img;

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFlag_title(String flag_title) {
        this.flag_title = flag_title;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
