/*
 * Binds SearchNewBean.GoodsList results into the same two search row layouts as SearchAdapter,
 * taking title, brandstitle, goods_price, brandsPlaceof and goodsimg. A tap opens the goods detail
 * screen with the item id. setGoodsList replaces the whole list through the base adapter.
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
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.SearchNewBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ImageLoad;

import java.util.List;

public class SearchAdapterNew extends BaseQuickAdapter<SearchNewBean.GoodsList, BaseViewHolder> implements LoadMoreModule {
    private List<SearchNewBean.GoodsList> mGoodsList;
    int layoutStyle;

    public SearchAdapterNew(int layoutMode) {
        // layoutMode 1 selects item_search; every other value selects item_search_two.
        super(layoutMode == 1 ? R.layout.item_search : R.layout.item_search_two);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchNewBean.GoodsList goods) {
        holder.setText(R.id.title, goods.title);
        holder.setText(R.id.brands, goods.brandstitle);
        holder.setText(R.id.tv_price, goods.goods_price);
        holder.setText(R.id.chandi_text, goods.brandsPlaceof);

        ImageLoad.load(getContext(),goods.goodsimg, (ImageView) holder.getView(R.id.iv_pic));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is always 0 here, unlike SearchAdapter, which passes its
                // comFromQunzu field.
                GoodsDetailsActivity.start(v.getContext(), goods.id,0);
            }
        });
        TextView ziying = holder.findView(R.id.ziying);
        // The badge is shown for type 2 only and hidden for every other type, so a reused row
        // never keeps a stale badge.
        if (goods.type == 2) {
            ziying.setVisibility(View.VISIBLE);
        } else {
            ziying.setVisibility(View.GONE);
        }
    }

    public void setGoodsList(List<SearchNewBean.GoodsList> goodsList) {
        mGoodsList = goodsList;
        setList(goodsList);
    }


}
