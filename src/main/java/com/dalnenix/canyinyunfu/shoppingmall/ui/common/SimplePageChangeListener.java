/*
 * Gives empty bodies for all three ViewPager.OnPageChangeListener callbacks, so a subclass
 * overrides only the ones it needs.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.common;

import androidx.viewpager.widget.ViewPager;

/**
 * 监听页面改变的监听器简单实现
 */
public class SimplePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
