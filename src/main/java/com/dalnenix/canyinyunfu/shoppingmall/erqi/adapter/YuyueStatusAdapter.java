/*
 * Lists YuyueStatusBean records as a status history. Each row shows the title with its time value
 * in 【】 brackets and the addtime timestamp formatted as yyyy-MM-dd HH:mm:ss. Position 0 is
 * highlighted with the red round marker and color333 text, and every later row gets the grey
 * marker and color999 text. The list is fixed at construction and must be non-null for
 * getItemCount.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.YuyueStatusBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class YuyueStatusAdapter extends RecyclerView.Adapter<YuyueStatusAdapter.ViewHolder> {
    private List<YuyueStatusBean> listData;
    Context mContext;
    public YuyueStatusAdapter(Context mContext,List<YuyueStatusBean> listData){
        this.listData=listData;
        this.mContext=mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.erqi_item_yuyue_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new formatter is made on each bind; it formats in the device's default time zone.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        YuyueStatusBean data = listData.get(position);
        holder.itemInfo.setText(data.title+"【"+data.time+"】");
        //将传入的时间戳转为日期字符串
        Date date = new Date(Long.parseLong(data.addtime+"000"));
        holder.itemTime.setText(sdf.format(date));


        // Only the first row is highlighted; with a single record, that record is the first row.
        if (listData.size()==1){
            holder.yuanDa.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_30dp_red));
            holder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.color333));
        }else {
            if (position== 0){
                holder.yuanDa.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_30dp_red));
                holder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.color333));
            }else {
                holder.yuanDa.setBackground(mContext.getResources().getDrawable(R.drawable.yuan_30dp_hui_dd));
                holder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.color999));
            }

        }
        // The time text is color999 in every row, whatever its position.
        holder.itemTime.setTextColor(mContext.getResources().getColor(R.color.color999));


    }


    @Override
    public int getItemCount() {
        return listData.size();
    }
    /**
     * yuanDa acts only as a marker that carries a background drawable; its text is never set here.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView itemInfo;
        private final TextView itemTime;
        private final TextView yuanDa;

        public ViewHolder(View view){
            super(view);
            itemInfo=(TextView) view.findViewById(R.id.itemInfo);
            itemTime=(TextView) view.findViewById(R.id.itemTime);
            yuanDa=(TextView) view.findViewById(R.id.yuanDa);

        }
    }
}
