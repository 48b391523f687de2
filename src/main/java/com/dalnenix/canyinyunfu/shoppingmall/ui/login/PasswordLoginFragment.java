/*
 * Holds the phone and password fields for the password tab. LoginActivity reads them through the
 * two getters when its login button is pressed, so this fragment sends no request itself.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.login;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 登录页的"密码登录"标签：手机号和密码两个输入框，登录按钮在 LoginActivity 上，由它来读取输入。
 */
public class PasswordLoginFragment extends BaseFragment {

    private EditText mEtPhone;
    private EditText mEtPassword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_login;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        mEtPhone.setHint(UiUtils.getString(R.string.input_phone));
        // The phone input type brings up the numeric phone keypad.
        mEtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtPassword.setHint(UiUtils.getString(R.string.input_password));
        // The password variation masks the characters as they are typed.
        mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 去掉首尾空格的手机号，视图未建好时为 ""
     */
    public String getPhone() {
        return mEtPhone == null ? "" : mEtPhone.getText().toString().trim();
    }

    public String getPassword() {
        // Like getPhone, this trims the text. Leading and trailing spaces are dropped before
        // LoginActivity encrypts the password, and "" is returned while the view is not built.
        return mEtPassword == null ? "" : mEtPassword.getText().toString().trim();
    }
}
