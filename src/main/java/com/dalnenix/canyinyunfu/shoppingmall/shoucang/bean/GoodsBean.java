/*
 * Holds one goods entry as ShoppingtrolleyAdapter displays it: ids, title, price, image path,
 * brand, origin and tag text. It also holds the flags that change the row, is_shelf (greyed when
 * not 0) and is_mark (label when 2). The isCheck field is selection state kept on the bean itself,
 * and the adapter reads the public fields directly rather than through the getters.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean;

import java.util.ArrayList;
import java.util.List;

public class GoodsBean {
    public String id;
    public String goods_id;
    public String attr_id;
    /**
     * Starts as an empty list, so it is non-null until setAttridList replaces it, possibly with
     * null.
     */
    public List<AttrIdBean> attridList = new ArrayList<>();

    public int is_shelf;           //为0时正常显示，否则显示下架标识
    public String goodsimg;        //商品封面
    public String goods_price;     //商品价格
    public String title;           //商品标题
    /**
     * Kept and exposed through its getter and setter but not displayed by the adapter.
     */
    public String sales_num;
    public String brandstitle;     //品牌
    public String brandsPlaceof;   //产地
    public String stime;
    public int is_mark;            //为2时标题前加标签
    public String flag_title;      //标签
    public boolean isCheck = false;      //是否选中

    public String getAttr_id() {
        return attr_id;
    }

    public void setAttr_id(String attr_id) {
        this.attr_id = attr_id;
    }

    public List<AttrIdBean> getAttridList() {
        return attridList;
    }

    public void setAttridList(List<AttrIdBean> attridList) {
        this.attridList = attridList;
    }

    /**
     * Returns the same public field the adapter reads during each bind.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Changes only the bean; the checkbox shows the new state once the adapter rebinds that row.
     */
    public void setCheck(boolean check) {
        isCheck = check;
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

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public int getIs_mark() {
        return is_mark;
    }

    /**
     * Only the value 2 makes the adapter put the label before the title; every other value shows
     * the plain title.
     */
    public void setIs_mark(int is_mark) {
        this.is_mark = is_mark;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getBrandsPlaceof() {
        return brandsPlaceof;
    }

    public void setBrandsPlaceof(String brandsPlaceof) {
        this.brandsPlaceof = brandsPlaceof;
    }

    public String getFlag_title() {
        return flag_title;
    }

    public void setFlag_title(String flag_title) {
        this.flag_title = flag_title;
    }

    public int getIs_shelf() {
        return is_shelf;
    }

    /**
     * Any non-zero value makes the adapter grey the row and hide its cart and list icons.
     */
    public void setIs_shelf(int is_shelf) {
        this.is_shelf = is_shelf;
    }
}
