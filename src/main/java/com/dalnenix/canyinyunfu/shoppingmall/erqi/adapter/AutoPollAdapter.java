/*
 * Binds Mall.TaskList items to erqi_item_gundong rows, showing a masked user name, the title, a
 * formatted price and an icon that Glide loads from the image host plus the item's icon path.
 * Holders are kept out of recycling.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;

public class AutoPollAdapter extends BaseQuickAdapter<Mall.TaskList, BaseViewHolder> {
    private final Context mContext;

    public AutoPollAdapter(Context mContext) {
        super(R.layout.erqi_item_gundong);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, Mall.TaskList TaskList) {
        holder.setIsRecyclable(false);
        ImageView icon = holder.findView(R.id.icon);
        TextView name = holder.findView(R.id.name);
        TextView info = holder.findView(R.id.info);
        TextView price = holder.findView(R.id.price);
        if (!TextUtils.isEmpty(TaskList.username)){
            // Keeps only the first character, so "abc" becomes "a**". An empty or null username
            // leaves the layout's own text.
            name.setText(TaskList.username.substring(0, 1) + "**");
        }
        info.setText(TaskList.title);
        // An empty or null price shows "0.00". Any other value is parsed as a double and formatted
        // with Api.decimalFormat, and a non-numeric value throws NumberFormatException here.
        if (TextUtils.isEmpty(TaskList.price)) {
            price.setText("0.00");
        } else {
            String value = Api.decimalFormat.format(Double.parseDouble(TaskList.price));
            price.setText(value);
        }
        Glide.with(mContext).load("http://image.mall.example/" +TaskList.icon).into(icon);
    }
}
