package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User2;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import retrofit2.Call;

/**
 * 加盟申请未通过（"我的"页审核失败图标进入）：text1 显示驳回原因（myAdviser 返回的 reason），
 * text2 "重新申请"打开申请加入页并关闭本页。
 */
public class ReasonActivity extends BaseActivity {

    private TextView text1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reason;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.screens_reason_title));
        text1 = findViewById(R.id.text1);
        TextView text2 = findViewById(R.id.text2);
        text2.setText(UiUtils.getString(R.string.screens_reason_reapply));
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyToJoinActivity.start(mContext);
                finish();
            }
        });
        requestReason();
    }

    private void requestReason() {
        showLoadingDialog();
        Call<Base<User2>> call = NetClient.quickCreate().myAdviser(UserUtils.getUserId());
        addCall(call);
        call.enqueue(new CommonCallback<User2>(false) {
            @Override
            public void onSuccess(User2 user2) {
                dismissLoadingDialog();
                if (user2 != null && !TextUtils.isEmpty(user2.reason)) {
                    text1.setText(user2.reason);
                } else {
                    text1.setText(UiUtils.getString(R.string.text_1864));
                }
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
                text1.setText(UiUtils.getString(R.string.text_1864));
            }
        });
    }
}
