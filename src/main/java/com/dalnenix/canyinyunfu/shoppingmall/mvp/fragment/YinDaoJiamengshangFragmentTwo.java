/*
 * Fragment page that shows yindaojm2 scaled to screen width in image_view, reusing the
 * fragment_yin_dao_two layout. Its top area calls the host YinDaoJiamengActivity's setpos with 2.
 * bottomfinish starts YeWuGuWen and finishes the host, and llc gets an empty click listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.YinDaoJiamengActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.YeWuGuWen;

public class YinDaoJiamengshangFragmentTwo extends BaseFragment {

    private LinearLayout top;
    private LinearLayout bottomfinish;
    private LinearLayoutCompat llc;
    private boolean isPrepared;


    @Override
    protected void onCreateFragment(Bundle inState) {
        isPrepared = true;
        lazyLoad();

        ImageView viewById = (ImageView) findViewById(R.id.image_view);
        YinDaoJiamengshangFragmentOne.scaleImage(getActivity(), viewById, R.drawable.yindaojm2);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        top = (LinearLayout) findViewById(R.id.top);
        bottomfinish = (LinearLayout) findViewById(R.id.bottomfinish);

        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes position 2, where the One page passes 1.
                YinDaoJiamengActivity.instance.setpos(2);
            }
        });
        bottomfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start YeWuGuWen first, then finish the host through its static instance, the
                // same exit the One and Fore pages use.
                YeWuGuWen.start(mContext, "", 1);
                YinDaoJiamengActivity.instance.finish();
            }
        });
        // The empty listener only makes llc clickable, so taps there are consumed.
        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    protected void lazyLoad() {

        if (!isPrepared || !isVisible) {
        } else {
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yin_dao_two;
    }


}
