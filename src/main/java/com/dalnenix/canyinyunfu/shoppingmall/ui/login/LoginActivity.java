/*
 * Hosts two input fragments in one container and shows one of them at a time. mLoginType records
 * which one is visible, and the shared login button reads that fragment's inputs. Both login paths
 * check their fields, send a request and go through the same loginCallback. A response that
 * carries a uid leads to onLoginSuccess, which stores the user, broadcasts and then finishes.
 * Fragments are looked up before being created, so a recreated page reuses the ones the
 * FragmentManager restored instead of stacking duplicates.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import retrofit2.Call;

/**
 * 登录页：密码登录（userLoginRes，密码 AES 加密后提交）和验证码登录（sendLogin）。
 * 登录成功后保存用户、把推送别名设为用户 id、发出 "com.closeDialog.message" 关闭各页的登录提示框，
 * 然后关闭本页回到原来的页面。"注册"打开 RegisterActivity。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sent as the platform argument in both login requests.
     */
    private static final String SYSTEM = "android";

    private TextView mTvPasswordLogin;
    private TextView mTvCodeLogin;
    private PasswordLoginFragment mPasswordFragment;
    private VerificationCodeLoginFragment mCodeFragment;
    /**
     * 0 密码登录，1 验证码登录
     */
    private int mLoginType = 0;

    /**
     * A non-Activity context such as the application context needs FLAG_ACTIVITY_NEW_TASK to start
     * an activity, so the flag is added only in that case.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        StatusBarUtils.setLightStatusBar(this, false);
        mTvPasswordLogin = findViewById(R.id.tv_password_login);
        mTvCodeLogin = findViewById(R.id.tv_code_login);
        mTvPasswordLogin.setOnClickListener(this);
        mTvCodeLogin.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);

        // After recreation the FragmentManager already holds both fragments, so they are picked up
        // here and not added again.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof PasswordLoginFragment) {
                mPasswordFragment = (PasswordLoginFragment) f;
            } else if (f instanceof VerificationCodeLoginFragment) {
                mCodeFragment = (VerificationCodeLoginFragment) f;
            }
        }
        if (mPasswordFragment == null) {
            mPasswordFragment = new PasswordLoginFragment();
            // commitNow makes the fragment attached before switchType runs its show/hide
            // transaction on it.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_login, mPasswordFragment)
                    .commitNowAllowingStateLoss();
        }
        if (mCodeFragment == null) {
            mCodeFragment = new VerificationCodeLoginFragment();
            // The code fragment is added hidden, so only the password form is visible on first
            // display.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_login, mCodeFragment)
                    .hide(mCodeFragment)
                    .commitNowAllowingStateLoss();
        }
        // Every open starts on password login, even if code login was selected before the page was
        // recreated.
        switchType(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_password_login) {
            switchType(0);
        } else if (id == R.id.tv_code_login) {
            switchType(1);
        } else if (id == R.id.tv_register) {
            startActivity(new Intent(mContext, RegisterActivity.class));
        } else if (id == R.id.btn_login) {
            // Any value other than 0 takes the code path.
            if (mLoginType == 0) {
                passwordLogin();
            } else {
                codeLogin();
            }
        }
    }

    /**
     * Only 0 and 1 are passed in. The chosen fragment is shown, the other is hidden, and the
     * matching tab label is highlighted.
     */
    private void switchType(int type) {
        mLoginType = type;
        Fragment show = type == 0 ? mPasswordFragment : mCodeFragment;
        Fragment hide = type == 0 ? mCodeFragment : mPasswordFragment;
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commitNowAllowingStateLoss();
        mTvPasswordLogin.setTextColor(UiUtils.getColor(type == 0 ? R.color.colorE01D1C : R.color.color999));
        mTvCodeLogin.setTextColor(UiUtils.getColor(type == 1 ? R.color.colorE01D1C : R.color.color999));
    }

    private void passwordLogin() {
        // The fragment getters return "" before their views exist, so this case falls into the
        // empty-phone toast below.
        String phone = mPasswordFragment.getPhone();
        String password = mPasswordFragment.getPassword();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_phone));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_password));
            return;
        }
        String encrypted;
        try {
            // The password entered here is already trimmed by the fragment. If encryption throws,
            // a failure toast is shown and no request is made.
            encrypted = AesUtils.encrypt(password);
        } catch (Exception e) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            return;
        }
        showLoadingDialog();
        // The call is registered with addCall before being enqueued, the same way as in codeLogin.
        Call<Base<User>> call = NetClient.getInstance().createApiService().loginASE(phone, encrypted, SYSTEM);
        addCall(call);
        call.enqueue(loginCallback());
    }

    private void codeLogin() {
        String phone = mCodeFragment.getPhone();
        String code = mCodeFragment.getCode();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_verification_code));
            return;
        }
        showLoadingDialog();
        Call<Base<User>> call = NetClient.getInstance().createApiService().sendLogin(phone, code, SYSTEM);
        addCall(call);
        call.enqueue(loginCallback());
    }

    /**
     * The same callback serves both login paths.
     */
    private CommonCallback<User> loginCallback() {
        return new CommonCallback<User>() {
            @Override
            public void onSuccess(User user) {
                dismissLoadingDialog();
                // A success response with no user or with an empty uid is treated as a failure, so
                // nothing is saved.
                if (user == null || TextUtils.isEmpty(user.uid)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    return;
                }
                onLoginSuccess(user);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        };
    }

    private void onLoginSuccess(User user) {
        UserUtils.saveUser(user);
        // 退出登录时别名会改回公共值
        JPushInterface.setAlias(this, 100, user.uid);
        // 关闭各页面上的登录提示框
        Intent intent = new Intent("com.closeDialog.message");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        ToastUtils.showToastNew(UiUtils.getString(R.string.screens_login_success), 1);
        // RESULT_OK lets a caller that started this page for a result tell a login apart from a
        // back press.
        setResult(RESULT_OK);
        finish();
    }
}
