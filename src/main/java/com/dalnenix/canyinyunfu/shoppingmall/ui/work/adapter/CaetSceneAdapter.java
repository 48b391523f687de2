/*
 * Shows a list of scene titles and keeps at most one of them chosen, through each bean's is flag.
 * onBindViewHolder colours each row from that flag. A tap first reports the position to the
 * ItemClick set through getItem, then rewrites the flags across the whole list and redraws it. The
 * list is kept by reference, so the flag changes land in the caller's beans.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.CartSceneBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class CaetSceneAdapter extends RecyclerView.Adapter<CaetSceneAdapter.ViewHolder> {

    List<CartSceneBean.DataBean.ListBean> list;
    public ItemClick item;

    public CaetSceneAdapter(List<CartSceneBean.DataBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public CaetSceneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_scene, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CaetSceneAdapter.ViewHolder holder, final int position) {
        holder.text_view.setText(list.get(position).getScenetitle());

        // A set flag gives the highlighted text colour and the bj_bk background, and a clear flag
        // gives the neutral pair, so a recycled view always gets both values reset.
        if (list.get(position).isIs()){
            holder.text_view.setTextColor(Color.parseColor("#E01D1C"));
            holder.llc.setBackgroundResource(R.drawable.bj_bk);
        }else {
            holder.text_view.setTextColor(Color.parseColor("#2A2A2A"));
            holder.llc.setBackgroundResource(R.drawable.bj_bk2);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the flags change, so it still sees the old selection in
                // the beans; position is the value captured at bind time.
                item.OnItemClick(position);

                // Makes the tapped row the only selected one: with three rows and row 0 selected,
                // tapping row 2 leaves the flags false, false, true.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setIs(true);
                    }else {
                        list.get(i).setIs(false);
                    }
                }
                // Rebinds every row so that the previously highlighted row loses its colours as
                // well.
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text_view;
        private final LinearLayoutCompat llc;

        public ViewHolder(View view) {
            super(view);

            text_view = view.findViewById(R.id.text_view);
            llc = view.findViewById(R.id.llc);
        }

    }

    /**
     * Stores the tap listener; the click handler calls it directly, so it must be set before any
     * row can be tapped.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick {
        void OnItemClick(int position);
    }
}
