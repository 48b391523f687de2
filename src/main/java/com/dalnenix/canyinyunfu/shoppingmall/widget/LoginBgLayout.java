package com.dalnenix.canyinyunfu.shoppingmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dalnenix.canyinyunfu.shoppingmall.databinding.LayoutLoginBgBinding;

/**
 * 登录/注册页的根布局：最底层是 layout_login_bg 背景，布局里写的子View叠在它上面。
 */
public class LoginBgLayout extends FrameLayout {

    public LoginBgLayout(Context context) {
        this(context, null);
    }

    public LoginBgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added before the XML children, so it stays at index 0, under all of them.
        LayoutLoginBgBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
