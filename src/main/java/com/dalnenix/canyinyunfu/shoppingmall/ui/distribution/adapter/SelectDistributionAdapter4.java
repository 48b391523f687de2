/*
 * Always shows one item: a "select all" checkbox above a nested RecyclerView driven by
 * SelectDistributionAdapter2 over the same arr list. Binding sets the checkbox from whether every
 * entry is selected. Tapping the all area sets every entry to the opposite of `select` and flips
 * it, and tapping a nested row toggles that one entry. Each change calls notifyDataSetChanged on
 * this outer adapter, which rebinds the single item and builds a new inner adapter, so the nested
 * rows redraw from the shared list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneD;

import java.util.List;

public class SelectDistributionAdapter4 extends RecyclerView.Adapter<SelectDistributionAdapter4.ViewHolder> {
    List<SceneD.Arr> arr;
    /**
     * Tracks the all-selected state between binds and taps.
     */
    boolean select = false;
    Context context;
    private SelectDistributionAdapter2 adapter2;

    public SelectDistributionAdapter4(Context context, List<SceneD.Arr> arr) {
        this.arr = arr;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sele_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SelectDistributionAdapter4.ViewHolder holder, int position) {
        if (arr!=null) {

            // Stops at the first unselected entry. For example, [true, false, true] sets the
            // checked icon at index 0, then the unchecked icon at index 1 and breaks, leaving
            // select false. For an empty list the loop never runs, so the icon and select keep
            // their earlier values.
            for (int i = 0; i < arr.size(); i++) {
                if (arr.get(i).isSelect) {
                    holder.all.setImageResource(R.drawable.ic_check_box_sel);
                    select=true;
                }else {
                    holder.all.setImageResource(R.drawable.ic_check_box_nor);
                    select=false;
                    break;
                }
            }
        }

        holder.all1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arr!=null) {
                    for (int i = 0; i < arr.size(); i++) {
                        // Both branches assign !select, so every entry gets the same value; when
                        // select is true, all entries become false.
                        if (select) {
                            arr.get(i).isSelect = !select;
                        } else if (!select) {
                            arr.get(i).isSelect = !select;
                        }
                    }
                    // Flipped after the loop so it matches the value just written to every entry.
                    select = !select;

                    notifyDataSetChanged();
                }
            }
        });


            // A new inner adapter is made on every bind; it shares arr, so its dialog edits and
            // this adapter's toggles act on the same objects.
            adapter2 = new SelectDistributionAdapter2(context, arr);
            holder.rv.setAdapter(adapter2);
            adapter2.getItem(new SelectDistributionAdapter2.ItemClick() {
                @Override
                public void OnItemClick(int position) {
                    // Here position is the inner row index from SelectDistributionAdapter2, which
                    // hides the outer position parameter.
                    arr.get(position).isSelect = !arr.get(position).isSelect;
                    notifyDataSetChanged();

                }
            });
        }
        @Override
        public int getItemCount () {
            // Always exactly one item, whatever the list size.
            return 1;
        }


        public static class ViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayoutCompat all1;
            private final ImageView all;
            private final RecyclerView rv;

            public ViewHolder(View view) {
                super(view);
                all1 = (LinearLayoutCompat) view.findViewById(R.id.all1);
                all = (ImageView) view.findViewById(R.id.all);
                rv = (RecyclerView) view.findViewById(R.id.rv);
            }
        }

    }
