/*
 * Shows billing addresses as a single-choice list: tapping a row marks only that address as
 * selected and redraws every row, the edit icon opens AddEditAddressActivity for that address, and
 * getSelectAddress reports the marked one.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.AddEditAddressActivity;

public class BillingAddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    public BillingAddressAdapter() {
        super(R.layout.item_billing_address, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Address address) {
        // The address line joins pac and address with no separator; Java string concatenation
        // prints a null part as "null".
        baseViewHolder.setText(R.id.name, address.name)
                .setText(R.id.phone, address.phone)
                .setText(R.id.address, address.pac + address.address)
                .setImageResource(R.id.iv_select, address.isSelect ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it follows rows that moved
                // after binding; NO_POSITION (-1) clears every flag.
                for (int i = 0; i < getData().size(); i++) {
                    getData().get(i).isSelect = baseViewHolder.getAdapterPosition() == i;
                }

                notifyDataSetChanged();
            }
        });

        baseViewHolder.getView(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the row sits in an Activity context.
                AddEditAddressActivity.start((Activity) v.getContext(), address);
            }
        });
    }

    public Address getSelectAddress() {
        for (Address item : getData()) {
            if (item.isSelect) return item;
        }
        return null;
    }
}
