/*
 * Builds the team pager's pages from a title array: position 0 is a TeamFragment and every later
 * position a TeamFragmentKehu. Each page receives its own title, and the page count equals the
 * number of titles.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment.TeamFragment;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment.TeamFragmentKehu;

public class MyTeamViewPagerAdapter extends FragmentPagerAdapter {

    private String[] mTitles;

    public MyTeamViewPagerAdapter(FragmentManager fm, String[] mTitles) {
        super(fm);
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {

        // Only position 0 is a TeamFragment. With three titles, positions 1 and 2 both become
        // TeamFragmentKehu pages.
        if (position == 0) {
            return TeamFragment.newInstance(mTitles[position]);
        } else {
            return TeamFragmentKehu.newInstance(mTitles[position]);
        }
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

}
