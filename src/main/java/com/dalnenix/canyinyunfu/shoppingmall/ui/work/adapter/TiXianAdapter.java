/*
 * Shows bank entries as a single-choice list. Each row shows the bank name with its cards value in
 * parentheses, an icon loaded from a fixed host plus the entry's icon path, and a selection mark
 * shown only when the entry's flag is set. Tapping a row moves the flag to that entry alone,
 * redraws every row, then reports the position to the ItemClick callback registered through
 * getItem.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BankListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class TiXianAdapter extends RecyclerView.Adapter<TiXianAdapter.ViewHolder> {
    /**
     * Held by reference, so the selection flags changed on a tap change the caller's own entries.
     */
    List<BankListBean.DataBean.ListBean> list;
    public ItemClick item;

    public TiXianAdapter(List<BankListBean.DataBean.ListBean> list) {
        this.list = list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For bank "X" with cards "1234" the row reads "X(1234)".
        holder.text_view.setText(list.get(position).getBank() + "(" + list.get(position).getCards() + ")");
        holder.sim.setImageURI("http://cdn.example/" + list.get(position).getIcon());
        if (list.get(position).isSelect()) {
            holder.xuan_zhong.setVisibility(View.VISIBLE);
        } else {
            holder.xuan_zhong.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every other flag so exactly one entry stays selected; with three entries
                // and row 1 tapped the flags become false, true, false.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(position).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                // A full refresh is needed so the row that was selected before hides its mark as
                // well.
                notifyDataSetChanged();
                // Called without a null check, so a callback must be registered through getItem
                // before any row is tapped.
                item.OnItemClick(position);

            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView text_view;

        private final ImageView xuan_zhong;

        private final SimpleDraweeView sim;

        public ViewHolder(View view) {

            super(view);

            text_view = (TextView) view.findViewById(R.id.text_view);
            sim = (SimpleDraweeView) view.findViewById(R.id.sim);
            xuan_zhong = (ImageView) view.findViewById(R.id.xuan_zhong);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the callback that row taps report to; despite the name it returns nothing.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }


    public interface ItemClick {
        void OnItemClick(int position);
    }

}
