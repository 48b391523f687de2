/*
 * Shows each SelectCustomer with its username and phone, each placed into its own string resource
 * template through String.format, and a status line from getStatusStr(). No child-click views are
 * registered.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SelectCustomer;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class SelectCustomerAdapter extends BaseQuickAdapter<SelectCustomer, BaseViewHolder> {

    public SelectCustomerAdapter() {
        super(R.layout.item_select_customer);
    }


    @Override
    protected void convert(BaseViewHolder holder, SelectCustomer item) {
        holder.setText(R.id.username, String.format(UiUtils.getString(R.string.text_1984), item.username))
                .setText(R.id.phone, String.format(UiUtils.getString(R.string.text_1974), item.phone))
                .setText(R.id.status, item.getStatusStr());
    }
}
