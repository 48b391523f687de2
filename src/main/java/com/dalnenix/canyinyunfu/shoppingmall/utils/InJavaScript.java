/*
 * Wraps the Activity passed to its constructor, keeping it in a final field for the object's
 * lifetime.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.app.Activity;

/**
 * 网页页面（客服、聊天室、活动页）注入的 js 对象 "injs"，持有所在的页面
 */
public class InJavaScript {

    private final Activity activity;

    public InJavaScript(Activity activity) {
        this.activity = activity;
    }
}
