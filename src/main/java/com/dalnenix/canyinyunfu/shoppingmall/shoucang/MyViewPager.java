/*
 * Touch handling is switched off by overriding both ViewPager touch hooks; the constructors only
 * delegate.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的 ViewPager：页面只由 setCurrentItem 切换（收藏页顶部的“商品/店铺”两个标题），
 * 这样页面和标题的选中状态不会错开。页面内部的触摸照常处理。
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means the pager never takes a gesture away from its pages.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches not claimed by a child are refused as well, so they go to the parent instead of
        // scrolling pages; the lint suppression covers overriding onTouchEvent without
        // performClick.
        return false;
    }
}
