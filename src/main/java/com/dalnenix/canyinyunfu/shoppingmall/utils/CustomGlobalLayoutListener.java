/*
 * Global layout listener that hides bottomView while the soft keyboard is up and shows it
 * otherwise. Each pass compares the window's visible bottom with the root view height. It acts
 * only when the keyboard state differs from the last one seen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 网页页面的软键盘处理：内容高度由 AndroidBug5497Workaround 缩到键盘上方，
 * 这里在软键盘弹出时隐藏网页下方的 bottomView，让网页占满剩下的高度，收起时再显示
 */
public class CustomGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity activity;
    private final View contentView;
    private final View bottomView;
    /**
     * Null until the first pass, so the first layout always sets the visibility.
     */
    private Boolean lastKeyboardShown;

    public CustomGlobalLayoutListener(Activity activity, View contentView, View bottomView) {
        this.activity = activity;
        this.contentView = contentView;
        this.bottomView = bottomView;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();
        // 可见区域比屏幕矮出 1/4 以上才算软键盘弹出，小的差值是导航栏
        boolean keyboardShown = screenHeight - r.bottom > screenHeight / 4;
        // Skips passes with no state change. Example: root 2000 and visible bottom 1900 give a gap
        // of 100, under 500, so the keyboard counts as hidden.
        if (lastKeyboardShown != null && lastKeyboardShown == keyboardShown) {
            return;
        }
        lastKeyboardShown = keyboardShown;
        bottomView.setVisibility(keyboardShown ? View.GONE : View.VISIBLE);
    }
}
