/*
 * Shows a list of image paths, one SimpleDraweeView per entry, using the item_order layout. Each
 * path is prefixed with a fixed image host, and the resulting URL is handed to the Fresco view to
 * load.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.List;

public class OrderListAdapterThre extends RecyclerView.Adapter<OrderListAdapterThre.ViewHolder> {
    /**
     * The list is kept by reference, so getItemCount always reports its current size.
     */
    List<String> img;

    public OrderListAdapterThre(List<String> img) {
        this.img = img;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Plain string concatenation is used, so a null entry becomes the text "null" in the URL.
        String url = "http://image.mall-host.example/" + img.get(position);
        holder.image.setImageURI(url);

    }

    @Override
    public int getItemCount() {
        return img.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            image = (SimpleDraweeView) itemView.findViewById(R.id.image);

        }
    }

}
