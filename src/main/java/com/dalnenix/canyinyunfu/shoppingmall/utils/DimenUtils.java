/*
 * Converts dp to whole pixels using the app context's screen density, rounding to the nearest
 * pixel; e.g. 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

/**
 * 尺寸换算
 */
public class DimenUtils {

    public static int dp2px(float dp) {
        float density = UiUtils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
