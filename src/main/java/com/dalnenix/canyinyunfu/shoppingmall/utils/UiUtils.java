/*
 * Helpers for screens: resources and strings through the application context, second-based
 * timestamps formatted as date strings, an inflated empty-list view, and image dimensions read
 * over the network. The three formatData methods differ only in the pattern they pass to format.
 * itemclickStatus is a static flag that any screen can read and set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.App;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 取资源、格式化时间等界面用的工具
 */
public class UiUtils {

    /**
     * 清单列表的打开方式：0 为普通打开，非 0 为从发布任务里选择清单
     */
    public static int itemclickStatus = 0;

    /**
     * 应用的 Context，语言切换后也跟着更新
     */
    public static Context getContext() {
        // Every resource lookup below goes through this context.
        return App.getContext();
    }

    public static String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(@ColorRes int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd HH:mm:ss
     */
    public static String formatData(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd HH:mm
     */
    public static String formatData2(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * 秒级时间戳 -> yyyy-MM-dd
     */
    public static String formatData3(long time) {
        return format("yyyy-MM-dd", time);
    }

    private static String format(String pattern, long time) {
        // The time is in seconds, so it is multiplied by 1000 for Date. For example, 86400 becomes
        // 86,400,000 ms, which is one day after the epoch, printed in the device's default time
        // zone.
        return new SimpleDateFormat(pattern).format(new Date(time * 1000));
    }

    /**
     * 列表的空数据布局
     */
    public static View getEmptyView(Context context) {
        // Inflated without a parent, so layout_ attributes on the root of layout_empty are not
        // applied until the caller adds the view to a container.
        return LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
    }

    /**
     * 网络图片的宽高 {宽, 高}，只读图片头，不解码整张图。要在子线程调用。
     */
    public static int[] getImgWH(String imageUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
        try (InputStream in = connection.getInputStream()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth
            // and outHeight. If the data cannot be decoded, both are -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            return new int[]{options.outWidth, options.outHeight};
        } finally {
            // Runs after try-with-resources has closed the stream, whether decoding returned or
            // threw.
            connection.disconnect();
        }
    }
}
