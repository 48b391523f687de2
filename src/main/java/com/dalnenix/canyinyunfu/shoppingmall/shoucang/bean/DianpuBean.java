/*
 * Plain holder of a favourited shop; goodsCount stays a string, and goodsList is null when not
 * set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.bean;

import java.util.List;

/**
 * 收藏的店铺; isCheck 是编辑时的本地选中状态
 */
public class DianpuBean {

    public String id;
    public String supplier_id;
    public String title;
    public String logo;
    public String goodsCount;
    public List<String> goodsList; // 商品图片
    public boolean isCheck;
}
