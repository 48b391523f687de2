/*
 * Shows TextSelectBean options as text rows from erqi_item_textview. Selected options are drawn in
 * colorE01D1C with the tick image visible, and the others in color333 with the tick removed. Rows
 * come from BaseQuickAdapter's data list, and the stored Context is used only to resolve colours.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.TextSelectBean;

public class ShangjinSelectAdapter extends BaseQuickAdapter<TextSelectBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    public ShangjinSelectAdapter(Context mContext) {
        super(R.layout.erqi_item_textview);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, TextSelectBean item) {
        // Keeps this holder out of RecyclerView's reuse pool.
        holder.setIsRecyclable(false);
        TextView goods_spec_name = (TextView)holder.findView(R.id.popText);
        ImageView duigouimage = (ImageView)holder.findView(R.id.duigouimage);
        goods_spec_name.setText(item.getName());
        // Both branches set the colour and the tick visibility, so a row never keeps the look of
        // an earlier state; GONE also frees the tick's space in the layout.
        if (item.isIsselect()){
            goods_spec_name.setTextColor(mContext.getResources().getColor(R.color.colorE01D1C));
            duigouimage.setVisibility(View.VISIBLE);

        }else {
            goods_spec_name.setTextColor(mContext.getResources().getColor(R.color.color333));
            duigouimage.setVisibility(View.GONE);
        }

    }
}
