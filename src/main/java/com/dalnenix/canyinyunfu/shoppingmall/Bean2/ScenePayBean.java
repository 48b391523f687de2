package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 支付 (支付宝或者微信) 结果，字段同 CartPayBean
 */

public class ScenePayBean extends CartPayBean {
}
