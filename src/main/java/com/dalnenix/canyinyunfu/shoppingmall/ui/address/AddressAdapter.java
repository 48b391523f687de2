/*
 * Shows one shipping address per row and marks the default one; the default toggle, edit and
 * delete controls are reported as child clicks for the hosting page to handle.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 收货地址列表（item_address）。is_set 为 "1" 的是默认地址。
 * 设为默认、编辑、删除通过子控件点击交给页面处理。
 */
public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_address);
        // These three ids are the only row controls that fire the page's child-click listener; a
        // control not listed here is not reported.
        addChildClickViewIds(R.id.ll_default, R.id.edit, R.id.delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, Address address) {
        // Only the exact string "1" counts as default, so a null or any other is_set value shows
        // the unchecked box and the set-as-default label.
        boolean isDefault = "1".equals(address.is_set);
        holder.setText(R.id.name, address.name)
                .setText(R.id.phone, address.phone)
                .setText(R.id.address, (address.pac == null ? "" : address.pac) + (address.address == null ? "" : address.address))
                .setImageResource(R.id.iv_default, isDefault ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor)
                .setText(R.id.tv_default, UiUtils.getString(isDefault ? R.string.screens_address_default : R.string.screens_address_set_default));
    }
}
