/*
 * Shows a screen with a toolbar title and a single entry, the moban view, which opens HeTongmoban.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * Dec 合同管理
 */
public class HeTongGuanLi extends BaseActivity {

    /**
     * Opens this screen without any extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,HeTongGuanLi.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2118));
        // The only click handler here; it forwards to HeTongmoban using this activity's context.
        findViewById(R.id.moban).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeTongmoban.start(mContext);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hetongguanli;
    }
}
