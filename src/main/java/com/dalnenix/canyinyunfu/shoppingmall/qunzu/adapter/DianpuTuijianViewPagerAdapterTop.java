/*
 * Feeds a ViewPager with one TuijianDianpuFragmentTop per DianpuBean. Each page also receives its
 * own position and the total page count.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.DianpuBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment.TuijianDianpuFragmentTop;

import java.util.List;

public class DianpuTuijianViewPagerAdapterTop extends FragmentPagerAdapter {

    private List<DianpuBean> mTitles;


    public DianpuTuijianViewPagerAdapterTop(FragmentManager fm, List<DianpuBean> titles) {
        super(fm);
        mTitles = titles;

    }

    @Override
    public Fragment getItem(int position) {
        // Passing the position and the size lets a page know where it sits. With four beans, the
        // third page gets position 2 and size 4.
        return TuijianDianpuFragmentTop.newInstance(mTitles.get(position), position, mTitles.size());
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }
}
