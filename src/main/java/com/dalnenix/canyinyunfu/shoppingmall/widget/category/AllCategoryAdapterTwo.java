/*
 * Same binding as the AllCategoryAdapter in this package, but clicks go to an AllCategoryLayoutTwo
 * listener. Each category name fills one cell, and the name equal to the selection is drawn in
 * red. A tap reports the cell's position.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.category;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class AllCategoryAdapterTwo extends RecyclerView.Adapter<AllCategoryAdapterTwo.ViewHolder> {

    private List<String> mStrings;
    private String mSelectStr;
    private final AllCategoryLayoutTwo.OnClickItemListener mOnClickItemListener;

    public AllCategoryAdapterTwo(AllCategoryLayoutTwo.OnClickItemListener onClickItemListener) {
        mOnClickItemListener = onClickItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the list set by setNewData; getItemCount bounds it by that list's size.
        final String goodsCategory = mStrings.get(position);
        holder.textView.setText(goodsCategory);
        holder.textView.setTextColor(Color.parseColor(TextUtils.equals(goodsCategory, mSelectStr) ? "#E01D1C" : "#111111"));
        // A null listener makes taps do nothing; the position passed is the one captured when this
        // cell was last bound.
        holder.itemView.setOnClickListener((v) -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickItem(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mStrings == null ? 0 : mStrings.size();
    }

    /**
     * Selection and list are replaced together, then notifyDataSetChanged rebinds all cells, so
     * the red highlight follows the new selection.
     */
    public void setNewData(String selectStr, List<String> strings) {
        mSelectStr = selectStr;
        mStrings = strings;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        View indicator;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            indicator = itemView.findViewById(R.id.indicator);
        }

    }
}
