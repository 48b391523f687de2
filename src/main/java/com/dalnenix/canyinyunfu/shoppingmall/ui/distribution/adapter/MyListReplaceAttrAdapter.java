/*
 * Shows option rows for a goods item with my_img, flag_title and shop_price, and a checkbox
 * drawable chosen from goods.isSelect. Taps on select are passed to the host as child clicks. The
 * checkbox icon changes only when the host updates isSelect and the row is rebound.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

/**
 * 商品替换规格
 */

public class MyListReplaceAttrAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public MyListReplaceAttrAdapter() {
        super(R.layout.item_my_list_replace_attr);
        addChildClickViewIds(R.id.select);
    }

    @Override
    protected void convert(BaseViewHolder holder, Goods goods) {
        ImageLoad.load(getContext(), goods.my_img, (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.flag_title, goods.flag_title)
                .setText(R.id.tv_price, goods.shop_price)
                .setImageResource(R.id.iv_select, goods.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
    }
}
