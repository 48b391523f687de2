/*
 * Pages fragments in a ViewPager. The page count comes from the size of goods, and each page's
 * fragment is looked up by position in the prebuilt listFm, so listFm must have at least as many
 * entries as goods.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsTuijian;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsTuijianFragment;

import java.util.ArrayList;
import java.util.List;

public class TjspViewpagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The outer list's size is the page count; the constructor replaces this empty default.
     */
    public List<List<GoodsTuijian>> goods = new ArrayList<>();
    String orderid;
    ArrayList<GoodsTuijianFragment> listFm;
    public TjspViewpagerAdapter(FragmentManager fm, List<List<GoodsTuijian>> goods, ArrayList<GoodsTuijianFragment> listFm) {
        super(fm);
        this.goods = goods;
        this.orderid=orderid;
        this.listFm=listFm;

    }
    @Override
    public Fragment getItem(int position) {

        // Returns the same prebuilt fragment instance for each position, and throws
        // IndexOutOfBoundsException if listFm is shorter than the page count.
        return listFm.get(position);
    }

    @Override
    public int getCount() {
        // A null goods list gives zero pages.
        return goods == null ? 0 : goods.size();
    }
}
