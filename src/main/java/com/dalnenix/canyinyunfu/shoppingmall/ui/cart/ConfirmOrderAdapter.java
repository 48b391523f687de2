/*
 * Binds a list of order line items into a RecyclerView, one row per item showing an image, a
 * title, a flag title and the shop price. The row layout is chosen from the size of the whole
 * list, not from the position. A list of exactly one item uses item_order2, and a list of any
 * other size uses item_order.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.MentBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.ViewHolder> {
     /**
      * Kept by reference from the constructor; it must be non-null, since onCreateViewHolder and
      * getItemCount call size() on it directly.
      */
     List<MentBean.DataBean.ListBean> list;


    public ConfirmOrderAdapter(List<MentBean.DataBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder in a one-item list gets item_order2; holders
        // created earlier keep their layout if the size later changes.
        if (list.size() == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order2, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stored image value is treated as a path and appended to a fixed host prefix before
        // the drawee view loads it.
        holder.image.setImageURI("http://image.shop.example/" + list.get(position).getImg());//图片
        holder.title.setText(list.get(position).getTitle());
        holder.flag_title.setText(list.get(position).getFlag_title());
        // The price text is shown exactly as getShop_price returns it, without any number
        // formatting.
        holder.tv_total_price.setText(list.get(position).getShop_price());//价格
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final SimpleDraweeView image;
        private final TextView title;
        private final TextView flag_title;
        private final TextView tv_total_price;

        public ViewHolder(View itemView) {
            super(itemView);

            image = (SimpleDraweeView) itemView.findViewById(R.id.image);
            flag_title = (TextView) itemView.findViewById(R.id.flag_title);
            title = (TextView) itemView.findViewById(R.id.title);
            tv_total_price = (TextView) itemView.findViewById(R.id.tv_total_price);
        }
    }

}
