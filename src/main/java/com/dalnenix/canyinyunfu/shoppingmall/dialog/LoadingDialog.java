/*
 * Centered, non-cancelable loading indicator with no background dimming, shown while work is in
 * progress.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;
import android.view.Gravity;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 加载提示框
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        setDimAmount(0).setGravity(Gravity.CENTER).takeEffect();
        setCancelable(false);
        setContentView(R.layout.dialog_loading);
    }
}
