/*
 * Runs a two-pass six-digit PIN entry. Keyboard taps call PayEditText.add or remove, and when six
 * digits are in, PayEditText calls onPasswordEntered. firstPassword decides the step: a first
 * entry is stored and the boxes cleared for confirmation, a matching second entry toasts and
 * finishes, and a mismatch resets to the first step. showStep keeps the title in line with
 * firstPassword.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

/**
 * 设置 6 位数字密码：用自带的数字键盘（Keyboard）输入到 PayEditText，第一遍输完后再输一遍确认，
 * 两次一致即设置成功并关闭，不一致提示后从第一遍重新开始。
 */
public class PasswordOneActivity extends BaseActivity {

    private PayEditText payEditText;
    private TextView passTitle;
    /**
     * 第一遍输入的密码，为 null 时表示正在输第一遍
     */
    private String firstPassword;

    public static void start(Context context) {
        Intent intent = new Intent(context, PasswordOneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passwordone;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.screens_pin_title));
        passTitle = findViewById(R.id.passTitle);
        TextView passInfo = findViewById(R.id.passInfo);
        passInfo.setText(UiUtils.getString(R.string.screens_pin_info));
        payEditText = findViewById(R.id.PayEditText_pay);
        Keyboard keyboard = findViewById(R.id.KeyboardView_pay);
        // 没有找回密码的流程
        findViewById(R.id.forgetPass).setVisibility(View.GONE);

        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // The delete key removes the last digit; any other key text is appended.
                if (Keyboard.KEY_DELETE.equals(value)) {
                    payEditText.remove();
                } else {
                    payEditText.add(value);
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                onPasswordEntered(password);
            }
        });
        // Sets the first-step title, since firstPassword starts as null.
        showStep();
    }

    /**
     * Trace: 123456 is stored; entering 123456 again toasts and finishes; entering 654321 instead
     * clears firstPassword and starts over. Nothing in this class stores or sends the PIN.
     */
    private void onPasswordEntered(String password) {
        if (firstPassword == null) {
            firstPassword = password;
            // Clearing is needed before the second pass, because PayEditText ignores add once it
            // holds six digits.
            payEditText.clear();
            showStep();
            return;
        }
        if (firstPassword.equals(password)) {
            ToastUtils.showToastNew(UiUtils.getString(R.string.screens_pin_done), 1);
            finish();
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.two_password_inconsistent), 2);
            firstPassword = null;
            payEditText.clear();
            showStep();
        }
    }

    private void showStep() {
        if (firstPassword == null) {
            passTitle.setText(UiUtils.getString(R.string.screens_pin_input));
        } else {
            passTitle.setText(UiUtils.getString(R.string.screens_pin_again));
        }
    }
}
