/*
 * Shows a list of strings, one per item_select_yin_heng row, and reports the tapped index to the
 * ItemClick set through getItem. The caller reads the chosen string from its own list, since the
 * adapter keeps no selection state.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class SelectYinHangAdapter extends RecyclerView.Adapter<SelectYinHangAdapter.ViewHolder> {

    List<String> list;
    public ItemClick item;

    public SelectYinHangAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public SelectYinHangAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_yin_heng, parent, false);
        return new SelectYinHangAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectYinHangAdapter.ViewHolder holder, final int position) {
        holder.text_view.setText(list.get(position));
        // The listener gets the position captured at bind time. getItem must be called before any
        // tap, since item is called directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.OnItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView text_view;

        /**
         * The text view is looked up once per holder, so binding only sets the string.
         */
        public ViewHolder(View view) {
            super(view);

            text_view = view.findViewById(R.id.text_view);
        }

    }
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick {
        void OnItemClick(int position);
    }
}
