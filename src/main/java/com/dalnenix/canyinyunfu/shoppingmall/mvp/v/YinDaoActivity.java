/*
 * Onboarding pager that the splash screen opens on first launch. Three guide fragments, in the
 * order One, Two, Fore, are created once in onCreateActivity and served to a ViewPager by the
 * inner adapter. onCreateActivity also stores this activity in the static instance field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.v;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment.YinDaoFragmentFore;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment.YinDaoFragmentOne;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment.YinDaoFragmentTwo;

import java.util.ArrayList;

public class YinDaoActivity extends BaseActivity {

    private ViewPager vp;
    public static YinDaoActivity instance;

    private ArrayList<Fragment> fragments=new ArrayList<>();
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        instance=this;
        vp=(ViewPager)findViewById(R.id.vp);

        fragments.add(new YinDaoFragmentOne());
        fragments.add(new YinDaoFragmentTwo());
        fragments.add(new YinDaoFragmentFore());
        vp.setAdapter(new fragmentAdapter(getSupportFragmentManager()));

    }

    /**
     * Non-static inner class, so it can read the activity's fragments list directly.
     */
    public class fragmentAdapter extends FragmentStatePagerAdapter {

        public fragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instances, so the pager reuses the same three fragment objects
            // rather than creating new ones; positions run from 0 to 2.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yin_dao;
    }
}
