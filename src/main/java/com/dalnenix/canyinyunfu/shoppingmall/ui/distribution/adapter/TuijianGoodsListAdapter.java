/*
 * Binds GoodsTuijian items into recommended-goods cells with title, price, a `ziying` label shown
 * only for type 2, and a cover loaded by Glide. Implementing LoadMoreModule turns on the base
 * adapter's load-more support. Callers can store an ItemClick listener and an id, but convert uses
 * neither.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsTuijian;
import com.dalnenix.canyinyunfu.shoppingmall.widget.image.RoundedImageView;

public class TuijianGoodsListAdapter extends BaseQuickAdapter<GoodsTuijian, BaseViewHolder> implements LoadMoreModule {
    public ItemClick item;
    public Context mContext;

    /**
     * The context is kept in mContext, but convert loads images through getContext() from the base
     * adapter.
     */
    public TuijianGoodsListAdapter(Context context) {
        super(R.layout.item_goods_tuijian);
        this.mContext = context;
    }
    public String id;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsTuijian data) {
        // Excluding the holder from recycling means rows scrolled off screen are not reused.
        baseViewHolder.setIsRecyclable(false);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvPrice = baseViewHolder.getView(R.id.tv_price);
        TextView ziying = baseViewHolder.getView(R.id.ziying);
        RoundedImageView ivCover = baseViewHolder.getView(R.id.iv_cover);
        // GONE rather than INVISIBLE, so the label takes no space when hidden.
        if (data.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }

        tvName.setText(data.getTitle());
        tvPrice.setText(data.getGoods_price());
        // The cover URL is a fixed prefix plus the item's relative image path; a null path is
        // appended as the literal text "null".
        String goods_img =  "http://image.mall.example/" + data.getGoodsimg();
        // The same drawable serves as placeholder and error image; transforms apply in order,
        // centre crop first and then corners rounded with a 20-pixel radius.
        Glide.with(getContext())
                .load(goods_img)
                .placeholder(R.drawable.zwt_splibiao)
                .error(R.drawable.zwt_splibiao)
                .apply(new RequestOptions().
                        transforms(new CenterCrop(), new RoundedCorners(20)))
                .into(ivCover);
    }

    public interface ItemClick {
        void OnItemClick();
    }

    /**
     * Stores an id for callers.
     */
    public void id(String id) {
        this.id = id;
    }


    public void getItem(ItemClick item) {
        this.item = item;
    }
}
