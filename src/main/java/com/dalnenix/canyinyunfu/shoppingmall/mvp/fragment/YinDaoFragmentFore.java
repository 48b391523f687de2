/*
 * Fragment page that shows the yindao4 picture and leaves these pages on a tap. onCreateFragment
 * fills the image_yindao3 view, hides the generic image_view, and wires the llc layout. A tap on
 * llc opens MainActivity and finishes the host YinDaoActivity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.YinDaoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

public class YinDaoFragmentFore extends BaseFragment {

    private LinearLayoutCompat llc;
    private boolean isPrepared;


    @Override
    protected void onCreateFragment(Bundle inState) {
        isPrepared = true;
        lazyLoad();

        ImageView viewById = (ImageView) findViewById(R.id.image_view);
        ImageView yindaoime = (ImageView) findViewById(R.id.image_yindao3);
        // The picture actually shown is image_yindao3's background. image_view, which scaleImage
        // below works on, is set GONE.
        yindaoime.setVisibility(View.VISIBLE);
        yindaoime.setBackground(getActivity().getResources().getDrawable(R.drawable.yindao4));
        viewById.setVisibility(View.GONE);

        // scaleImage still registers a pre-draw listener on the hidden image_view. It does not
        // touch the image_yindao3 background set above.
        YinDaoJiamengshangFragmentOne.scaleImage(getActivity(), viewById, R.drawable.yindao4);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);

        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
                // Finishing the host through its static instance after startActivity takes it off
                // the back stack, so Back from MainActivity does not return to this page.
                YinDaoActivity.instance.finish();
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
