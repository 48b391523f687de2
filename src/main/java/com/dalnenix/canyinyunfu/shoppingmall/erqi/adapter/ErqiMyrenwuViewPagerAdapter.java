/*
 * Makes one ErqiMyrenwuListFragment per title and passes the title to newInstance. The page count
 * is the array length, so each position indexes mTitles directly.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ErqiMyrenwuListFragment;

public class ErqiMyrenwuViewPagerAdapter extends FragmentPagerAdapter {
    private String[] mTitles;

    public ErqiMyrenwuViewPagerAdapter(FragmentManager fm, String[] Titles) {
        super(fm);
        this.mTitles = Titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet,
        // so a swipe does not create a new instance each time.
        return ErqiMyrenwuListFragment.newInstance(mTitles[position]);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }
}
