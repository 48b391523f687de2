/*
 * Lists GoodsShouhou items and styles each row by its isSelect flag: yuan_5dp_bai_side with
 * colorE01D1C text when set, yuan_5dp_hui_f6 with color333 otherwise. A row tap only forwards its
 * position to the listener given to setOnClickListener. The adapter never changes isSelect itself,
 * so the caller must update the flags in the shared list and notify the adapter for the styling to
 * change.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsShouhou;

import java.util.List;

public class SelectShouhouAdapter extends RecyclerView.Adapter<SelectShouhouAdapter.ViewHolder> {
    /**
     * Held by reference: isSelect values the caller sets on these objects drive the styling on the
     * next bind.
     */
    List<GoodsShouhou> mGoodsAttrList;
    private GoodsShouhou goodsAttr;
    Context context;
    private setOnClickListener onClickListener;

    private int selectPos = 0;

    public SelectShouhouAdapter(List<GoodsShouhou> mGoodsAttrList, Context context) {
        this.mGoodsAttrList = mGoodsAttrList;
        this.context = context;
    }

    @NonNull
    @Override
    public SelectShouhouAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_shouhou_goods, viewGroup, false);
        return new SelectShouhouAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectShouhouAdapter.ViewHolder holder, final int position) {

        goodsAttr = mGoodsAttrList.get(position);

        // Both branches set the background and all three text colors, so a reused row never keeps
        // the look of its previous item.
        if (mGoodsAttrList.get(position).isSelect){
            holder.select_lay.setBackground(context.getResources().getDrawable(R.drawable.yuan_5dp_bai_side));
            holder.tv_names.setTextColor(context.getResources().getColor(R.color.colorE01D1C));
            holder.tv_dollor.setTextColor(context.getResources().getColor(R.color.colorE01D1C));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.colorE01D1C));
        }
        else {
            holder.select_lay.setBackground(context.getResources().getDrawable(R.drawable.yuan_5dp_hui_f6));
            holder.tv_names.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tv_dollor.setTextColor(context.getResources().getColor(R.color.color333));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.color333));
        }
        // The position is captured at bind time. The listener is called unchecked, so it must be
        // set before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickListener(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mGoodsAttrList == null ? 0 : mGoodsAttrList.size();
    }

    public void setOnClickListener(setOnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    public interface setOnClickListener {
        void onClickListener(int position);
    }

    /**
     * Holds the row container and its three labels, looked up once for each holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_names, tv_dollor, tv_price;
        LinearLayout select_lay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            select_lay = itemView.findViewById(R.id.select_lay);
            tv_names = itemView.findViewById(R.id.tv_names);
            tv_dollor = itemView.findViewById(R.id.tv_dollor);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
