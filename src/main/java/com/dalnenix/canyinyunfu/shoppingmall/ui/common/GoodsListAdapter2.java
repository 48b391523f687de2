/*
 * Binds Goods into layout_goods_cover4 cells: name, price, brand, place of origin, and a cover
 * image loaded through Glide with rounded corners. A badge is shown only for type 2. The adapter
 * keeps the Context for Glide and adds no click handling of its own; CategoryListFragment attaches
 * the item click listener.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;

/**
 * 公共商品列表适配器2
 */
public class GoodsListAdapter2 extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {
    /**
     * These view fields are reassigned from the current holder at the start of each convert, so
     * they only refer to the row being bound at that moment.
     */
    private TextView mTvName;
    private ImageView mIvCover;
    private TextView mTvPrice;
    private TextView mTvPurchased;
    private Context mContext;
    private TextView name;
    private TextView chandi;
    private TextView ziying;
    private LinearLayout chandilay;

    public GoodsListAdapter2(Context context) {
        super(R.layout.layout_goods_cover4);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods goods) {
        mTvName = helper.findView(R.id.tv_name);
        mIvCover = helper.findView(R.id.iv_cover);
        mTvPrice = helper.findView(R.id.tv_price);
        mTvPurchased = helper.findView(R.id.tv_purchased);
        name = helper.findView(R.id.name);
        chandi = helper.findView(R.id.chandi_text);
        chandilay = helper.findView(R.id.chandilay);
        ziying = helper.findView(R.id.ziying);
        mTvName.setText(goods.name);
        mTvPrice.setText(goods.goods_price);

        // Rounds the corners of the center-cropped cover with radius 20, as
        // CenterCropRoundCornerTransform applies it.
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(20));
        // goods.img is appended to a fixed host prefix; the same placeholder drawable shows while
        // loading and when the load fails.
        Glide.with(mContext).load("http://image.shop.example/" + goods.img).apply(options).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(mIvCover);
        name.setText(goods.brands);
        chandi.setText(goods.brandsPlaceof);
        // Type 2 shows the badge and any other value hides it; both branches are needed because
        // recycled rows keep the previous visibility.
        if (goods.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
    }
}
