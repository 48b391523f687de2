/*
 * A Scroller that a ViewPager uses for page changes. Each scroll it starts lasts mScrollDuration
 * milliseconds and follows a quintic ease-out curve. initViewPagerScroll installs it by writing
 * ViewPager's private mScroller field through reflection, and it takes effect only after that
 * call.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 放慢 ViewPager 的翻页动画
 */
public class ViewPagerScroller extends Scroller {

    /**
     * 翻页时长（毫秒）
     */
    private int mScrollDuration = 800;

    private static final Interpolator sInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // The curve is (t-1)^5 + 1: 0 at t=0, 1 at t=1 and 0.96875 at t=0.5, so most of the
            // distance is covered early.
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public ViewPagerScroller(Context context) {
        super(context, sInterpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the pager asks for is replaced by mScrollDuration.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /**
     * 把这个 Scroller 设给 viewPager（替换它内部的 mScroller）
     */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If the field is missing or cannot be written, the trace is printed and the pager
            // keeps its own scroller.
            e.printStackTrace();
        }
    }
}
