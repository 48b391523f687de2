/*
 * Binds a list of plain strings into rows of the erqi_item_fujian layout and writes each string
 * into the name text view. The constructor registers the jia view for child clicks, so taps on it
 * reach whatever child-click listener the host sets on this adapter.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class FujianAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public FujianAdapter(Context context) {
        super(R.layout.erqi_item_fujian);
        mContext = context;
        addChildClickViewIds(R.id.jia);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setIsRecyclable(false);
        TextView fujianName = holder.findView(R.id.fujianName);
        ImageView jia = holder.findView(R.id.jia);
        fujianName.setText(item);

    }
}
