/*
 * Feeds a pager with prebuilt MyListListFragment pages, one for each scene. The count comes from
 * the scene list, and is zero when it is null. Pages are taken from listFm by index, so listFm
 * must hold at least as many fragments as scene has entries.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyListListVpAdapter extends FragmentStatePagerAdapter {

    public List<SceneList.Scene> scene = new ArrayList<>();
    String orderid;

    public MyListListVpAdapter(@NonNull FragmentManager fm, List<SceneList.Scene> scene, String orderid, ArrayList<MyListListFragment> listFm) {
        super(fm);
        this.scene = scene;
        this.orderid = orderid;
        this.listFm = listFm;
    }

    ArrayList<MyListListFragment> listFm;

    /**
     * Keeps the default, which for PagerAdapter is POSITION_UNCHANGED. After notifyDataSetChanged,
     * pages already created stay where they are rather than being recreated.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
       return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return listFm.get(position);
    }
    @Override
    public int getCount() {
        return scene == null ? 0 : scene.size();
    }



}
