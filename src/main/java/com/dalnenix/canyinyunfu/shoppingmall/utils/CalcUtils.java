/*
 * Multiplies two Doubles using BigDecimal decimal arithmetic.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import java.math.BigDecimal;

/**
 * 精确的小数运算
 */
public class CalcUtils {

    /**
     * v1 * v2，按十进制计算，避免 double 直接相乘的误差
     */
    public static Double multiply(Double v1, Double v2) {
        // Double.toString gives the shortest decimal, so 0.1 times 3 yields 0.3.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }
}
