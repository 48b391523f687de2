/*
 * Shows each TextSelectBean name from erqi_item_textview_line and marks selection by text colour
 * alone: colorE01D1C when isIsselect is true and color333 otherwise. Items come from
 * BaseQuickAdapter's data list, and the Context only resolves colours.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.TextSelectBean;

public class TextSelectAdapter extends BaseQuickAdapter<TextSelectBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    public TextSelectAdapter(Context mContext) {
        super(R.layout.erqi_item_textview_line);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, TextSelectBean item) {
        // Keeps this holder out of RecyclerView's reuse pool.
        holder.setIsRecyclable(false);
        TextView goods_spec_name = (TextView)holder.findView(R.id.popText);
        goods_spec_name.setText(item.getName());
        // Both branches set the colour, so the row never keeps the colour of an earlier bind.
        if (item.isIsselect()){
            goods_spec_name.setTextColor(mContext.getResources().getColor(R.color.colorE01D1C));

        }else {
            goods_spec_name.setTextColor(mContext.getResources().getColor(R.color.color333));
        }


    }
}
