/*
 * Debounces clicks with one timestamp shared by every caller in the process, so a click anywhere
 * within a second of the last accepted one is rejected.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class FunctionUtils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次点击不到 1 秒时返回 true（这次点击应忽略）
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // Zero means no click yet; rejected clicks don't update the time, so the window counts
        // from the last accepted click.
        if (lastClickTime != 0 && time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
