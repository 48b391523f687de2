/*
 * Clipboard helper that copies plain text and shows a success toast.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 系统功能的小工具
 */
public class AppKit {

    /**
     * 复制文字到剪贴板并提示已复制
     */
    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; the pasted content is text.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text));
        ToastUtils.showToastNew(UiUtils.getString(R.string.utils_copied), ToastUtils.TYPE_SUCCESS);
    }
}
