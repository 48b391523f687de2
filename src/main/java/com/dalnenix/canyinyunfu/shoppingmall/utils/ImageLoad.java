/*
 * Loads list images with Glide, prefixing server-relative paths with IMAGE_HOST and showing the
 * same drawable as placeholder and on error; a drawable resource loads with no placeholder.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 列表图片加载（Glide）
 */
public class ImageLoad {

    /**
     * 服务器返回的图片是相对路径，加上图片域名
     */
    public static final String IMAGE_HOST = "http://image.mall.example/";

    public static void load(Context context, String url, ImageView imageView) {
        // Anything starting with http, including https, is used unchanged; a null url skips the
        // prefix.
        if (url != null && !url.startsWith("http")) {
            url = IMAGE_HOST + url;
        }
        Glide.with(context).load(url)
                .placeholder(R.drawable.zwt_splibiao)
                .error(R.drawable.zwt_splibiao)
                .into(imageView);
    }

    public static void load(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }
}
