/*
 * Dialog subclass that only passes its context to BaseDialog, adding no layout or behavior.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.content.Context;

/**
 * 版本更新
 */
public class AppVersionDialog extends BaseDialog {

    public AppVersionDialog(Context context) {
        super(context);
    }
}
