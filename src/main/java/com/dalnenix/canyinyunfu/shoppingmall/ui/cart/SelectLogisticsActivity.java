/*
 * Shows a toolbar titled text_1291 and three tappable rows. Tapping ll2 or ll3 closes the screen
 * and returns text_1427 or text_1428 to the caller under the "text" extra with RESULT_OK. A tap on
 * ll1 leaves the screen open and sets no result.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

@SuppressWarnings("ALL")
public class SelectLogisticsActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Runs EditTextUtils over the whole window's view tree before any listener is attached.
        EditTextUtils.injectView(this.getWindow().getDecorView());

        initToolbar(UiUtils.getString(R.string.text_1291));

        findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myFinish(UiUtils.getString(R.string.text_1427));
            }
        });
        findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myFinish(UiUtils.getString(R.string.text_1428));
            }
        });
    }

    /**
     * Sends back the chosen label under the extra "text" with RESULT_OK, then closes.
     */
    private void myFinish(String text) {
        Intent intent = new Intent();
        intent.putExtra("text", text);
        // The result is set before finish so that it is in place when the activity closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_logistics;
    }
}
