/*
 * Each string is a relative image path that is appended to the fixed image host and loaded through
 * Glide into the imageviews view of the erqi_item_imageview_biankuang layout, with a corner
 * transform applied.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public class ImagesAdapterBiankuang extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public ImagesAdapterBiankuang(Context context) {
        super(R.layout.erqi_item_imageview_biankuang);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // Marking the holder non-recyclable keeps RecyclerView from returning it to the pool for
        // reuse at another position.
        baseViewHolder.setIsRecyclable(false);
        RoundedImageView imageviews = baseViewHolder.findView(R.id.imageviews);
        // bitmapTransform with the corner transform built from 20 replaces any default
        // transformation. The disk strategy below lets Glide choose what to cache for a remote
        // source.
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(20));
        Glide.with(mContext).load("http://image.example/" + s).apply(options).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageviews);
    }
}
