/*
 * Confirmation screen shown after publishing: it displays the title string the caller passed in,
 * and its two buttons close the screen to return to whatever started it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

//发布成功
public class FabuSuccessActivity extends BaseActivity {
    TextView titletext;

    /**
     * The title is shown verbatim in titletext and is compared again against a string resource
     * when go_home is tapped.
     */
    public static void start(Context context,String title) {
        Intent starter = new Intent(context, FabuSuccessActivity.class);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fabu_success;
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.text_1860));
        EditTextUtils.injectView(getWindow().getDecorView());

        titletext = (TextView) findViewById(R.id.titletext);

        // If start was given null, the extra is null and the text view stays empty.
        titletext.setText(getIntent().getStringExtra("title"));

        findViewById(R.id.look_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FabuSuccessActivity.this.finish();
            }
        });
        findViewById(R.id.go_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whichever way the title comparison goes, the result is finish(), returning to
                // the previous screen.
                if (UiUtils.getString(R.string.text_1146).equals(getIntent().getStringExtra("title"))){
                    FabuSuccessActivity.this.finish();
                } else {
                    FabuSuccessActivity.this.finish();
                }
            }
        });
    }
}
