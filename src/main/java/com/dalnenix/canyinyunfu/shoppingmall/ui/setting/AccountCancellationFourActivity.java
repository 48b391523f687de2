/*
 * Screen whose confirm and back buttons both start MainActivity with the int extra "id" set to 0.
 * Neither handler finishes this activity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;

public class AccountCancellationFourActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_cancellation_four;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        findViewById(R.id.que_ding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers build the same intent, so a change to the target or to the extra
                // must be made in both places.
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("id", 0);
                startActivity(intent);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("id", 0);
                startActivity(intent);
            }
        });
    }
}
