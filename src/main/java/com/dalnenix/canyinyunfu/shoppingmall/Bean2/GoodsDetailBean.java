package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 商品详情 结果
 */

public class GoodsDetailBean {
}
