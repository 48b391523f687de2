/*
 * Confirms a submitted withdrawal by showing the amount passed in the "price" extra.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.os.Bundle;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class TxcgActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_txcg;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2130));

        TextView text_price = findViewById(R.id.text_price);
        String price = getIntent().getStringExtra("price") ;

        // The extra holds the typed amount string. It is parsed as a double and reformatted with
        // Api.decimalFormat after a yuan sign, so a missing or non-numeric extra throws here.
        text_price.setText("￥" + Api.decimalFormat.format(Double.valueOf(price)));

    }


}
