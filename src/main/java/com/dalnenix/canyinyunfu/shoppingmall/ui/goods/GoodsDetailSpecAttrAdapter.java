/*
 * Shows a goods item's spec options as a list of rounded images. Any option whose isSelect flag is
 * set gets the red-bordered background, and the others get white. A tap on a row reports its
 * position to the ItemClick listener registered through getItem. The adapter never changes
 * isSelect itself, so marking the chosen option and refreshing the list fall to that listener's
 * owner.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;

import java.util.List;

/**
 * Des:商品详情-规格适配器
 */
public class GoodsDetailSpecAttrAdapter extends RecyclerView.Adapter<GoodsDetailSpecAttrAdapter.ViewHolder> {
    Context context;
    List<GoodsAttr> mGoodsAttrList;

    public ItemClick item;

    /**
     * Only a scratch slot for the item being bound; every onBindViewHolder call overwrites it.
     */
    private GoodsAttr goodsAttr;


    public GoodsDetailSpecAttrAdapter(List<GoodsAttr> goodsAttrs, Context context) {
        mGoodsAttrList = goodsAttrs;
        this.context = context;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_goods_details_spec_attr, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        goodsAttr = mGoodsAttrList.get(position);

        if (goodsAttr.isSelect) {
            holder.selectLay.setBackground(context.getResources().getDrawable(R.drawable.yuan_red_kuang));
        } else {
            holder.selectLay.setBackground(context.getResources().getDrawable(R.color.white));
        }

        // The item's image path is appended to a fixed host prefix. The same drawable shows while
        // loading and on failure, and corners are rounded with a 14-pixel radius.
        Glide.with(context)
                .load("http://image.shop.example/" + goodsAttr.img)
                .placeholder(R.drawable.zwt_splibiao)
                .error(R.drawable.zwt_splibiao)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                .into(holder.iv);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Reports the position captured at bind time, so a listener must be set
                    // through getItem before the first tap.
                    item.OnItemClick(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mGoodsAttrList == null ? 0 : mGoodsAttrList.size();
    }




    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        LinearLayout selectLay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            selectLay = itemView.findViewById(R.id.selectLay);
        }
    }

    /**
     * Registers the listener that receives row taps, replacing any earlier one.
     */
    public void getItem(ItemClick item) {
        this.item = item;
    }



    public interface ItemClick {

        public void OnItemClick(int position);

    }
}
