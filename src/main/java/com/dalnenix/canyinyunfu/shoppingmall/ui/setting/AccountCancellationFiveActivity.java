/*
 * Shows the conditions that stopped cancellation, driven by the krevenue, order and isUser extras,
 * each of which defaults to 0 when missing. A zero value hides its row: order hides llc1, krevenue
 * hides llc2 and isUser hides llc3, while the dividers are hidden and the numbered labels
 * rewritten to match. The confirm and back buttons both just close the screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class AccountCancellationFiveActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancellation_five;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        int krevenue = getIntent().getIntExtra("krevenue", 0);
        int order = getIntent().getIntExtra("order", 0);
        int isUser = getIntent().getIntExtra("isUser", 0);
        View view = findViewById(R.id.view);
        View view2 = findViewById(R.id.view2);
        LinearLayoutCompat llc1 = findViewById(R.id.llc1);
        LinearLayoutCompat llc2 = findViewById(R.id.llc2);
        LinearLayoutCompat llc3 = findViewById(R.id.llc3);
        TextView text_view = findViewById(R.id.text_view);
        TextView text_view2 = findViewById(R.id.text_view2);
        if (order == 0) {
            llc1.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            // With order 0, text_view is numbered 1 and text_view2 is numbered 2.
            text_view.setText("1." + UiUtils.getString(R.string.text_2069));
            text_view2.setText("2." + UiUtils.getString(R.string.text_2070));
        }
        if (krevenue == 0) {
            llc2.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            text_view2.setText("2." + UiUtils.getString(R.string.text_2070));
        }
        if (isUser == 0) {
            llc3.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }
        // Example: with order 0, krevenue 0 and isUser 1, the blocks above set text_view2 to "2."
        // twice, and this check rewrites it as "1.".
        if (order == 0 && krevenue == 0 && isUser == 1) {
            text_view2.setText("1." + UiUtils.getString(R.string.text_2070));
        }
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
