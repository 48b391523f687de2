/*
 * Shows the account cancellation agreement by fetching its HTML body from contactsDetails with the
 * fixed id and rendering it into text_view once, at creation.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanB;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 《账号注销协议》：与其他协议页一样从 contactsDetails 取 HTML 正文显示在 text_view。
 */
public class ZhuXiaoXieYiActivity extends BaseActivity {

    /**
     * 账号注销协议在协议表里的 id
     */
    private static final String AGREEMENT_ID = "6";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhu_xiao_xie_yi;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1163));
        TextView textView = findViewById(R.id.text_view);
        // 失败时保留布局里的内容
        NetClient.quickCreate().contactsDetails(AGREEMENT_ID).enqueue(new CommonCallback<HeTongmobanB>() {
            @Override
            public void onSuccess(HeTongmobanB data) {
                // A null response or null text keeps whatever text_view already holds, the same as
                // a failed request.
                if (data != null && data.text != null) {
                    // Html.fromHtml turns the markup into styled text instead of showing raw tags.
                    textView.setText(Html.fromHtml(data.text));
                }
            }

            @Override
            public void onFail() {

            }
        });
    }
}
