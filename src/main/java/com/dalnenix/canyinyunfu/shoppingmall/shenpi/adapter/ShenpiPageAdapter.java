/*
 * Pages four approval-list fragments, creating each through FragmentShenpiList.newInstance with
 * its page index from 0 to 3.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.shenpi.fragment.FragmentShenpiList;

public class ShenpiPageAdapter extends FragmentPagerAdapter {

    public ShenpiPageAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return FragmentShenpiList.newInstance(position);
    }

    @Override
    public int getCount() {
        // The page count is fixed and must match the tabs or pages that FragmentShenpiList
        // handles.
        return 4;
    }
}
