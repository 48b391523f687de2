/*
 * Second step of account cancellation with two choices: text_view2 closes this screen, and
 * text_view1 opens the third step, AccountCancellationThreeActivity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class AccountCancellationTwoActivity extends BaseActivity {
    private TextView text_view1;
    private TextView text_view2;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1138));
        
        text_view1 = findViewById(R.id.text_view1);
        text_view2 = findViewById(R.id.text_view2);

        /**
         * 关闭当前页面
         */
        text_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to the screen that started this one.
                finish();
            }
        });

        /**
         * 进入注销下一步
         */
        text_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so it stays on the back stack beneath the third
                // step and pressing back there returns here.
                Intent intent = new Intent(mContext,AccountCancellationThreeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancellation_two;
    }
}
