/*
 * Draws a vertical timeline of KuaidiBean.Data entries, each row showing the entry's context text
 * and its time. The order of the list decides the look. Index 0 is the head, with the large marker
 * and darker text. The last index ends the timeline by hiding the connecting line. The list is
 * given once in the constructor, and getItemCount reads its size directly, so it must be non-null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.KuaidiBean;

import java.util.List;

public class WuliuAdapter extends RecyclerView.Adapter<WuliuAdapter.ViewHolder> {
    private List<KuaidiBean.Data> listData;
    Context mContext;

    public WuliuAdapter(Context mContext, List<KuaidiBean.Data> listData){
        this.listData=listData;
        this.mContext=mContext;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.erqi_item_wuliu_info,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,  int position) {
        KuaidiBean.Data data = listData.get(position);
        holder.itemInfo.setText(data.getContext());
        holder.itemTime.setText(data.getTime());
        // A single entry is both head and tail; it takes the head style, so its connecting line
        // stays visible.
        if (listData.size()==1){
            holder.yuanDa.setVisibility(View.VISIBLE);
            holder.yuanXiao.setVisibility(View.GONE);
            holder.yuanLine.setVisibility(View.VISIBLE);
            holder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.color333));
        }else {
            // Example with three entries: position 0 shows yuanDa and the line in color333,
            // position 1 shows yuanXiao and the line in color666, and position 2, being last,
            // shows yuanXiao without the line.
            if (position== 0){
                holder.yuanDa.setVisibility(View.VISIBLE);
                holder.yuanXiao.setVisibility(View.GONE);
                holder.yuanLine.setVisibility(View.VISIBLE);
                holder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.color333));
            }else if (position ==listData.size()-1){
                holder.yuanDa.setVisibility(View.GONE);
                holder.yuanXiao.setVisibility(View.VISIBLE);
                holder.yuanLine.setVisibility(View.GONE);
                holder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.color666));
            }else {
                holder.yuanDa.setVisibility(View.GONE);
                holder.yuanXiao.setVisibility(View.VISIBLE);
                holder.yuanLine.setVisibility(View.VISIBLE);
                holder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.color666));
            }

        }


    }


    @Override
    public int getItemCount() {
        return listData.size();
    }
    /**
     * Holds the row's text views; yuanDa, yuanXiao and yuanLine are shown or hidden per position
     * to build the timeline marker and connector.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView itemInfo;
        private final TextView itemTime;
        private final TextView yuanDa;
        private final TextView yuanXiao;
        private final TextView yuanLine;

        public ViewHolder(View view){
            super(view);
            itemInfo=(TextView) view.findViewById(R.id.itemInfo);
            itemTime=(TextView) view.findViewById(R.id.itemTime);
            yuanDa=(TextView) view.findViewById(R.id.yuanDa);
            yuanXiao=(TextView) view.findViewById(R.id.yuanXiao);
            yuanLine=(TextView) view.findViewById(R.id.yuanLine);

        }
    }
}
