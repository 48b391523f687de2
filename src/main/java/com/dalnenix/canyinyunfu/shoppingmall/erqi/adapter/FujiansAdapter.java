/*
 * Binds plain strings into rows of the erqi_item_fujian2 layout and sets each string as the text
 * of the fujiantext view. No child-click views are registered, so only whole-row clicks can be
 * handled for these rows.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;

public class FujiansAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public FujiansAdapter(Context context) {
        super(R.layout.erqi_item_fujian2);
        mContext = context;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setIsRecyclable(false);
        TextView fujianName = holder.findView(R.id.fujiantext);
        fujianName.setText(item);

    }
}
