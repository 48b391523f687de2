/*
 * Fragment page built from fragment_yin_dao_two that shows the yindao2 picture as the background
 * of image_yindao2 and hides the generic image_view.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;

public class YinDaoFragmentTwo extends BaseFragment {


    private boolean isPrepared;

    @Override
    protected void onCreateFragment(Bundle inState) {
        isPrepared = true;
        lazyLoad();

        ImageView viewById = (ImageView) findViewById(R.id.image_view);
        ImageView yindaoim = (ImageView) findViewById(R.id.image_yindao2);
        // The visible picture is image_yindao2's background; image_view is set GONE two lines
        // later.
        yindaoim.setVisibility(View.VISIBLE);
        yindaoim.setBackground(getActivity().getResources().getDrawable(R.drawable.yindao2));
        viewById.setVisibility(View.GONE);

        // scaleImage still registers a pre-draw listener on the hidden image_view, while the
        // picture on screen comes from the background set above.
        YinDaoJiamengshangFragmentOne.scaleImage(getActivity(), viewById, R.drawable.yindao2);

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
