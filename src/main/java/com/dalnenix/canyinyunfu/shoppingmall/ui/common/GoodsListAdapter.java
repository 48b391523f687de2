/*
 * Binds Goods into item_goods cells for a two-column grid. GoodsCoverLayout draws the card, and
 * convert sets the margins from the adapter position so the two columns share a 5dp gap. Clicking
 * a cell posts a sticky EventAttr, then opens goods details.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.common;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.GoodsCoverLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共商品列表适配器
 */
public class GoodsListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {

    public GoodsListAdapter() {
        super(R.layout.item_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods goods) {
        GoodsCoverLayout layout = helper.getView(R.id.goods_cover);
        layout.setData(goods);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        int position = helper.getAdapterPosition();
        // Even positions are the left column and odd positions the right one, so 2.5dp on each
        // inner side makes a 5dp gap; position 3, for example, gets leftMargin 2.5dp and
        // rightMargin 0. This depends on two columns and on positions starting at the first goods
        // item.
        if (position % 2 == 0) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = DimenUtils.dp2px(2.5f);
        } else {
            layoutParams.leftMargin = DimenUtils.dp2px(2.5f);
            layoutParams.rightMargin = 0;
        }

        // Positions 0 and 1 form the first row and get a 5dp top margin; every other row is set
        // back to 0, because view holders are reused.
        if (position < 2) {
            layoutParams.topMargin = DimenUtils.dp2px(5f);
        } else {
            layoutParams.topMargin = 0;
        }

        // Setting the params again makes the margin changes take effect.
        helper.itemView.setLayoutParams(layoutParams);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted as sticky, so a subscriber that registers after the detail screen starts
                // still receives the latest EventAttr.
                EventBus.getDefault().postSticky(new EventAttr(0,0,1));
                GoodsDetailsActivity.start(helper.itemView.getContext(), goods.id, 0);
            }
        });
    }
}
