/*
 * Holds the phone and code fields for the code-login tab and sends the login code itself. On
 * success it starts the button's countdown. LoginActivity reads the phone and code through the
 * getters to log in, and onDestroyView releases the countdown along with the view.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CountDownTextView;

import retrofit2.Call;

/**
 * 登录页的"验证码登录"标签：手机号、验证码和获取验证码按钮。发送成功后按钮倒计时；
 * 登录按钮在 LoginActivity 上，由它来读取输入。
 */
public class VerificationCodeLoginFragment extends BaseFragment {

    /**
     * 登录验证码的类型（注册为 "1"）
     */
    private static final String CODE_TYPE_LOGIN = "2";

    private EditText mEtPhone;
    private EditText mEtVerificationCode;
    private CountDownTextView mTvGetVerificationCode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verification_code_login;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        mEtPhone = findViewById(R.id.et_phone);
        mEtVerificationCode = findViewById(R.id.et_verification_code);
        mTvGetVerificationCode = findViewById(R.id.tv_get_verification_code);
        mEtPhone.setHint(UiUtils.getString(R.string.input_phone));
        mEtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtVerificationCode.setHint(UiUtils.getString(R.string.input_verification_code));
        mEtVerificationCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The default label is set only when the layout left the button text empty, so any text
        // already on the button stays.
        if (TextUtils.isEmpty(mTvGetVerificationCode.getText())) {
            mTvGetVerificationCode.setText(UiUtils.getString(R.string.screens_get_code));
        }
        mTvGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        });
    }

    /**
     * 发送登录验证码，只在成功后开始倒计时
     */
    private void sendVerificationCode() {
        String phone = getPhone();
        // The same trimmed phone that LoginActivity later submits is required here. An empty value
        // stops before any request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_phone));
            return;
        }
        showLoadingDialog();
        Call<Base<String>> call = NetClient.getInstance().createApiService().sendcode(phone, CODE_TYPE_LOGIN);
        addCall(call);
        call.enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoadingDialog();
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1818), 1);
                // On failure the countdown is not started, so the user can tap again at once.
                mTvGetVerificationCode.startCountDown();
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    public String getPhone() {
        // Returns "" while the view is not built, which the login path reports as a missing phone.
        return mEtPhone == null ? "" : mEtPhone.getText().toString().trim();
    }

    public String getCode() {
        return mEtVerificationCode == null ? "" : mEtVerificationCode.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        if (mTvGetVerificationCode != null) {
            // The countdown is released before the view goes away, and the null check covers a
            // view that was never created.
            mTvGetVerificationCode.release();
        }
        super.onDestroyView();
    }
}
