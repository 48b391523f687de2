/*
 * Shows the screen that follows a placed order. start() puts a BuySuccess into the intent under
 * "data", and onCreateActivity reads it back, shows its price and wires two buttons. One button
 * opens that order's details and the other opens the main screen. The buySuccess field is the only
 * state that setup shares with the click handlers.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.BuySuccess;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.OrderDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class ConfirmOrderActivity4 extends BaseActivity {


    /**
     * Set once in onCreateActivity from the intent extra; it stays null when the activity was
     * launched without that extra.
     */
    BuySuccess buySuccess;


    public static void start(Context context, BuySuccess buySuccess) {

        Intent intent = new Intent(context, ConfirmOrderActivity4.class);
        // The key "data" must match the one read back in onCreateActivity, or buySuccess ends up
        // null there.
        intent.putExtra("data", buySuccess);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order4;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        EditTextUtils.injectView(getWindow().getDecorView());
        // Cast back from the serializable extra; a missing extra yields null, which the checks
        // below handle.
        buySuccess = (BuySuccess) getIntent().getSerializableExtra("data");


        initToolbar(UiUtils.getString(R.string.text_1967));
        TextView tv_price = (TextView) findViewById(R.id.tv_price);

        if (buySuccess != null) {

            // String.valueOf prints the price as its plain Java string form, with no currency or
            // decimal formatting.
            tv_price.setText(String.valueOf(buySuccess.price));
        }


        findViewById(R.id.look_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The order id comes from buySuccess, so without it there is no order to open and
                // the tap does nothing.
                if (buySuccess == null) {
                    return;
                }
                OrderDetailsActivity.start(mContext, buySuccess.id, 3, 0, 0, "",1,0);

            }
        });


        findViewById(R.id.go_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with a plain intent and no flags or extras.
                startActivity(new Intent(mContext, MainActivity.class));
            }
        });


    }
}
