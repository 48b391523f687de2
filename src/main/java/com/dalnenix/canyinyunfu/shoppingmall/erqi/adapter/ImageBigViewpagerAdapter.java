/*
 * Feeds a prepared list of ImageBigFragment2 pages to a ViewPager through
 * FragmentStatePagerAdapter, returning the fragment already stored at each position instead of
 * creating a new one. The constructor replaces the initial empty list with the caller's list
 * reference, so the caller and the adapter share one list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ImageBigFragment2;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class ImageBigViewpagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<ImageBigFragment2> listFm = new ArrayList<>();

    public ImageBigViewpagerAdapter(@NonNull @NotNull FragmentManager fm, ArrayList<ImageBigFragment2> listFms) {
        super(fm);

        listFm = listFms;


    }

    @NonNull
    @NotNull
    @Override
    public Fragment getItem(int position) {

        return listFm.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return listFm == null ? 0 : listFm.size();
    }
}
