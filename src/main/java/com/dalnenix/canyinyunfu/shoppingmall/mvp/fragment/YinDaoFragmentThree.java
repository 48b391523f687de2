/*
 * Fragment page built from fragment_yin_dao_three that shows the yindao3 picture through
 * scaleImage alone.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;

public class YinDaoFragmentThree extends BaseFragment {

    private boolean isPrepared;

    @Override
    protected void onCreateFragment(Bundle inState) {
        isPrepared = true;
        lazyLoad();

        ImageView viewById = (ImageView) findViewById(R.id.image_view);
        // Unlike the One, Two and Fore pages, image_view stays visible here. The screen-width
        // bitmap that scaleImage sets as its background is therefore what appears.
        YinDaoJiamengshangFragmentOne.scaleImage(getActivity(), viewById, R.drawable.yindao3);

    }

    @Override
    protected void lazyLoad() {

        if (!isPrepared || !isVisible) {
        } else {
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yin_dao_three;
    }

}
