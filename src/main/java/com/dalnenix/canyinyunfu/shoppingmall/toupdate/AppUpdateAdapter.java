/*
 * Shows each string of the given array as one RecyclerView row, inflating item_app_update per row
 * and placing the string in its text_view. The array is held by reference, and rows map to array
 * indexes one to one.
 */
package com.dalnenix.canyinyunfu.shoppingmall.toupdate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

public class AppUpdateAdapter extends RecyclerView.Adapter<AppUpdateAdapter.ViewHolder> {

    /**
     * Row source; its length is the row count.
     */
    String[] split;


    public AppUpdateAdapter(String[] text) {
        this.split = text;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_update, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text_view.setText(split[position]);
    }

    @Override
    public int getItemCount() {
        // A null array yields no rows, so onBindViewHolder is never asked to index it.
        return split==null?0:split.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView text_view;

        public ViewHolder(View itemView) {
            super(itemView);

            text_view = itemView.findViewById(R.id.text_view);
        }
    }
}
