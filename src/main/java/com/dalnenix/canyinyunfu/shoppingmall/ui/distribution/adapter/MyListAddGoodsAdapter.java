/*
 * Displays goods rows with an image, flag title, two name fields and goods_price, and has no
 * quantity controls. Only the replace view is registered as a child click, so the host screen's
 * child click listener receives taps on it with the row's position.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

public class MyListAddGoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public MyListAddGoodsAdapter() {
        super(R.layout.item_my_list_add_goods);
        addChildClickViewIds(R.id.replace);
    }

    @Override
    protected void convert(BaseViewHolder holder, Goods goods) {
        ImageLoad.load(getContext(), goods.img, (ImageView) holder.getView(R.id.img));
        holder.setText(R.id.flag_title, goods.flag_title)
                .setText(R.id.title, goods.name)
                .setText(R.id.name, goods.name1)
                .setText(R.id.tv_price, goods.goods_price);
    }
}
