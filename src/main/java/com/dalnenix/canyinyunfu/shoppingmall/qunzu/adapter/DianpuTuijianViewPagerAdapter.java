/*
 * Feeds a ViewPager with one TuijianDianpuFragment per DianpuBean, in list order. The page count
 * is the list size.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.DianpuBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment.TuijianDianpuFragment;

import java.util.List;

public class DianpuTuijianViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list reference is kept, not copied, so its size at each getCount call decides the page
     * count.
     */
    private List<DianpuBean> mTitles;


    public DianpuTuijianViewPagerAdapter(FragmentManager fm, List<DianpuBean> titles) {
        super(fm);
        mTitles = titles;

    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for a position, so a
        // later change to that bean does not reach a page already built.
        return TuijianDianpuFragment.newInstance(mTitles.get(position));
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }
}
