/*
 * Shows approval goods rows through BaseQuickAdapter with load-more support, one ShenpiGoodsBean
 * per row. convert fills the name, unit price per unit name, number, quantity and spec. When both
 * the unit price and the quantity are present, it also shows their product as a line total. The
 * two click interfaces are only stored by getItem and getItem2.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.ShenpiGoodsBean;

import java.math.BigDecimal;

public class ShenpiGoodsAdapter extends BaseQuickAdapter<ShenpiGoodsBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public ItemClick item;
    public ItemClick2 item2;

    public ShenpiGoodsAdapter(Context mContext) {
        super(R.layout.item_shenpi_goods_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShenpiGoodsBean item) {
        // Holders are not reused, so a row whose price is skipped never shows another bean's
        // total.
        helper.setIsRecyclable(false);
        TextView waimainame = (TextView) helper.findView(R.id.shenpi_goods_name);
        TextView waimainum = (TextView) helper.findView(R.id.shenpi_goods_num);
        TextView bianhao = (TextView) helper.findView(R.id.shenpi_goods_bianhao);
        TextView shuliang = (TextView) helper.findView(R.id.shenpi_goods_shuliang);
        TextView price = (TextView) helper.findView(R.id.shenpi_goods_price);
        TextView guige = (TextView) helper.findView(R.id.shenpi_goods_guige);
        waimainame.setText(item.title);
        waimainum.setText("￥" + item.shop_price + "/" + item.company);
        bianhao.setText(item.goods_number);
        shuliang.setText("X" + item.num);
        // A price of "12.5" with a num of "3" gives 12.5 times 3 and shows 37.5. toPlainString
        // keeps it out of exponent form, and non-numeric text throws NumberFormatException from
        // the parse.
        if (item.shop_price != null && item.num != null) {
            price.setText("￥ " + BigDecimal.valueOf(Double.parseDouble(item.shop_price))
                    .multiply(BigDecimal.valueOf(Integer.parseInt(item.num))).toPlainString());
        }
        guige.setText(item.flag_title);

    }

    public interface ItemClick {
        void OnItemClick();
    }

    public interface ItemClick2 {
        void OnItemClick2();
    }

    public void getItem(ItemClick itemClick) {
        this.item = itemClick;
    }

    public void getItem2(ItemClick2 itemClick2) {
        this.item2 = itemClick2;
    }

}
