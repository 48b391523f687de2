/*
 * Creates one NewGoodsFragment page for each GoodsXinpin category, passing that category's id to
 * the fragment.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsXinpin;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.NewGoodsFragment;

import java.util.List;

public class NewGoodsPagerAdapter extends FragmentStatePagerAdapter {

    private List<GoodsXinpin.Cate> listData;

    public NewGoodsPagerAdapter(FragmentManager fm, List<GoodsXinpin.Cate> listData) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older lifecycle, in which neighbouring pages
        // are resumed and told about visibility through setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.listData = listData;
    }

    @Override
    public Fragment getItem(int i) {
        // A fresh fragment is built whenever the pager asks for one, and the state adapter saves
        // and restores the state of pages it destroys.
        return NewGoodsFragment.newInstance(listData.get(i).getId());
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
    }

}
