/*
 * Shows scene titles as tappable items whose text color and background follow each item's is flag.
 * A tap first reports the position to the ItemClick listener, then sets is to true on the tapped
 * item and false on every other item, and redraws the whole list. The constructor keeps the
 * caller's list reference and the click handler changes the flags inside it, so the caller's
 * objects carry the new selection. getItem has to register a listener before any row is tapped,
 * because onClick calls it without a check.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ChoiceSceneBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class ChoiceSceneAdapter extends RecyclerView.Adapter<ChoiceSceneAdapter.ViewHolder> {
    /**
     * Both onBindViewHolder and the click loop read and write this list, and getItemCount returns
     * its size.
     */
    List<ChoiceSceneBean.DataBean.ListBean> list ;

    public ChoiceSceneAdapter(List<ChoiceSceneBean.DataBean.ListBean> list) {
        this.list = list;
    }

    //重写的第一个方法


    //通过LayoutInflater(布局填充器)将item_cart_scene这个布局文件转换成view对象，最终返回一个ViewHolder的实例
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_scene,parent,false);
        return new ViewHolder(view);
    }

    //重写的第二个方法


    //对列表中的View对象的相关数据进行设置
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.text_view.setText(list.get(position).getScenetitle());
        // The styling comes from the data flag alone, so every row is styled correctly whenever
        // the list is rebound after a tap.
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
                // The listener runs before the flags are changed, so code in OnItemClick that
                // reads the list still sees the previous selection.
                item.OnItemClick(position);

                // Only one item is left with is set to true. For example, tapping position 2 in a
                // list of four sets the flag on index 2 and clears it on indexes 0, 1 and 3.
                for (int i = 0; i < list.size(); i++) {
                    if (position== i){
                        list.get(i).setIs(true);
                    }else {
                        list.get(i).setIs(false);
                    }
                }
                // The whole list is redrawn, not just the tapped row, because the previously
                // selected row also needs its style reset.
                notifyDataSetChanged();
            }
        });
    }


    //重写的第三个方法


    //获取此对象有多少项
    @Override
    public int getItemCount() {
        return list.size();
    }

    //定一个一个内部类，继承RecycleView.ViewHolder
    //所有的成员变量都会从布局中加载
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text_view;
        private final LinearLayoutCompat llc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_view = itemView.findViewById(R.id.text_view);
            llc = itemView.findViewById(R.id.llc);
        }
    }


    /**
     * The click handler calls this listener directly. It is set through getItem.
     */
    public ChoiceSceneAdapter.ItemClick item;

    //用接口封装点击事件
    public interface ItemClick {
        void OnItemClick(int  position);
    }

    //通过这个方法传递一个接口
    public void getItem(ItemClick item) {
        this.item = item;
    }


}
