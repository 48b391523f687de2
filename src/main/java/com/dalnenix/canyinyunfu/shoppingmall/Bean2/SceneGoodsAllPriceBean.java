package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 场景进货总价
 */

public class SceneGoodsAllPriceBean {
}
