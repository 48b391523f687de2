/*
 * Shows the voucher images for one stage. Each entry is a relative path that is loaded with Glide,
 * center-cropped, and opens a SeeVoucherDialog when tapped.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SeeVoucherDialog;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

import java.util.List;

public class LookVoucherAdapterTwo extends RecyclerView.Adapter<LookVoucherAdapterTwo.ViewHolder> {
    /**
     * Context used both for Glide loads and for building the dialog.
     */
    Context context;
    List<String> voucher;
    public LookVoucherAdapterTwo(Context mContext, List<String> voucher) {
        this.voucher = voucher;
        this.context = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_voucher_two, parent, false);
        return new LookVoucherAdapterTwo.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The stored path is prefixed with the image host before loading.
        Glide.with(context).load("http://image.mall.example/"+voucher.get(position))
                .centerCrop()
                .into(holder.iv1);

        holder.iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog receives the raw path from the list, without the host prefix added
                // above.
                new SeeVoucherDialog(context,voucher.get(position)).show();

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, as passed for stages without vouchers, yields zero items.
        return voucher == null ? 0 : voucher.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView iv1;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv1 = itemView.findViewById(R.id.iv1);
        }
    }
}
