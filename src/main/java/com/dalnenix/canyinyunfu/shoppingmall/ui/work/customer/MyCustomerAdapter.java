/*
 * Fills a customer row with the username and the phone, each placed into a string resource, and a
 * type text taken from the customer's getString.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Customer;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class MyCustomerAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

    public MyCustomerAdapter() {
        super(R.layout.item_my_customer);
    }


    @Override
    protected void convert(BaseViewHolder helper, Customer item) {
        // The phone's resource text serves as a prefix with "%s" appended, so the number follows
        // it directly.
        helper.setText(R.id.username, String.format(UiUtils.getString(R.string.text_1984), item.username))
                .setText(R.id.phone, String.format(UiUtils.getString(R.string.text_1453) + "%s", item.phone))
                .setText(R.id.type2, item.getString());

    }
}
