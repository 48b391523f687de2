/*
 * Gives empty bodies for all three TextWatcher callbacks, so a subclass overrides only the ones it
 * needs and inherits no-ops for the rest.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.common;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入监听的简单实现
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
