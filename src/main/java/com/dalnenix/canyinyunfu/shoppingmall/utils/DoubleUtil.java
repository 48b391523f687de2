/*
 * Subtracts doubles through BigDecimal built from Double.toString, so the difference follows the
 * printed decimal values instead of the binary ones.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import java.math.BigDecimal;

/**
 * double 的精确运算
 */
public class DoubleUtil {

    /**
     * v1 - v2，按十进制计算，例如 0.3 - 0.1 得 0.2
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }
}
