/*
 * Holds three lists: brand entries and spec entries (attrArr) typed from ScreenGoods, plus Goods
 * items.
 */
package com.dalnenix.canyinyunfu.shoppingmall.bean;

import java.util.List;

public class SceneGoodsAdd {

    public List<ScreenGoods.BrandsList> brandsList;
    public List<ScreenGoods.AttrArr> attrArr;//规格
    public List<Goods> list;
}
