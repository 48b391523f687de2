/*
 * Builds one pager page per mall category. The page count follows the size of the category list,
 * and each page is a list fragment made from that category's id and the mall's shared types value.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.mall.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.fragment.MallListFragment;

public class MallViewPagerAdapter extends FragmentStatePagerAdapter {
    private final Mall mMall;

    public MallViewPagerAdapter(FragmentManager fm, Mall mall) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mMall = mall;
    }

    @Override
    public Fragment getItem(int position) {
        Mall.Cate cateBean = mMall.cate.get(position);
        int types = mMall.types;
        return MallListFragment.newInstance(cateBean.id,types);
    }

    @Override
    public int getCount() {
        // A missing category list yields zero pages rather than failing.
        return mMall.cate != null ? mMall.cate.size() : 0;
    }

}
