package com.dalnenix.canyinyunfu.shoppingmall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.databinding.LayoutGoodsCoverBinding;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.utils.CenterCropRoundCornerTransform;

/**
 * 商品卡片：layout_goods_cover 的内容，由 setData 填入一个商品（与 GoodsListAdapter2 的一行相同）。
 */
public class GoodsCoverLayout extends FrameLayout {

    private final LayoutGoodsCoverBinding mBinding;

    public GoodsCoverLayout(Context context) {
        this(context, null);
    }

    public GoodsCoverLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutGoodsCoverBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(Goods goods) {
        mBinding.tvName.setText(goods.name);
        mBinding.tvPrice.setText(goods.goods_price);
        // The image URL is a fixed host plus goods.img, with the same placeholder as the other
        // goods lists.
        Glide.with(getContext()).load("http://image.shop.example/" + goods.img)
                .placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao)
                .apply(RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(20)))
                .into(mBinding.ivCover);
        mBinding.name.setText(goods.brands);
        mBinding.chandiText.setText(goods.brandsPlaceof);
        // Type 2 shows the ziying label; both branches are needed because list rows are recycled.
        mBinding.ziying.setVisibility(goods.type == 2 ? View.VISIBLE : View.GONE);
    }
}
