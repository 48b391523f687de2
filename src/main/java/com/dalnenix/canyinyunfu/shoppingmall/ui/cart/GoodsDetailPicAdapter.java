/*
 * Shows a list of image strings, one image per row, each loaded through ImageLoad. The list is
 * empty until setStringList supplies data, which also stores a context and refreshes every row.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

import java.util.List;

public class GoodsDetailPicAdapter extends RecyclerView.Adapter<GoodsDetailPicAdapter.ViewHolder> {

    private List<String> mStringList;
    Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_details_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the image view's own context rather than mContext, so binding works even if
        // setStringList was given a different context.
        ImageLoad.load(holder.image_view.getContext(), mStringList.get(position), holder.image_view);

    }

    @Override
    public int getItemCount() {

        // A null list before setStringList counts as zero rows, so onBindViewHolder is never
        // called while mStringList is null.
        return mStringList == null ? 0 : mStringList.size();
    }

    public void setStringList(Context context, List<String> strings) {
        mStringList = strings;
        this.mContext = context;
        // Redraws all rows, because the whole list reference is replaced.
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_view;

        public ViewHolder(View itemView) {
            super(itemView);
            image_view = (ImageView) itemView.findViewById(R.id.image_view);
        }
    }
}
