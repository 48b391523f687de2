package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 上传订单到我的 结果
 */

public class CartSceneAddBean {
}
