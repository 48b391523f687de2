/*
 * Feeds a ViewPager from a prebuilt list of MyQingdanListFragment pages. The page count comes from
 * scene, but the pages themselves come from listFm. The two lists must therefore be the same
 * length and order, or getItem indexes past listFm. A null scene yields zero pages.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment.MyQingdanListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyQingdanListVpAdapter extends FragmentStatePagerAdapter {

    public List<SceneList.Scene> scene = new ArrayList<>();
    String orderid;
    ArrayList<MyQingdanListFragment> listFm;

    public MyQingdanListVpAdapter(FragmentManager fm, List<SceneList.Scene> scene, String orderid, ArrayList<MyQingdanListFragment> listFm) {
        super(fm);
        this.scene = scene;
        this.orderid = orderid;
        this.listFm = listFm;
    }

    @Override
    public Fragment getItem(int position) {
        return listFm.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // With three scenes, positions 0 to 2 are requested and must all exist in listFm.
        return scene == null ? 0 : scene.size();
    }

}
