/*
 * A RecyclerView adapter that draws one row per cart group, with a header checkbox and name and a
 * nested list of its goods. The row's select flags stay on the shared model objects, so changes
 * made here are what the activity reads when it totals, deletes or pays. Each bind creates a new
 * Rv2Adapter for the group's goods and gives it a reference to this adapter. checkAll and
 * calculationTotal redraw all rows and forward to the activity's listeners.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsCart;
import com.dalnenix.canyinyunfu.shoppingmall.i.OnItemClickListener;

import java.util.List;

/**
 * 购物车Adapter
 */
public class ShoppingCartAdapterAdapter extends RecyclerView.Adapter<ShoppingCartAdapterAdapter.ViewHolder> {

    OnItemClickListener mOnItemClickListener;
    OnCalculationTotalListener mOnCalculationTotalListener;
    Context mContext;

    public ShoppingCartAdapterAdapter(OnItemClickListener onItemClickListener, OnCalculationTotalListener onCalculationTotalListener, Context context) {
        mOnItemClickListener = onItemClickListener;
        mOnCalculationTotalListener = onCalculationTotalListener;
        mContext = context;
    }

    public interface OnCalculationTotalListener {
        void calculationTotal();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        {
            // The click listener captures position, which is why the lint warning on it is
            // suppressed.
            GoodsCart.MyList myList = list.get(position);
            holder.name.setText(myList.brandsName);
            holder.iv.setImageResource(myList.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
            holder.ll_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A header tap flips the group flag and sets each item to match, but only
                    // items with is_shelf 0; all others are forced to false. For example,
                    // selecting a group with items of is_shelf 0 and 1 selects only the first. The
                    // item listener gets a null view and uses the callback only to recompute
                    // select-all and the price.
                    myList.isSelect = !myList.isSelect;
                    for (GoodsCart.GoodsList goods : myList.goodsList) {
                        if (goods.is_shelf == 0) {
                            goods.isSelect = myList.isSelect;
                        } else {
                            goods.isSelect = false;
                        }
                    }
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(null, position);
                }
            });
            // Every bind builds a new nested adapter, given the group position and the context,
            // and the group's goods are set after the adapter is attached.
            Rv2Adapter rv2Adapter = new Rv2Adapter(position, mContext);
            rv2Adapter.setShoppingCartAdapterAdapter(this);
            holder.rv2.setAdapter(rv2Adapter);
            rv2Adapter.setGoodsList(myList.goodsList);
        }

    }

    @Override
    public int getItemCount() {
        // Before the first setList the list is null, so nothing is drawn.
        return list == null ? 0 : list.size();
    }

    List<GoodsCart.MyList> list;

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<GoodsCart.MyList> goodsCart) {
        list = goodsCart;
        notifyDataSetChanged();
    }

    /**
     * Sets the group flag to the result of myList.isChSelect(), redraws every row and passes the
     * change to the item listener, which recomputes select-all and the price.
     */
    public void checkAll(int position) {
        GoodsCart.MyList myList = list.get(position);
        if (myList.isChSelect()) {
            myList.isSelect = true;
        } else {
            myList.isSelect = false;
        }
        notifyDataSetChanged();
        mOnItemClickListener.onItemClick(null, position);
    }

    public List<GoodsCart.MyList> getList() {
        return list;
    }

    /**
     * Redraws all rows, then asks the activity to recompute the price if a listener was supplied.
     */
    public void calculationTotal() {
        notifyDataSetChanged();
        if (mOnCalculationTotalListener != null) {
            mOnCalculationTotalListener.calculationTotal();
        }
    }

    /**
     * Holds the row views from item_cart that onBindViewHolder fills: the group name, the header
     * checkbox, its click area and the nested goods list.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        RecyclerView rv2;
        ImageView iv;
        LinearLayout ll_top;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            iv = itemView.findViewById(R.id.iv);
            rv2 = itemView.findViewById(R.id.rv2);
            ll_top = itemView.findViewById(R.id.ll_top);
        }
    }
}
