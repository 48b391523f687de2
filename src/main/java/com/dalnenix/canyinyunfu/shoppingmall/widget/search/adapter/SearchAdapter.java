/*
 * Binds Goods items into search result rows, filling title, brand, price, origin and picture, and
 * opens the goods detail screen on a tap. The row layout is fixed when the adapter is built.
 * comFromQunzu, set through setcomFromQunzu, travels with the goods id to the detail screen.
 * setGoodsList replaces the whole list through the base adapter.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> implements LoadMoreModule {
    private List<Goods> mGoodsList;
    int layoutStyle;
    /**
     * Read when a row is tapped, not when it is bound, so changing it also affects rows already on
     * screen.
     */
    int comFromQunzu = 0;

    public SearchAdapter(int layoutMode) {
        // Mode 1 picks item_search; any other value, such as 2 or 0, picks item_search_two.
        super(layoutMode == 1 ? R.layout.item_search : R.layout.item_search_two);
    }


    public void setcomFromQunzu(int comFromQunzu) {
        this.comFromQunzu = comFromQunzu;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Goods goods) {
        holder.setText(R.id.title, goods.name);
        holder.setText(R.id.brands, goods.brands);
        holder.setText(R.id.tv_price, goods.goods_price);
        holder.setText(R.id.chandi_text, goods.brandsPlaceof);

        ImageLoad.load(getContext(),goods.img, (ImageView) holder.getView(R.id.iv_pic));
        TextView ziying = holder.findView(R.id.ziying);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.start(v.getContext(), goods.id, comFromQunzu);
            }
        });
        // Both branches are needed because rows are reused and would otherwise keep the previous
        // item's badge state.
        if (goods.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
    }

    public void setGoodsList(List<Goods> goodsList) {
        mGoodsList = goodsList;
        setList(goodsList);
    }


}
