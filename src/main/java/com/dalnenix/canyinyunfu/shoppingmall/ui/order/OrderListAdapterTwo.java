/*
 * Lists the goods of one Order inside a row of the order list. Each ImgBean supplies an image,
 * title, flag title, formatted price and a marker shown for type 2. Taps on either item container
 * open OrderDetailsActivity for the enclosing order, with the same arguments the outer row uses.
 * The item layout is chosen when each holder is created, based on how many goods the order has.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Order;

import java.util.List;

public class OrderListAdapterTwo extends RecyclerView.Adapter<OrderListAdapterTwo.ViewHolder> {


    /**
     * The goods list, shared by reference with the Order it came from. Its size drives both the
     * item count and the layout choice.
     */
    List<Order.ImgBean> img;
    Context mContext;
    /**
     * The enclosing order, used only to build the arguments for the detail screen.
     */
    Order order;

    public OrderListAdapterTwo(List<Order.ImgBean> img, Context mContext, Order order) {
        this.img = img;
        this.mContext = mContext;
        this.order = order;
    }

    @NonNull
    @Override
    public OrderListAdapterTwo.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // a single product uses the wide item layout
        if (img.size() == 1) {
            // viewType is not used, so the choice depends only on img.size() at creation time.
            // OrderListAdapter builds a new adapter on every bind, so each order gets the layout
            // for its own count.
            viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order2, parent, false));
        } else {

            viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false));
        }

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull OrderListAdapterTwo.ViewHolder holder, int position) {
        String url = "http://image.mall-host.example/" + img.get(position).getGoodsimg();
        holder.image.setImageURI(url);
        holder.title.setText(img.get(position).getTitle());
        holder.flag_title.setText(img.get(position).getFlag_title());
        // Api.decimalFormat formats the numeric shop price of this goods item, not the order total
        // the outer row shows.
        holder.tv_total_price.setText(Api.decimalFormat.format(img.get(position).getShop_price()));
        // Listeners are set again on every bind so that a recycled holder opens the current order
        // and not a previous one.
        holder.clickjump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt(order.uid) throws NumberFormatException when uid is not numeric
                // text.
                OrderDetailsActivity.start(mContext, order.id, order.status, order.det_type, Integer.parseInt(order.uid), order.top_price + "", order.is_comm, order.is_exped);
            }
        });
        holder.layAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderDetailsActivity.start(mContext, order.id, order.status, order.det_type, Integer.parseInt(order.uid), order.top_price + "", order.is_comm, order.is_exped);
            }
        });

        // The ziying marker shows only for type 2 goods. It is set on both branches because
        // holders are recycled.
        if (img.get(position).type == 2) {
            holder.ziying.setVisibility(View.VISIBLE);
        } else {
            holder.ziying.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return img.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SimpleDraweeView image;
        private final TextView flag_title;
        private final TextView title;
        private final TextView tv_total_price;
        LinearLayoutCompat clickjump;
        LinearLayoutCompat layAll;
        private final TextView ziying;

        /**
         * Both item_order and item_order2 must contain every id looked up here. A missing view
         * gives null, and onBindViewHolder then throws NullPointerException.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            image = (SimpleDraweeView) itemView.findViewById(R.id.image);
            flag_title = (TextView) itemView.findViewById(R.id.flag_title);
            title = (TextView) itemView.findViewById(R.id.title);
            tv_total_price = (TextView) itemView.findViewById(R.id.tv_total_price);
            clickjump = (LinearLayoutCompat) itemView.findViewById(R.id.clickjump);
            layAll = (LinearLayoutCompat) itemView.findViewById(R.id.layAll);
            ziying = (TextView) itemView.findViewById(R.id.ziying);
        }
    }

}
