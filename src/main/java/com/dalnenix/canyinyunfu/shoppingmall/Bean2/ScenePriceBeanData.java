package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 场景金额的加密返回: data 是 AES 加密的字符串, 由 AesUtils.decrypt2 解开后是 ScenePriceBean 的 JSON
 */

public class ScenePriceBeanData {

    public String data;
}
