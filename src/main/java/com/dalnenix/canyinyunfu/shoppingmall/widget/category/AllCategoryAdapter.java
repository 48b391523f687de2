/*
 * Binds a list of category names into grid cells. The currently selected name is drawn in red and
 * the others in near-black. A tap on a cell is forwarded to the AllCategoryLayout listener with
 * the cell's position.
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

public class AllCategoryAdapter extends RecyclerView.Adapter<AllCategoryAdapter.ViewHolder> {

    private List<String> mStrings;
    private String mSelectStr;
    private final AllCategoryLayout.OnClickItemListener mOnClickItemListener;

    public AllCategoryAdapter(AllCategoryLayout.OnClickItemListener onClickItemListener) {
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
        final String goodsCategory = mStrings.get(position);
        holder.textView.setText(goodsCategory);
        // TextUtils.equals is null-safe, so a null selection highlights nothing unless a name is
        // also null; with duplicate names, every copy equal to mSelectStr is highlighted.
        holder.textView.setTextColor(Color.parseColor(TextUtils.equals(goodsCategory, mSelectStr) ? "#E01D1C" : "#111111"));
        // The lambda captures the position at bind time, which matches mStrings as long as the
        // list changes only through setNewData.
        holder.itemView.setOnClickListener((v) -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickItem(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setNewData, shows an empty grid instead of failing.
        return mStrings == null ? 0 : mStrings.size();
    }

    /**
     * Keeps the caller's list reference rather than a copy and redraws every cell.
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
