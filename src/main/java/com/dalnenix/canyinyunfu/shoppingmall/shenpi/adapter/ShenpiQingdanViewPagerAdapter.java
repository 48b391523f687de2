/*
 * Pages one FragmentGoodsList per brand in cateList, passing each page its brands_id and the
 * shared order bill id given to the constructor. The page count follows the list size.
 * FragmentStatePagerAdapter keeps only the saved state of pages moved out of view.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.PinpaiBean;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.fragment.FragmentGoodsList;

import java.util.List;

public class ShenpiQingdanViewPagerAdapter extends FragmentStatePagerAdapter {
    List<PinpaiBean> cateList;

    private String order_billids;

    public ShenpiQingdanViewPagerAdapter(@NonNull FragmentManager fm, List<PinpaiBean> cateList, String id) {
        // With this behavior, the pager marks the current page through setUserVisibleHint rather
        // than by capping the other pages' lifecycle.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.cateList = cateList;
        this.order_billids = id;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Fragments are created only on demand by the pager, so cateList must still hold the same
        // brands when pages are rebuilt.
        return FragmentGoodsList.newInstance(cateList.get(position).brands_id, order_billids);
    }


    @Override
    public int getCount() {
        return cateList.size();
    }
}
