/*
 * Downloads an image URL on the calling thread and decodes it into a Drawable, falling back to a
 * transparent ColorDrawable so callers get a non-null result.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;

public class DrawableUtils {

    /**
     * 下载网络图片为 Drawable，要在子线程调用。
     * 下载或解码失败时返回透明的 Drawable（调用方直接 setBounds，不判空）。
     */
    public static Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        // try-with-resources closes the stream on success and on failure.
        try (InputStream in = new URL(imageUrl).openStream()) {
            drawable = Drawable.createFromStream(in, "image");
        } catch (Exception e) {
            Log.e("DrawableUtils", "图片加载失败 " + imageUrl, e);
        }
        // Null here covers both a thrown exception and a stream that createFromStream could not
        // decode.
        return drawable != null ? drawable : new ColorDrawable(Color.TRANSPARENT);
    }
}
