/*
 * Small string helpers for display: empty input becomes "0", and phone-like digit runs get their
 * middle digits masked.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.text.TextUtils;

/**
 * 文字处理
 */
public class TextUtil {

    /**
     * 空值显示为 "0"
     */
    public static String nulltonumber(String text) {
        return TextUtils.isEmpty(text) ? "0" : text;
    }

    /**
     * 把文字里的 11 位号码中间四位换成星号，例如 13812345678 -> 138****5678
     */
    public static String phoneXing(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Every 11 consecutive digits, found left to right, keep their first 3 and last 4 and have
        // the middle replaced. Runs of fewer than 11 digits stay unchanged.
        return text.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
