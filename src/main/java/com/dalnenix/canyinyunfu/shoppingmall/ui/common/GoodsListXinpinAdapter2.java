/*
 * Binds Mall.GoodsList items into layout_goods_cover2 cells with title, price, a rounded cover
 * image, and a badge for type 2. The origin block chandilay is hidden on every bind, and the brand
 * and origin texts are never filled in, so each cell shows only name, price, image and badge. Each
 * bind reassigns the view fields from the current holder before setting them.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;

/**
 * 新品商品列表适配器2
 */
public class GoodsListXinpinAdapter2 extends BaseQuickAdapter<Mall.GoodsList, BaseViewHolder> implements LoadMoreModule {
    /**
     * Overwritten from the current holder in each convert and only meaningful during that call.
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

    public GoodsListXinpinAdapter2(Context context) {
        super(R.layout.layout_goods_cover2);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Mall.GoodsList goods) {
        mTvName = helper.findView(R.id.tv_name);
        mIvCover = helper.findView(R.id.iv_cover);
        mTvPrice = helper.findView(R.id.tv_price);
        mTvPurchased = helper.findView(R.id.tv_purchased);
        name = helper.findView(R.id.name);
        chandi = helper.findView(R.id.chandi_text);
        chandilay = helper.findView(R.id.chandilay);
        ziying = helper.findView(R.id.ziying);
        // Hidden on every bind so that no recycled row ever shows the origin block.
        chandilay.setVisibility(View.GONE);
        mTvName.setText(goods.title);
        mTvPrice.setText(goods.goods_price);

        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(20));
        // goodsimg is appended to a fixed host prefix. DiskCacheStrategy.AUTOMATIC lets Glide
        // choose what to keep in its disk cache based on where the image comes from, and the
        // placeholder also covers load errors.
        Glide.with(mContext).load("http://image.shop.example/" + goods.goodsimg).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).apply(options).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mIvCover);

        // Type 2 shows the badge and any other type hides it, so reused holders never keep a stale
        // badge.
        if (goods.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
    }
}
