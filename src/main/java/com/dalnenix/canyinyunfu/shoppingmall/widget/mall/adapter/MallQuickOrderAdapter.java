/*
 * A RecyclerView adapter that shows each Mall.Template as a title and an image, and opens
 * SelectDistributionActivity with the template's title and id when a row is tapped. The list is
 * held by reference and replaced wholesale through setNewData; until then the adapter reports zero
 * items.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.mall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.SelectDistributionActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

import java.util.List;

public class MallQuickOrderAdapter extends RecyclerView.Adapter<MallQuickOrderAdapter.ViewHolder> {
    private List<Mall.Template> mMallQuickOrders;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_quick_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener below captures this item, and rebinding a reused holder replaces that
        // listener, so a tap always opens the template the row currently shows.
        Mall.Template mallQuickOrder = mMallQuickOrders.get(position);
        holder.textView.setText(mallQuickOrder.tem_title);
        ImageLoad.load(holder.imageView.getContext(),mallQuickOrder.tem_img,holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectDistributionActivity.start(v.getContext(),mallQuickOrder.tem_title,mallQuickOrder.tem_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setNewData, counts as empty instead of failing.
        return mMallQuickOrders == null ? 0 : mMallQuickOrders.size();
    }

    public void setNewData(List<Mall.Template> mallQuickOrders) {
        mMallQuickOrders = mallQuickOrders;
        // This is a full refresh, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        TextView textView;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            imageView = itemView.findViewById(R.id.image_view);
            container = itemView.findViewById(R.id.container);
        }
    }
}
