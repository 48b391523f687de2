/*
 * Displays one image full screen from a URL passed in the intent extra "urls" and offers a button
 * to save it. onCreateActivity reads the extra before initView, because the Glide load and the
 * download click both use the stored field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.jpush.DoubleScaleImageView;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DonwloadSaveImg;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class BigMageActivityImage extends BaseActivity implements View.OnClickListener {


    private DoubleScaleImageView imagebig;

    /**
     * Defaults to an empty string, but getStringExtra returns null when the extra is absent, and
     * that null overwrites this default.
     */
    String urls = "";

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        urls = getIntent().getStringExtra("urls");
        initToolbar(UiUtils.getString(R.string.text_1652));
        initView();
    }

    private void initView() {
        // The image is loaded into this view just below, and a failed load shows the error
        // drawable instead.
        imagebig = (DoubleScaleImageView) findViewById(R.id.imagebig);
        ((RequestBuilder) Glide.with(this).load(urls)
                .error(R.drawable.zwt_spxq))
                .into(imagebig);
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves from the same URL field that was displayed, so the saved image matches the
                // one shown.
                DonwloadSaveImg.donwloadImg(BigMageActivityImage.this,BigMageActivityImage.this.urls);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ancivity_bigimage_image;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
