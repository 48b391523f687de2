/*
 * FragmentPagerAdapter backed directly by the caller's list, so the page count and order follow
 * that list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按给定的 Fragment 列表显示页面的 ViewPager 适配器
 */
public class VpAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public VpAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior, fragments get setUserVisibleHint calls when they become current
        // instead of having their lifecycle capped at STARTED.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // get throws IndexOutOfBoundsException for a position outside the list.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
