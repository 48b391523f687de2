/*
 * Opens an invoice screen for one order: start passes the order id in the "orderId" extra, then
 * onCreateActivity titles the toolbar and hands the window's view tree to EditTextUtils.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class SeeInvoiceActivity extends BaseActivity {
    /**
     * The key "orderId" must match the one read in onCreateActivity.
     */
    public static void start(Context context, String orderId) {
        Intent to = new Intent(context, SeeInvoiceActivity.class);
        to.putExtra("orderId", orderId);
        context.startActivity(to);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_see_invoice;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        getIntent().getStringExtra("orderId");

        initToolbar(UiUtils.getString(R.string.text_1955));
        EditTextUtils.injectView(getWindow().getDecorView());
    }
}
