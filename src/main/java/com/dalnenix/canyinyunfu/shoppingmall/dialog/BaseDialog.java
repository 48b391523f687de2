/*
 * Serves as the base for the app's popups: a Dialog with a transparent theme whose gravity, width
 * and dim level are stored by chained setters and written to the window by takeEffect. After
 * takeEffect has run once, onStart writes the same values again each time the dialog is shown.
 * Subclasses also inherit a static toast helper for request errors.
 */
package com.dalnenix.canyinyunfu.shoppingmall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;

/**
 * 弹窗基类：透明背景、无标题。
 * 位置、宽度和背景变暗程度用链式调用设置，最后调用 takeEffect() 应用到窗口，例如
 * setGravity(Gravity.BOTTOM).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
 */
public class BaseDialog extends Dialog {

    private int mGravity = Gravity.CENTER;
    private int mWidth = WindowManager.LayoutParams.WRAP_CONTENT;
    /**
     * 小于 0 时用主题默认的变暗程度
     */
    private float mDimAmount = -1;
    /**
     * Set by takeEffect. Until then onStart leaves the window alone, so calling the setters by
     * themselves changes nothing.
     */
    private boolean mTakeEffect;

    public BaseDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
    }

    /**
     * 弹窗在屏幕上的位置，Gravity 常量，默认居中
     */
    public BaseDialog setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    /**
     * 弹窗宽度（px），或 MATCH_PARENT(-1) / WRAP_CONTENT(-2)，默认 WRAP_CONTENT
     */
    public BaseDialog setWidth(int width) {
        mWidth = width;
        return this;
    }

    /**
     * 背后变暗的程度，0 不变暗，1 全黑
     */
    public BaseDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    /**
     * 把设置的位置、宽度和变暗程度应用到窗口。
     * 在 setContentView 之前调用也有效：显示时（onStart）会再应用一次，
     * 因为窗口装载布局时会按主题把浮动窗口的宽度重置为 WRAP_CONTENT。
     */
    public void takeEffect() {
        mTakeEffect = true;
        applyWindowAttributes();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mTakeEffect) {
            applyWindowAttributes();
        }
    }

    /**
     * 请求失败时提示错误信息，没有信息时提示异常本身
     */
    protected static void showError(Throwable e) {
        ToastUtils.showToastNew(e.getMessage() != null ? e.getMessage() : e.toString(), 0);
    }

    private void applyWindowAttributes() {
        Window window = getWindow();
        window.setGravity(mGravity);
        // Height is always WRAP_CONTENT; only the width can be configured.
        window.setLayout(mWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        // The default of -1 skips this call and keeps the theme's dim level; a value such as 0.5f
        // is passed on as it is.
        if (mDimAmount >= 0) {
            window.setDimAmount(mDimAmount);
        }
    }
}
