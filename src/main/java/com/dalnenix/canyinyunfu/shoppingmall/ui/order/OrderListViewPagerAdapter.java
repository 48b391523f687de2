/*
 * Supplies a ViewPager with one OrderListFragment for each entry in mTitles, giving each page the
 * title at its position; the page count is the array's length.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class OrderListViewPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public OrderListViewPagerAdapter(FragmentManager fm, String[] mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return OrderListFragment.newInstance(mTitles[position]);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }
}
