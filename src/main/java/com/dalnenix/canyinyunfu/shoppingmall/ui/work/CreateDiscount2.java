/*
 * Shows the string returned by a discount-code create or edit call, passed in through the `text`
 * extra, and lets the user copy it to the clipboard.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.AppKit;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/*
 * 优惠码创建结果
 */
public class CreateDiscount2 extends BaseActivity {

    public static void start(Context context,String text) {
        Intent intent = new Intent(context, CreateDiscount2.class);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creatediscount2;
    }
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2101));
        // This local is captured by the copy listener below, so the copy button copies the same
        // text that is shown.
        String text = getIntent().getStringExtra("text");
        ((TextView)findViewById(R.id.text)).setText(text);
        findViewById(R.id.copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This copies the intent's value, not the view's current text.
                AppKit.copyToClipBoard(mContext,text);
            }
        });

    }

}
