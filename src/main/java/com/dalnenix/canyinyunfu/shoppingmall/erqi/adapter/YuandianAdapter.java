/*
 * Draws a row of dot indicators from a list of strings, one image per item. The item "1" gets
 * dian_run and every other value gets dian_hui.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class YuandianAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    public YuandianAdapter(Context context) {
        super(R.layout.item_yuandian);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Keeps this holder out of RecyclerView's reuse pool.
        holder.setIsRecyclable(false);
        ImageView yuandian= (ImageView) holder.findView(R.id.imageview);
        // Calling equals on the literal means a null item falls through to dian_hui instead of
        // throwing.
        if ("1".equals(item)){
            yuandian.setImageResource(R.drawable.dian_run);
        }else {
            yuandian.setImageResource(R.drawable.dian_hui);
        }
    }
}
