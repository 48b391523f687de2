package com.dalnenix.canyinyunfu.shoppingmall.Bean2;

/**
 * 详细清单 导出excel 结果
 */

public class ExcelBean {
}
