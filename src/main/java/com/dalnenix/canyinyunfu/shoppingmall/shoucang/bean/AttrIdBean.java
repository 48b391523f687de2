/*
 * Holds one attribute id, a quantity and a goods id, all as strings. The no-argument constructor
 * leaves both ids null and the quantity at "1", and the three-argument constructor sets all three
 * fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean;

public class AttrIdBean {

    public String attrId;
    /**
     * Defaults to "1" only for the no-argument constructor; the three-argument constructor
     * overwrites it, even with null.
     */
    public String num = "1";
    public String goodsId;

    public AttrIdBean() {
    }

    public String getAttrId() {
        return attrId;
    }

    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public AttrIdBean(String attrId, String num, String goodsId) {
        this.attrId = attrId;
        this.num = num;
        this.goodsId = goodsId;
    }

    @Override
    public String toString() {
        return "AttrIdBean{" +
                "attrId='" + attrId + '\'' +
                ", num='" + num + '\'' +
                ", goodsId='" + goodsId + '\'' +
                '}';
    }
}
