/*
 * Accepts an edit only if the resulting text is empty or parses as an integer within the inclusive
 * range.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 整数输入范围 [min, max]：输入后的整个数字超出范围时这次输入不生效。可以删空。
 */
public class InputFilterMinMax implements InputFilter {

    private final int min;
    private final int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would be after the edit: the part before dstart, the new source,
        // then the rest after dend. E.g. range 1 to 99 with "9" shown: typing "9" gives "99", kept
        // by returning null; another "9" gives "999", and returning "" drops it.
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            // Parsing as long lets values past int range fail the bound check instead of
            // overflowing; text that isn't an integer, such as a lone "-", throws and is dropped.
            long input = Long.parseLong(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
