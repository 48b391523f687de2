/*
 * Shows the rejection reason for an application and offers a reapply button. On creation it
 * requests user info for the stored user id, decrypts and parses the reply, and puts the reason
 * into text1. It falls back to the text_1864 string when there is no reason or the request fails.
 * text2 opens ApplyToJoinActivity and closes this page.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 加盟申请未通过（"我的"页审核失败图标进入）：text1 显示驳回原因（userInfoRes 返回的 reason），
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
        // The stored user id is parsed as an int before the request is made, so it must be
        // numeric.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                dismissLoadingDialog();
                String reason = null;
                // Any decrypt, parse or null failure is swallowed and leaves reason null, which
                // the fallback below then covers.
                try {
                    // The data field is decrypted by decrypt2 into JSON text, which passes through
                    // JSONObject and back to a string before Gson maps it to UserInfoBean.
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                    reason = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class).getData().getReason();
                } catch (Exception e) {
                }
                text1.setText(TextUtils.isEmpty(reason) ? UiUtils.getString(R.string.text_1864) : reason);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                // A network error shows the same fallback as an empty reason, so the two look
                // alike to the user.
                text1.setText(UiUtils.getString(R.string.text_1864));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
