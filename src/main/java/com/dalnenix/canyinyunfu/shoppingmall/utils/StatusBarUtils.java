/*
 * Draws app content under a transparent status bar and leaves the spacing to each page.
 * setTranslucentStatus sets the window flags, setLightStatusBar switches the icon color where
 * supported, and the two view helpers size a placeholder or a top margin with the height read from
 * the system dimension status_bar_height.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：内容画到状态栏下面，页面自己用 setViewStatusBarHeight / setMarginStatusBarHeight 留出状态栏高度
 */
public class StatusBarUtils {

    /**
     * 透明状态栏，布局延伸到状态栏下
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared because while it is set the system ignores
        // setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // ORs into the existing flags so earlier settings such as light-bar icons survive;
        // LAYOUT_STABLE keeps the insets fixed when bars show or hide.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * dark 为 true 时状态栏文字和图标为深色（浅色背景用），false 为浅色
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        if (!supportLightStatusBar()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (dark) {
            vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clears only the light-status-bar bit, leaving the other visibility flags as they
            // are.
            vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(vis);
    }

    /**
     * 系统是否支持深色状态栏文字（6.0 起）。不支持时页面在状态栏位置垫一块灰色。
     */
    public static boolean supportLightStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight() {
        Resources resources = UiUtils.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system dimension is not found.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 把占位 view 的高度设为状态栏高度
     */
    public static void setViewStatusBarHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Needs existing layout params, so it is called after the view is inflated into its
        // parent.
        layoutParams.height = getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }

    /**
     * 给 view 加上状态栏高度的上边距
     */
    public static void setMarginStatusBarHeight(View view) {
        // The cast requires params that support margins; any existing top margin is replaced by
        // the status bar height.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }
}
