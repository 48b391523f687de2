/*
 * Shows a goods item's attributes as a RecyclerView list, one row per attribute, with the name in
 * one label and the value in the other. The list arrives through setGoodsAttributes, which redraws
 * every row; until then the adapter reports zero rows.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttribute;

import java.util.List;

/**
 * Des:商品详情-属性适配器
 */
public class GoodsDetailAttrAdapter extends RecyclerView.Adapter<GoodsDetailAttrAdapter.ViewHolder> {

    /**
     * Held by reference as passed in; a null list counts as empty in getItemCount.
     */
    private List<GoodsAttribute> mGoodsAttributes;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_goods_details_attr, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name gets a colon and a space appended, so an attribute named Color reads "Color: ".
        holder.tv_key.setText(String.format("%s: ", mGoodsAttributes.get(position).attrName));
        holder.tv_value.setText(mGoodsAttributes.get(position).attrVal);
    }

    @Override
    public int getItemCount() {
        return mGoodsAttributes == null ? 0 : mGoodsAttributes.size();
    }

    public void setGoodsAttributes(List<GoodsAttribute> goodsAttributes) {
        mGoodsAttributes = goodsAttributes;
        // Redraws all rows because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_key;
        TextView tv_value;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_key = itemView.findViewById(R.id.tv_key);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }
}
