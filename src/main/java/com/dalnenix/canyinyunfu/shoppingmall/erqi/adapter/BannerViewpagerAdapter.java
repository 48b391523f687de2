/*
 * Pager adapter that serves a prebuilt list of BannerFragment2 pages. Both the page count and each
 * page come from listFm; goods is stored but not read by these methods.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.BannerBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.BannerFragment2;

import java.util.ArrayList;
import java.util.List;

public class BannerViewpagerAdapter extends FragmentStatePagerAdapter {
    public List<BannerBean> goods = new ArrayList<>();
    ArrayList<BannerFragment2> listFm;

    public BannerViewpagerAdapter(FragmentManager fm, List<BannerBean> goods, ArrayList<BannerFragment2> listFm) {
        super(fm);
        this.goods = goods;
        this.listFm = listFm;
    }

    @Override
    public Fragment getItem(int position) {

        // position must lie inside listFm. The pager asks only for positions 0 to getCount()-1.
        return listFm.get(position);
    }

    @Override
    public int getCount() {
        return listFm.size();
    }

}
