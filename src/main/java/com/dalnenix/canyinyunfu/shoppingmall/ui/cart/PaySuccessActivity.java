/*
 * Shows the result of a payment from a BuySuccess passed in the "data" extra: paid price, original
 * price, the amount saved, order number, the pay field and the formatted add time. One button
 * opens the order list and posts a sticky EventOrder, and the other returns to the main screen.
 * When the extra is missing, every text view keeps its layout default.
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
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.OrderListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseActivity {


    BuySuccess buySuccess;


    /**
     * The extra key "data" must match the one read in onCreateActivity.
     */
    public static void start(Context context, BuySuccess buySuccess) {

        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("data", buySuccess);
        context.startActivity(intent);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        EditTextUtils.injectView(getWindow().getDecorView());
        buySuccess = (BuySuccess) getIntent().getSerializableExtra("data");


        initToolbar(UiUtils.getString(R.string.text_1389));
        TextView tv_price = (TextView) findViewById(R.id.tv_price);
        TextView tv_old_price = (TextView) findViewById(R.id.tv_old_price);
        TextView discount = (TextView) findViewById(R.id.discount);


        if (buySuccess != null) {

            // %s prints the price in its default string form.
            tv_price.setText(String.format("%s", buySuccess.price));
            // The original price is inserted into a string resource template, so the template's
            // placeholder must accept a double.
            tv_old_price.setText(String.format(UiUtils.getString(R.string.text_1968), buySuccess.old_price));
            // The savings are clamped at zero: old 100.0 and price 80.0 give 20.0, while old 50.0
            // and price 60.0 give -10.0, which becomes 0.
            double discountPrice = buySuccess.old_price - buySuccess.price > 0 ? buySuccess.old_price - buySuccess.price : 0;
            discount.setText(String.format(UiUtils.getString(R.string.text_1969), discountPrice));
        }


        findViewById(R.id.look_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list screen is opened with 2, the same value that the event below carries.
                OrderListActivity.start(mContext, 2);
                // postSticky keeps this event in the bus after it is posted, so a subscriber that
                // registers later, after this call, still receives EventOrder(2).
                EventBus.getDefault().postSticky(new EventOrder(2));
            }
        });


        findViewById(R.id.go_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MainActivity.class));
            }
        });


        TextView number1 = (TextView) findViewById(R.id.number1);
        TextView number2 = (TextView) findViewById(R.id.number2);
        TextView number3 = (TextView) findViewById(R.id.number3);
        // A second null check for the order fields; without data, these three views keep whatever
        // the layout sets.
        if (buySuccess != null) {
            number1.setText(buySuccess.order_num);
            number2.setText(buySuccess.pay);
            // addtime goes through UiUtils.formatData before display instead of being shown raw.
            number3.setText(UiUtils.formatData(buySuccess.addtime));
        }


    }
}
