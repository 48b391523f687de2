/*
 * Input filter that builds the full text an edit would produce and rejects the edit unless that
 * whole text matches: up to integerDigits digits, then optionally a point and up to decimalDigits
 * digits.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入：整数部分最多 integerDigits 位，小数部分最多 decimalDigits 位，
 * 例如 (9, 2) 允许 123456789.99。超出的输入不生效。
 */
public class DecimalInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalInputFilter(int integerDigits, int decimalDigits) {
        pattern = Pattern.compile("\\d{0," + integerDigits + "}(\\.\\d{0," + decimalDigits + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Returning null keeps the edit and "" discards it; with (9, 2), typing 5 after "1.23"
        // would give "1.235", so the edit is dropped.
        return pattern.matcher(result).matches() ? null : "";
    }
}
