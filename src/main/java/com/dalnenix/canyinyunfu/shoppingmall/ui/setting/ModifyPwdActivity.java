/*
 * Changes the logged-in user's password from a three-field form. The confirm handler runs its
 * checks in a fixed order and stops at the first failure with a toast: old password present, new
 * password present, trimmed new password 6 to 20 characters, confirmation present, and
 * confirmation equal to the new password. Only after all checks pass does it show the loading
 * dialog. It then sends the user id, old password and new password through the Retrofit API
 * service and registers the call with addCall.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import retrofit2.Call;

public class ModifyPwdActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1136));
        EditText et_old_pwd = findViewById(R.id.et_old_pwd);
        EditText et_new_pwd = findViewById(R.id.et_new_pwd);
        EditText et_new_pwd2 = findViewById(R.id.et_new_pwd2);

        findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_old_pwd.getText().toString())) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1141),0);
                    return;
                }
                if(TextUtils.isEmpty(et_new_pwd.getText().toString())) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1142),0);
                    return;
                }
                // Passes when the trimmed length is 6 to 20 inclusive; for example, 5 or 21
                // characters fall to the else branch and show text_1143.
                if(!(et_new_pwd.getText().toString().trim().length()>20 || et_new_pwd.getText().toString().trim().length()<6)){

                }else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1143),0);
                    return;
                }
                if (TextUtils.isEmpty(et_new_pwd2.getText().toString())) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1144),0);
                    return;
                }
                // Compares the raw, untrimmed texts, so a trailing space in only one field makes
                // them differ.
                if (!TextUtils.equals(et_new_pwd.getText().toString(), et_new_pwd2.getText().toString())) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1145),0);
                    return;
                }
                showLoadingDialog();
                // The untrimmed texts are sent, matching what was compared above.
                Call<Base<String>> call = NetClient.getInstance().createApiService().editpwd(UserUtils.getUserId(),et_old_pwd.getText().toString(),et_new_pwd.getText().toString());
                addCall(call);
                call.enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1146),1);
                        finish();
                    }

                    @Override
                    public void onFail() {
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }
}
