/*
 * Supplies four pages, each a new MyCustomerFragment built for its position, which becomes that
 * fragment's filter index. FragmentPagerAdapter calls getItem only when the fragment manager holds
 * no fragment for that position yet.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyCustomerVpAdapter extends FragmentPagerAdapter {
    public MyCustomerVpAdapter(FragmentManager fm) {
        // Fragments next to the visible one are resumed too.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }


    @Override
    public Fragment getItem(int position) {
        return MyCustomerFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Matches the four tab titles set in MyCustomerActivity.
        return 4;
    }

}
