/*
 * Pages a list of RenwuItemFragment instances, built by the caller, in a ViewPager. Page i is
 * listFm entry i, and the page count is the list size.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.RenwuItemFragment;

import java.util.ArrayList;

public class RenwuDatingViewPagerAdapter extends FragmentPagerAdapter {
    ArrayList<RenwuItemFragment> listFm;
    public RenwuDatingViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<RenwuItemFragment> listFm) {
        // The one-argument FragmentPagerAdapter constructor uses BEHAVIOR_SET_USER_VISIBLE_HINT.
        // Added fragments stay in the FragmentManager, and only their views are torn down.
        super(fm);
        this.listFm=listFm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return listFm.get(position);
    }

    @Override
    public int getCount() {
        return listFm.size();
    }


}
