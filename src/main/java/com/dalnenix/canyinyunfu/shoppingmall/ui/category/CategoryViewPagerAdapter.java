/*
 * Supplies one CategoryListFragment per subcategory to a ViewPager. Page count and order follow
 * the cateList passed in, so tab i and page i describe the same entry.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.category;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.bean.Category;

import java.util.List;

public class CategoryViewPagerAdapter extends FragmentStatePagerAdapter {
    List<Category.CateList>cateList;

    public CategoryViewPagerAdapter(@NonNull FragmentManager fm, List<Category.CateList>cateList) {
        // With BEHAVIOR_SET_USER_VISIBLE_HINT, pages receive setUserVisibleHint when selected, and
        // the state pager adapter saves the state of pages it destroys.
        super(fm,BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.cateList=cateList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return CategoryListFragment.newInstance(cateList.get(position));
    }

    @Override
    public int getCount() {
        return cateList.size();
    }

}
