/*
 * Shows a RecyclerView list of OrderRizhiBean entries, each as a title line and a time line in an
 * erqi_item_yuyue_item row. On every bind, the text colors are set from color resources through
 * the stored Context, so recycled rows always end up with the same two colors.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.OrderRizhiBean;

import java.util.List;

public class OrderRizhiAdapter extends RecyclerView.Adapter<OrderRizhiAdapter.ViewHolder> {
    /**
     * Held by reference, not copied. Changes to the caller's list show only after a notify call,
     * and a null list fails in getItemCount.
     */
    private List<OrderRizhiBean> listData;
    Context mContext;



    public OrderRizhiAdapter(Context mContext,List<OrderRizhiBean> listData) {
        this.listData = listData;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public OrderRizhiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout params from
        // the RecyclerView, while leaving the attaching to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.erqi_item_yuyue_item, parent, false);
        return new OrderRizhiAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderRizhiAdapter.ViewHolder holder, int position) {
        OrderRizhiBean orderRizhiBean = listData.get(position);
        holder.itemInfo.setText(orderRizhiBean.title);
        holder.itemTime.setText(orderRizhiBean.time);
        // Colors are applied on each bind rather than once in the holder, so they override
        // whatever color the layout gave.
        holder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.color666));
        holder.itemTime.setTextColor(mContext.getResources().getColor(R.color.color999));
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {



        private final TextView itemInfo;
        private final TextView itemTime;
        private final TextView yuanDa;


        public ViewHolder(View view) {
            super(view);

            // findViewById returns null if the inflated layout lacks that id, and the failure
            // would then show up on the first bind.
            itemInfo = (TextView) view.findViewById(R.id.itemInfo);
            itemTime = (TextView) view.findViewById(R.id.itemTime);
            yuanDa= (TextView) view.findViewById(R.id.yuanDa);


        }
    }

}
