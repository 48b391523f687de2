/*
 * Fragment page that shows yindaojm3 scaled to screen width in image_view, reusing the
 * fragment_yin_dao_fore layout. The top and bottomfinish areas both start YeWuGuWen with an empty
 * string and 1, then finish the host YinDaoJiamengActivity. llc gets a click listener with an
 * empty body.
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

public class YinDaoJiamengshangFragmentFore extends BaseFragment {

    private LinearLayoutCompat llc;
    private boolean isPrepared;
    private LinearLayout top;
    private LinearLayout bottomfinish;

    @Override
    protected void onCreateFragment(Bundle inState) {
        isPrepared = true;
        lazyLoad();

        ImageView viewById = (ImageView) findViewById(R.id.image_view);
        YinDaoJiamengshangFragmentOne.scaleImage(getActivity(), viewById, R.drawable.yindaojm3);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        top = (LinearLayout) findViewById(R.id.top);
        bottomfinish = (LinearLayout) findViewById(R.id.bottomfinish);

        // top and bottomfinish run identical code, so either tap leaves this page the same way.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen is started first; the host is then finished through its static
                // instance, so Back does not lead into these pages again.
                YeWuGuWen.start(mContext, "", 1);
                YinDaoJiamengActivity.instance.finish();
            }
        });
        bottomfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YeWuGuWen.start(mContext, "", 1);
                YinDaoJiamengActivity.instance.finish();
            }
        });
        // A click listener, even an empty one, makes llc clickable, so taps on it are consumed
        // instead of reaching views underneath.
        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yin_dao_fore;
    }

}
