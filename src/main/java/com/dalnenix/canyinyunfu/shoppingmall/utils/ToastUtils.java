/*
 * Shows short or long toasts from any thread, using the application context from UiUtils. Every
 * public method funnels into show. show drops empty messages and, when called off the main thread,
 * posts the toast to a handler on the main looper.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 提示，可在任意线程调用（非主线程时转到主线程显示）
 */
public class ToastUtils {

    /** 普通提示 */
    public static final int TYPE_NORMAL = 0;
    /** 成功提示 */
    public static final int TYPE_SUCCESS = 1;
    /** 错误提示 */
    public static final int TYPE_ERROR = 2;

    /**
     * Bound to the main looper when the class loads, so a Runnable posted from a worker thread
     * runs on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * @param type TYPE_NORMAL / TYPE_SUCCESS / TYPE_ERROR；错误提示显示得长一些
     */
    public static void showToastNew(String msg, int type) {
        show(msg, type == TYPE_ERROR ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /**
     * 输入校验等出错的提示
     */
    public static void showTipsErrorToast(String msg) {
        showToastNew(msg, TYPE_ERROR);
    }

    private static void show(final String msg, final int duration) {
        // 服务器没有返回 msg 时不弹空的提示
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast is shown at once. On other threads Toast.makeText would
        // need a looper on the calling thread, so the work is posted instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(UiUtils.getContext(), msg, duration).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(UiUtils.getContext(), msg, duration).show();
                }
            });
        }
    }
}
