/*
 * Pages a list of MyListListFragment instances, built by the caller, in a ViewPager. The page
 * count comes from the scene list, but pages are taken by index from listFm, so listFm needs at
 * least as many entries as scene. The orderid value is only stored.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.MyListListFragmentNew;

import java.util.ArrayList;
import java.util.List;

public  class MyListListVpAdapterNew extends FragmentStatePagerAdapter{
    public List<SceneList.Scene> scene ;
    ArrayList<MyListListFragmentNew> listFm;
    String orderid;
    public MyListListVpAdapterNew(FragmentManager fm, List<SceneList.Scene> scene, String orderid, ArrayList<MyListListFragmentNew> listFm) {
        super(fm);
        this.scene = scene;
        this.orderid=orderid;
        this.listFm=listFm;
    }

    @Override
    public Fragment getItem(int position) {
        return listFm.get(position);
    }

    @Override
    public int getCount() {
        // A null scene list gives zero pages.
        return scene == null ? 0 : scene.size();
    }

    @Override
    public int getItemPosition(Object object) {

        // The default reports every page as unchanged, so notifyDataSetChanged keeps existing
        // fragments instead of recreating them.
        return super.getItemPosition(object);

    }

}
