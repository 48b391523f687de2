/*
 * Binds GoodsXinpin.GoodsList items into layout_goods_cover3 cells, reading them through getters:
 * title, price, brand title, place of origin and cover image path. Each bind reassigns the view
 * fields from the current holder, loads the cover with rounded corners through Glide, and shows
 * the badge only for type 2. The binding matches GoodsListAdapter2, but for a different item type
 * and layout.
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
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsXinpin;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;

/**
 * 新品商品列表适配器
 */
public class GoodsListXinpinAdapter extends BaseQuickAdapter<GoodsXinpin.GoodsList, BaseViewHolder> implements LoadMoreModule {
    /**
     * Reassigned from the holder in every convert, so each field points at whichever row was bound
     * most recently.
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

    public GoodsListXinpinAdapter(Context context) {
        super(R.layout.layout_goods_cover3);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsXinpin.GoodsList goods) {
        ziying = helper.findView(R.id.ziying);
        mTvName = helper.findView(R.id.tv_name);
        mIvCover = helper.findView(R.id.iv_cover);
        mTvPrice = helper.findView(R.id.tv_price);
        mTvPurchased = helper.findView(R.id.tv_purchased);
        name = helper.findView(R.id.name);
        chandi = helper.findView(R.id.chandi_text);
        chandilay = helper.findView(R.id.chandilay);
        // Text comes through getters on the item, unlike GoodsListAdapter2, which reads public
        // fields of Goods.
        mTvName.setText(goods.getTitle());
        mTvPrice.setText(goods.getGoods_price());

        // Corner radius 20 on a center-cropped image, the same transform the other goods adapters
        // use.
        RequestOptions options = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(20));
        // The getGoodsimg path is appended to a fixed host prefix; the placeholder drawable also
        // stands in when loading fails.
        Glide.with(mContext).load("http://image.shop.example/" + goods.getGoodsimg()).apply(options).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(mIvCover);
        name.setText(goods.getBrandstitle());
        chandi.setText(goods.getBrandsPlaceof());
        // The badge is set both ways for each bind, because a recycled row may still show it from
        // an earlier type 2 item.
        if (goods.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
    }
}
