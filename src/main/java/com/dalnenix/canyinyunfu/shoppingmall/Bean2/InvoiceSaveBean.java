package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 保存发票信息 结果
 */

public class InvoiceSaveBean {
}
