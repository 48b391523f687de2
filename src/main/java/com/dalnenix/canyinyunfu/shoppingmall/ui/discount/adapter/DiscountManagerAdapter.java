/*
 * Binds each DiscountManager.Order to an item_discount_manager row: the title as it is, and the
 * username and phone each inserted into a format string resource.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.discount.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DiscountManager;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class DiscountManagerAdapter extends BaseQuickAdapter<DiscountManager.Order, BaseViewHolder> {
    public DiscountManagerAdapter() {
        super(R.layout.item_discount_manager);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DiscountManager.Order order) {

        // Each value fills the pattern of its string resource through String.format, so the
        // resource's placeholders decide how username and phone render. The setters chain because
        // each returns the holder.
        baseViewHolder.setText(R.id.title,order.title)
                .setText(R.id.username, String.format(UiUtils.getString(R.string.text_1973),order.username))
                .setText(R.id.phone,String.format(UiUtils.getString(R.string.text_1974),order.phone));
    }
}
