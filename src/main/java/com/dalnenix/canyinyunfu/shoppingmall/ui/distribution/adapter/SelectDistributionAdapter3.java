/*
 * Shows a single-choice list of SceneD.MyLis scenes. The selected entry is drawn with highlight
 * colours and its `con` view shown, and the others are drawn plain with `con` GONE. A tap marks
 * only the tapped entry as selected, reports the position to the ItemClick listener and rebinds
 * every row. The listener must be registered through getItem before any tap.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneD;

import java.util.List;

public class SelectDistributionAdapter3 extends RecyclerView.Adapter<SelectDistributionAdapter3.ViewHolder> {
    List<SceneD.MyLis> myLis;
    public ItemClick item;

    public SelectDistributionAdapter3(List<SceneD.MyLis> myLis) {
        this.myLis = myLis;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pei_dan, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(myLis.get(position).getScenetitle());
        // Both branches set text colour, background and `con` visibility, so a recycled holder
        // never keeps the previous row's look.
        if (myLis.get(position).isSele) {
            holder.name.setTextColor(Color.parseColor("#E01D1C"));
            holder.name.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.con.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(Color.parseColor("#000000"));
            holder.name.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.con.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves exactly one entry selected; tapping position 2 of 4 leaves only index 2
                // true.
                for (int i = 0; i < myLis.size(); i++) {
                    if (position == i) {
                        myLis.get(i).isSele = true;
                    } else {
                        myLis.get(i).isSele = false;
                    }
                }
                // The listener runs before notifyDataSetChanged, so it sees the updated flags
                // while the old drawing is still on screen.
                item.OnItemClick(position);
                notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        // myLis must not be null; unlike the sibling adapters, there is no null guard.
        return myLis.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView con, name;


        public ViewHolder(View view) {
            super(view);
            con = (TextView) view.findViewById(R.id.confirm);
            name = (TextView) view.findViewById(R.id.name);
        }
    }

    public void getItem(ItemClick item) {
        this.item = item;
    }

    public interface ItemClick {
        void OnItemClick(int position);
    }
}
