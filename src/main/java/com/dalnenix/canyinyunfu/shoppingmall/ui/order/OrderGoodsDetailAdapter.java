/*
 * Binds each Goods item to an item_order_goods_details row: the image, name, flag title, unit
 * price, quantity and the total from Goods.total(). It also shows the ziying label only for items
 * of type 2. Implementing LoadMoreModule gives the adapter the load-more support that
 * OrderGoodsDetailFragment uses for paging.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

public class OrderGoodsDetailAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {

    public OrderGoodsDetailAdapter() {
        super(R.layout.item_order_goods_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {

        ImageView iv = helper.getView(R.id.iv);
        ImageLoad.load(getContext(), item.img, iv);

        helper.setText(R.id.title, item.name)
                .setText(R.id.flag_title,item.flag_title)
                .setText(R.id.tv_danjia, String.format("\uffe5%s", item.goods_price))
                .setText(R.id.tv_num, String.format("  X%s", item.num))
                .setText(R.id.total, String.format("\uffe5%s", item.total()));

        // Both branches set visibility because row views are reused; setting only VISIBLE would
        // leave the label on reused rows for items of other types.
        TextView tv_ziying = (TextView) helper.findView(R.id.ziying);
        if (item.type == 2) {
            tv_ziying.setVisibility(View.VISIBLE);
        }else {
            tv_ziying.setVisibility(View.GONE);
        }
    }
}
