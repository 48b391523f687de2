/*
 * Toggle screen for the recommendation setting. The switch mirrors the static
 * Api.Count.TUIJIAN_STATUS, where "0" means on, and each flip writes the new value both to that
 * field and to preferences under TUIJIAN_KAIGUAN.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

//推荐管理
public class TuijianGuanliActivity extends BaseActivity {
    private Switch switchlay;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TuijianGuanliActivity.class));
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2268));
        initView();
    }

    private void initView() {
        switchlay = (Switch) findViewById(R.id.switchlay);
        // The initial state comes only from the static field, not from preferences; any value
        // other than "0", null included, shows the switch off.
        if ("0".equals(Api.Count.TUIJIAN_STATUS)) {
            switchlay.setChecked(true);
        } else {
            switchlay.setChecked(false);
        }
        switchlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Field and stored value are written together so the in-memory flag and the
                    // saved one agree; "1" marks the off state.
                    Api.Count.TUIJIAN_STATUS = "0";
                    SPUtils.setStringPerson(Api.Count.TUIJIAN_KAIGUAN, "0");
                } else {
                    Api.Count.TUIJIAN_STATUS = "1";
                    SPUtils.setStringPerson(Api.Count.TUIJIAN_KAIGUAN, "1");
                }
                Log.e("zyLog","打开活关闭=="+isChecked);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuijianguanli;
    }
}
