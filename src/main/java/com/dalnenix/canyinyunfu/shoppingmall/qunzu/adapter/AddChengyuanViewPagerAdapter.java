/*
 * Supplies a ViewPager with one TeamSelectFragment per title, each created from its own title. The
 * page count is the length of the titles array.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment.TeamSelectFragment;

public class AddChengyuanViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The array passed in is kept as is; its length fixes the page count and each entry becomes
     * one page's argument.
     */
    private String[] mTitles;


    public AddChengyuanViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        mTitles = titles;

    }

    @Override
    public Fragment getItem(int position) {
        // Both branches build the fragment the same way, so page 0 gets its title like every other
        // page.
        if (position == 0) {
            return TeamSelectFragment.newInstance(mTitles[position]);
        }
        return TeamSelectFragment.newInstance(mTitles[position]);
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }



}
