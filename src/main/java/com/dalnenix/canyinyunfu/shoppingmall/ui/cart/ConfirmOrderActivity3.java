/*
 * Lets the user pick one of six option buttons and submit an offline payment for an order.
 * onCreateActivity shows the order price and registers this activity as the click listener for all
 * six buttons. The confirm button refuses to submit until one of them is chosen. The chosen
 * button's list position is then sent with the order number, and a successful request opens
 * ConfirmOrderActivity4.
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
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity3 extends BaseActivity implements View.OnClickListener {
    ShapeTextView stv1, stv2, stv3, stv4, stv5, stv6;
    /**
     * The order of insertion fixes each button's index, stv1 as 0 through stv6 as 5. That index is
     * what offPayment sends to the server.
     */
    List<ShapeTextView> list = new ArrayList<>();
    /**
     * -1 means nothing has been chosen yet. The confirm button blocks submission while it holds
     * that value.
     */
    int curIndex = -1;

    BuySuccess buySuccess;

    public static void start(Context context, BuySuccess buySuccess) {
        Intent intent = new Intent(context, ConfirmOrderActivity3.class);
        intent.putExtra("data", buySuccess);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        buySuccess = (BuySuccess) getIntent().getSerializableExtra("data");
        initToolbar(UiUtils.getString(R.string.text_1967));
        EditTextUtils.injectView(getWindow().getDecorView());
        TextView tv_price = findViewById(R.id.tv_price);
        if (buySuccess != null) {
            // Shows String.valueOf of the raw price with no decimal formatting, so 59.9 appears as
            // "59.9".
            tv_price.setText(String.valueOf(buySuccess.price));
        }
        stv1 = findViewById(R.id.stv1);
        stv2 = findViewById(R.id.stv2);
        stv3 = findViewById(R.id.stv3);
        stv4 = findViewById(R.id.stv4);
        stv5 = findViewById(R.id.stv5);
        stv6 = findViewById(R.id.stv6);
        list.add(stv1);
        list.add(stv2);
        list.add(stv3);
        list.add(stv4);
        list.add(stv5);
        list.add(stv6);
        for (ShapeTextView stv : list) {
            stv.setOnClickListener(this);
        }

        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curIndex == -1) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1722), 0);
                    return;
                }
                offPayment();//线下支付
            }
        });
    }

    private void offPayment() {
        showLoadingDialog();
        // curIndex is always between 0 and 5 here, because confirm returns early on -1. On failure
        // only the loading dialog is dismissed, so the user can tap confirm again.
        NetClient.quickCreate().offPayment(
                UserUtils.getUserId(),
                buySuccess.order_num,
                curIndex
        ).enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                ConfirmOrderActivity4.start(mContext, buySuccess);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the six listed buttons have this listener, so indexOf returns a position from 0 to
        // 5.
        setStvUi(list.indexOf(v));
    }

    /**
     * Records the index and repaints all buttons. The chosen one gets the accent background with
     * white text, and the rest get the EEE background with 111 text. Passing -1 clears the
     * selection and repaints every button as unselected.
     */
    public void setStvUi(int index) {
        curIndex = index;
        for (int i = 0; i < list.size(); i++) {
            ShapeTextView stv = list.get(i);
            if (i == index) {
                stv.setBackgroundDrawable(
                        DimenUtils.dp2px(20.0f),
                        new float[8],
                        UiUtils.getColor(R.color.colorAccent),
                        0,
                        UiUtils.getColor(R.color.transparent)
                );
                stv.setTextColor(UiUtils.getColor(R.color.white));
            } else {
                stv.setBackgroundDrawable(
                        DimenUtils.dp2px(20.0f),
                        new float[8],
                        UiUtils.getColor(R.color.colorEEE),
                        0,
                        UiUtils.getColor(R.color.transparent)
                );
                stv.setTextColor(UiUtils.getColor(R.color.color111));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order3;
    }
}
