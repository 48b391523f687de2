/*
 * Lets the user search for an adviser by phone number and bind to the result. A search that
 * succeeds stores the adviser's uid as the phone EditText's tag and reveals the result card and
 * the confirm button. Confirming asks again in an AlertDialog, reads the uid back from the tag and
 * calls bind, which closes the screen on success. Clearing the phone field hides the card and the
 * confirm button, but the tag keeps the last uid until the next successful search.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.yewu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User2;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.MsgActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class YeWuGuWenBinding extends BaseActivity {

    private LinearLayoutCompat mLl_content;
    private EditText mEtPhone;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvDesc;
    private TextView queren;

    public static void start(Context context) {
        Intent intent = new Intent(context, YeWuGuWenBinding.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yewuguwen_binding;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2076));
        mLl_content = findViewById(R.id.ll_content);
        mEtPhone = findViewById(R.id.etPhone);
        tvName = findViewById(R.id.tvName);
        tvPhone = findViewById(R.id.tvPhone);
        tvDesc = findViewById(R.id.tvDesc);
        queren = findViewById(R.id.queren);
        TextView tvSearch = findViewById(R.id.tvSearch);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtPhone.getText().toString();
                // An empty field stops here with a toast, so no request is sent for a blank
                // number.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1479), 0);
                    return;
                }
                search(phone);
            }
        });
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an edit that leaves the field empty hides the result. Changing to another
                // number keeps the old card and tag visible until a new search.
                if (mLl_content.isShown() && TextUtils.isEmpty(s)) {
                    mLl_content.setVisibility(View.INVISIBLE);
                    queren.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(mContext)
                        .setMessage(UiUtils.getString(R.string.text_2077) + "？")
                        .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                        .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The tag is the uid from the last successful search. It is null
                                // before any search succeeds, which shows the prompt toast instead
                                // of binding.
                                String uid = (String) mEtPhone.getTag();
                                if (TextUtils.isEmpty(uid)) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1479), 0);
                                    return;
                                }
                                bind(uid);
                            }
                        })
                        .create()
                        .show();
            }
        });
        findViewById(R.id.tvKefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgActivity.start(mContext);
            }
        });
    }

    /**
     * The loading dialog is dismissed on both the success and the failure path, so it cannot stay
     * on screen after the request ends.
     */
    private void search(String phone) {
        showLoadingDialog();
        NetClient.quickCreate().phoneAdviser(phone).enqueue(new CommonCallback<User2>() {
            @Override
            public void onSuccess(User2 user2) {
                dismissLoadingDialog();
                // Storing the uid on the EditText is what connects this search result to the later
                // bind confirmation.
                mEtPhone.setTag(user2.uid);
                mLl_content.setVisibility(View.VISIBLE);
                queren.setVisibility(View.VISIBLE);

                // Each field is prefixed with its label, for example name, then "：", then the
                // username.
                tvName.setText(UiUtils.getString(R.string.ykfsdk_name) + "：" + user2.username);
                tvPhone.setText(UiUtils.getString(R.string.text_1453) + user2.phone);
                tvDesc.setText(UiUtils.getString(R.string.text_1357) + "：" + user2.synopsis);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2078), 0);
            }
        });
    }

    //绑定业务顾问
    public void bind(String uid) {
        showLoadingDialog();
        NetClient.quickCreate().bindAdviser(UserUtils.getUserId(), uid).enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                dismissLoadingDialog();
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1177), 1);
                finish();
            }

            @Override
            public void onFail() {
                // On failure the screen stays open with the result still shown, so the user can
                // confirm again.
                dismissLoadingDialog();
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2079), 2);
            }
        });
    }
}
