package com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi;

import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;

import java.util.List;

public class SceneGoodsListsNew {


    public List<Goods> goodsList;

    public int pageIndex;
    public int pageSize;
    public int pageAll;

    /**
     * pageSize plays no part here: the end depends only on pageIndex against pageAll, and 0 >= 0
     * counts as over.
     */
    public boolean isOver() {
        return pageIndex >= pageAll;
    }
}
