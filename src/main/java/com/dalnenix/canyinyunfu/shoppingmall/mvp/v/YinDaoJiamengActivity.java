/*
 * Second guide pager, built like YinDaoActivity and using the same layout, that holds the three
 * franchise guide fragments One, Two and Fore. Its ViewPager and static instance are public, so
 * setpos can move the pager to a given page.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.v;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment.YinDaoJiamengshangFragmentFore;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment.YinDaoJiamengshangFragmentOne;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment.YinDaoJiamengshangFragmentTwo;

import java.util.ArrayList;

public class YinDaoJiamengActivity extends BaseActivity {
	
	public ViewPager vp;
	public static YinDaoJiamengActivity instance;

    private ArrayList<Fragment> fragments=new ArrayList<>();
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
	    instance=this;
	    vp=(ViewPager)findViewById(R.id.vp);
	
	    fragments.add(new YinDaoJiamengshangFragmentOne());
	    fragments.add(new YinDaoJiamengshangFragmentTwo());
	    fragments.add(new YinDaoJiamengshangFragmentFore());
	    vp.setAdapter(new fragmentAdapter(getSupportFragmentManager()));
    }

	/**
	 * Launches this screen with no extras.
	 */
	public static void start(Context mContext) {
		mContext.startActivity(new Intent(mContext,YinDaoJiamengActivity.class));

	}
	
	public class fragmentAdapter extends FragmentStatePagerAdapter {
	
	    public fragmentAdapter(FragmentManager fm) {
	        super(fm);
	    }
	
	    @Override
	    public Fragment getItem(int position) {
	
	        // Hands back the fragments created in onCreateActivity, so each page keeps the same
	        // fragment object.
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
	
	/**
	 * Works only after onCreateActivity has assigned vp. Indices 0 to 2 are the three pages, and
	 * ViewPager clamps values outside that range.
	 */
	public void setpos(int i) {
    	vp.setCurrentItem(i);
	}
	
}
