/*
 * Shows approval type titles as selectable chips. Each row styles itself from its bean's isSelect
 * flag, using a red text color and one background when selected and grey with another when not. A
 * tap only reports the position to the listener set with getItem. The caller must change isSelect
 * and notify the adapter for the style to change.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.LeixingBean;

import java.util.List;

public class ShenpiLeixingAdapter extends RecyclerView.Adapter<ShenpiLeixingAdapter.ViewHolder> {


    /**
     * Held by reference and must not be null, since getItemCount reads its size directly.
     */
    List<LeixingBean> list;

    public ItemClick item;

    public ShenpiLeixingAdapter(List<LeixingBean> list) {
        this.list = list;
    }

    public interface ItemClick {
        void OnItemClick(int position);
    }

    @NonNull
    @Override
    public ShenpiLeixingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shenpi_type,
                parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ShenpiLeixingAdapter.ViewHolder holder, int position) {
        holder.text_view.setText(list.get(position).title);
        // The style is chosen anew on every bind, so both branches set both the text color and the
        // background, and a reused holder never keeps the old look.
        if (list.get(position).isSelect) {
            holder.text_view.setTextColor(Color.parseColor("#E01D1C"));
            holder.llc.setBackgroundResource(R.drawable.yuan_8dp_redkuang_fen);
        } else {
            holder.text_view.setTextColor(Color.parseColor("#666666"));
            holder.llc.setBackgroundResource(R.drawable.yuan_8dp_huikuang_bai);
        }
        // The position is captured at bind time, and the listener is called without a null check,
        // so getItem must run before taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.OnItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void getItem(ItemClick itemClick) {
        this.item = itemClick;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView text_view;
        private final LinearLayoutCompat llc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            text_view = itemView.findViewById(R.id.text_view);
            llc = itemView.findViewById(R.id.llc);
        }
    }

}
