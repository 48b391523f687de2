/*
 * Centred, full-width dialog whose whole inflated layout acts as one button: a tap anywhere on it
 * opens the login screen through LoginActivity.start. The click does not dismiss the dialog.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BaseDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;

/**
 * 未登录时的"登录"提示框。点击提示打开登录页；登录成功后 LoginActivity 发出
 * "com.closeDialog.message" 广播，持有本弹框的页面收到后关闭它。
 */
public class LoginYijianDialog extends BaseDialog {

    public LoginYijianDialog(final Context context) {
        super(context);
        setGravity(Gravity.CENTER).setWidth(WindowManager.LayoutParams.MATCH_PARENT).takeEffect();
        // 布局里没有带 id 的子控件，整个提示都可点击
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_login_yijian, null);
        setContentView(root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.start(context);
            }
        });
    }
}
