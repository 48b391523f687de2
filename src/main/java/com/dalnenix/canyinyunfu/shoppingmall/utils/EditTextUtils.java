/*
 * Walks a view tree and puts a touch listener on each ViewGroup that hides the soft keyboard on a
 * press when the focused view of the window is an EditText. Leaf views get no listener, so a press
 * consumed by a child control doesn't reach these listeners.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * 点击空白区域关闭软键盘
 */
public class EditTextUtils {

    /**
     * 给 view 及其下的每个布局加上触摸监听：触摸没有落在子控件上（即点在空白处）时收起软键盘。
     * 监听返回 false，不影响原来的触摸处理。在 Activity 中传入 getWindow().getDecorView()。
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void injectView(View view) {
        // Only groups get a listener, and the recursion stops at leaf views.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Focus is looked up from the root view, so the EditText can sit anywhere in
                    // the window, not only inside v.
                    View focus = v.getRootView().findFocus();
                    if (focus instanceof EditText) {
                        SoftKeyBroadUtils.hide(focus);
                    }
                }
                return false;
            }
        });
        ViewGroup group = (ViewGroup) view;
        // Recurses into each child so every nested layout gets its own listener; any touch
        // listener already set on these groups is replaced.
        for (int i = 0; i < group.getChildCount(); i++) {
            injectView(group.getChildAt(i));
        }
    }
}
