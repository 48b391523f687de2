/*
 * Resizes the activity's own content view to the visible window height while the soft keyboard is
 * up. The private constructor registers a global layout listener on the first child of
 * android.R.id.content. On each pass, possiblyResizeChildOfContent compares the visible bottom
 * with the last value. When it has changed, the method sets the view's height and requests a
 * layout.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式状态栏下 adjustResize 不生效（Android 问题 5497）：
 * 软键盘弹出时把内容布局的高度改成可见区域的高度，收起时恢复
 */
public class AndroidBug5497Workaround {

    /**
     * The new instance is not returned; the registered listener keeps it reachable.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The same params object is mutated later, so requestLayout is enough to apply a new
        // height.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root 2000 px and visible bottom 1200 give a difference of 800, over 500, so
            // the height becomes 1200; a bottom of 1900 gives 100, so the height returns to
            // MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 软键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 软键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            // Starts at 0, so the first layout pass always runs the check.
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * 可见区域的高度（内容画到状态栏下，所以算到可见区域底部）
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
