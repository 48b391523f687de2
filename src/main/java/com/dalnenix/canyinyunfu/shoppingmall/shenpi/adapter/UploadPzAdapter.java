/*
 * Shows uploaded voucher images in a grid through BaseQuickAdapter, one ShenpiBean per slot, with
 * load-more support. Every slot but the last loads its image URL and shows a delete button. The
 * last slot shows a fixed upload drawable and has no delete button. The delete view is registered
 * for child clicks, so the owner handles deletion through the adapter's child-click listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.ShenpiBean;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public class UploadPzAdapter extends BaseQuickAdapter<ShenpiBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;

    public UploadPzAdapter(Context mContext) {
        super(R.layout.item_shenpi_uoloadpz_item);
        this.mContext = mContext;
        // Must run before the views are bound, so BaseQuickAdapter wires the delete icon in every
        // holder to the child-click callback.
        addChildClickViewIds(R.id.delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShenpiBean item) {
        RoundedImageView runImageview = (RoundedImageView) helper.findView(R.id.runImageview);
        ImageView delete = (ImageView) helper.findView(R.id.delete);

        // the last slot is the "add image" placeholder
        if (item.allsize == helper.getPosition() + 1) {
            Glide.with(mContext).load(R.drawable.newuploadimg).into(runImageview);
            delete.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load("http://image.shop.example/" + item.imageurl).into(runImageview);
            delete.setVisibility(View.VISIBLE);
        }

    }
}
