/*
 * Shows a fixed authorisation summary and leads the user to PIN setup. onCreateActivity fills the
 * status, begin time, end time and remaining-count fields from string resources alone, with no
 * request. It wires the status row and layPersonal to open PasswordOneActivity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 解除设置（账户安全里关闭开关或点状态行进入）：显示授权状态、起止时间和剩余次数；
 * 解除（状态行）和设置密码（layPersonal）都要先输入 6 位数字密码（PasswordOneActivity）。
 * 授权记录只在本机页面上，没有服务器数据，未设置的项显示"暂无"。
 */
public class JiechuSettingActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, JiechuSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiechuprisesetting;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.screens_jiechu_title));
        TextView textShouquanInfo = findViewById(R.id.textShouquanInfo);
        TextView beginTimeText = findViewById(R.id.beginTimeText);
        TextView endTimeText = findViewById(R.id.endTimeText);
        TextView textShengyuTimes = findViewById(R.id.textShengyuTimes);
        textShouquanInfo.setText(UiUtils.getString(R.string.text_2361));
        // Begin time, end time and remaining count all get the same text_1864 string, the same
        // resource ReasonActivity falls back to when it has no reason.
        beginTimeText.setText(UiUtils.getString(R.string.text_1864));
        endTimeText.setText(UiUtils.getString(R.string.text_1864));
        textShengyuTimes.setText(UiUtils.getString(R.string.text_1864));

        // One listener serves both rows, so both lead to the same PIN screen; nothing is read
        // back, and these fields are not refreshed on return.
        View.OnClickListener toPassword = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PasswordOneActivity.start(JiechuSettingActivity.this);
            }
        };
        findViewById(R.id.textOpenstatusLay).setOnClickListener(toPassword);
        findViewById(R.id.layPersonal).setOnClickListener(toPassword);
    }
}
