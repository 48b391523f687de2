package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 我的 进货列表
 */

public class MyOrderListBean {
}
