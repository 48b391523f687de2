/*
 * EditText that reformats its own text after every change through AppUtils.addSpaceByCredit. It
 * replaces the whole content whenever the formatted form differs. A flag stops the watcher from
 * reacting to its own replacement, and the cursor is then moved to the end.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalnenix.canyinyunfu.shoppingmall.ui.common.SimpleTextWatcher;

/**
 * 银行卡号输入框：输入时每 4 位自动加一个空格（AppUtils.addSpaceByCredit），
 * 取值时调用方自己去掉空格
 */
public class SpaceEditText extends AppCompatEditText {

    /**
     * True only while the watcher writes the formatted text back, so the nested afterTextChanged
     * call returns early instead of recursing.
     */
    private boolean mFormatting;

    public SpaceEditText(Context context) {
        super(context);
        init();
    }

    public SpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String formatted = AppUtils.addSpaceByCredit(s.toString());
                // Only a differing string is written back; an already formatted value leaves the
                // text and cursor untouched, which also ends the cycle.
                if (!formatted.equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), formatted);
                    mFormatting = false;
                    // After a full replacement the cursor is placed after the last character, even
                    // when the user was editing in the middle.
                    setSelection(s.length());
                }
            }
        });
    }
}
