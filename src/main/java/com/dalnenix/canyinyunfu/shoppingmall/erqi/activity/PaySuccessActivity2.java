/*
 * Displays a payment confirmation built from three string extras (price, payment text and order
 * number), with one button to ErqiMyrenwyActivity and one to the main screen. Callers should
 * launch it through start, which sets the extra keys onCreateActivity reads.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class PaySuccessActivity2 extends BaseActivity {

  String price = "";
  String payText = "";
  String order_num = "";

  public static void start(Context context, String price, String payText, String order_num) {
    Intent intent = new Intent(context, PaySuccessActivity2.class);
    intent.putExtra("price", price);
    intent.putExtra("payText", payText);
    intent.putExtra("order_num", order_num);
    context.startActivity(intent);
  }

  @Override
  protected void onCreateActivity(Bundle savedInstanceState) {
    // getStringExtra returns null for a missing extra, which replaces the "" defaults;
    // String.format("%s", null) would then display the text "null".
    price = getIntent().getStringExtra("price");
    payText = getIntent().getStringExtra("payText");
    order_num = getIntent().getStringExtra("order_num");
    initToolbar(UiUtils.getString(R.string.text_1389));
    EditTextUtils.injectView(getWindow().getDecorView());
    TextView tv_price = findViewById(R.id.tv_price);
    tv_price.setText(String.format("%s", price));
    findViewById(R.id.look_order).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Opens ErqiMyrenwyActivity with 0 as its second argument.
        ErqiMyrenwyActivity.start(PaySuccessActivity2.this, 0);
      }
    });
    findViewById(R.id.go_home).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Starts MainActivity with a plain intent and no flags; this screen is not finished here.
        startActivity(new Intent(mContext, MainActivity.class));
      }
    });
    TextView number1 = findViewById(R.id.number1);
    TextView number2 = findViewById(R.id.number2);
    TextView number3 = findViewById(R.id.number3);
    number1.setText(order_num);
    number2.setText(payText);
    number3.setText("2022-05-18 12:30");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pay_success2;
  }
}
