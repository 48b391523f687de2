/*
 * Feeds a pager with prebuilt GoodsMyListFragment pages, one for each scene. The page count comes
 * from the scene list, and is zero when that list is null. Each page is taken from listFm at the
 * same index, so listFm must hold at least as many fragments as scene has entries, or getItem
 * fails with an index error.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.GoodsMyListFragment;

import java.util.ArrayList;
import java.util.List;

public class GoodsMyListVpAdapter extends FragmentStatePagerAdapter {

    public List<SceneList.Scene> scene = new ArrayList<>();
    String orderid;

    public GoodsMyListVpAdapter(@NonNull FragmentManager fm, List<SceneList.Scene> scene, String orderid, ArrayList<GoodsMyListFragment> listFm) {
        super(fm);
        this.scene = scene;
        this.orderid = orderid;
        this.listFm = listFm;
    }

    ArrayList<GoodsMyListFragment> listFm;


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return listFm.get(position);
    }
    @Override
    public int getCount() {
        // A null scene list gives zero pages, so getItem is never asked for any position.
        return scene == null ? 0 : scene.size();
    }

}
