/*
 * Shows a list of strings in grid cells, colouring the cell whose text equals the selected string
 * red and the others near-black, and passes taps to a listener with the tapped cell's position.
 * setNewData replaces both the list and the selection and then redraws every row. Until it is
 * called, the adapter reports zero items.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.view;

import android.annotation.SuppressLint;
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

public class AllPinpaiAdapter extends RecyclerView.Adapter<AllPinpaiAdapter.ViewHolder> {

    private List<String> mStrings;
    private String mSelectStr;
    private final AllpinpaiLayout.OnClickItemListener mOnClickItemListener;

    public AllPinpaiAdapter(AllpinpaiLayout.OnClickItemListener mOnClickItemListener) {
        this.mOnClickItemListener = mOnClickItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String value = mStrings.get(position);
        holder.textView.setText(value);
        // TextUtils.equals treats two nulls as equal, so a null entry would also be marked as
        // selected when the selection is null.
        String txtcolor= TextUtils.equals(value,mSelectStr)?"#E01D1C":"#111111";
        holder.textView.setTextColor(Color.parseColor(txtcolor));
        // The lambda captures the position at bind time. It stays correct because the only change
        // path, setNewData, rebinds every row.
        holder.itemView.setOnClickListener(v -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickItem(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid rather than an exception, which covers the time before
        // setNewData has been called.
        return mStrings == null ? 0 : mStrings.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setNewData(String selectStr, List<String> strings) {

        this.mSelectStr=selectStr;
        // The list is kept as passed in, so later edits by the caller show up only after another
        // notify.
        this.mStrings = strings;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View indicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }
}
