/*
 * Appends a filter to an EditText that rejects any inserted text containing whitespace or one of
 * the punctuation characters listed in SPECIAL_CHARS.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入框过滤
 */
public class InputFilterUtils {

    private static final Pattern SPECIAL_CHARS =
            Pattern.compile("[\\s`~!@#$%^&*()+=|{}':;\",\\[\\].<>/?\\\\~！@#￥%…&*（）—+|{}【】‘；：”“’。，、？]");

    /**
     * 禁止输入空格和特殊字符（保留原来的过滤器，如最大长度）
     */
    public static void setEditTextInhibitInputSpaChat(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // find() looks through the whole inserted span, so pasting "a b" is dropped
                // entirely, not just the space; returning null keeps the input unchanged.
                if (SPECIAL_CHARS.matcher(source.subSequence(start, end)).find()) {
                    return "";
                }
                return null;
            }
        };
        // The new filter goes after the existing ones, which run first in array order, so limits
        // such as max length still apply.
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = filter;
        editText.setFilters(filters);
    }
}
