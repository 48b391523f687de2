/*
 * Goods detail record holding images, spec options, after-sale options, attributes and
 * recommendations. getGoodsAttriBute narrows the attributes down to those that carry a value.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetails {

    public String title;
    public String is_im;
    public String word;
    public int type = 0;
    public String goods_price;
    public String brandsPlaceof;
    public String details;
    public String goodsAttrCount;
    public String brandsLogo;
    public List<String> img;
    public List<String> carousel;
    public List<GoodsAttr> goodsAttr;
    public List<GoodsAttr> goodsShouhou;
    public List<GoodsAttribute> attribute;
    public List<GoodsTuijian> recGoodsList;
    public List<String> detailimg;
    public List<String> goodsvideo;
    public String brandsName;
    public String id;
    public String goodsimg;
    public int cusday;
    public int sales_num;
    public String tec_par;
    public String supplier_id;
    public int is_shelf;


    /**
     * 获取规格参数
     */
    public List<GoodsAttribute> getGoodsAttriBute() {
        // A null attribute list yields null rather than an empty list, so callers must check for
        // null.
        if (attribute == null) {
            return null;
        }
        // A new list is built and the original is left unchanged. Entries whose attrVal is null or
        // empty are dropped, so [("a","x"),("b","")] gives [("a","x")].
        List<GoodsAttribute> list = new ArrayList<>();
        for (GoodsAttribute goodsAttribute : attribute) {
            if (!TextUtils.isEmpty(goodsAttribute.attrVal)) {
                list.add(goodsAttribute);
            }
        }
        return list;
    }
}
