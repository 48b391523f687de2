/*
 * Format checks for card numbers as digit-only strings of fixed length.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.text.TextUtils;

public class MatcheUtils {

    /** 银行卡*/
    public static boolean isCreditNumber(String str) {
        // Null or empty input returns false before matches runs.
        return !TextUtils.isEmpty(str) && str.matches("^\\d{16}$");
    }

    /** 银行卡 16和19位*/
    public static boolean isBankNumber(String str) {
        // Accepts exactly sixteen or nineteen digits; eighteen digits fails both patterns.
        return !TextUtils.isEmpty(str) && (str.matches("^\\d{16}$") || str.matches("^\\d{19}$"));
    }
}
