/*
 * Registration screen. It collects a username, a phone number, a password typed twice, an SMS code
 * and an optional referral code, checks them locally, then posts the registration and closes when
 * it succeeds. The send-code button requests an SMS and starts the countdown widget only after the
 * server accepts it. Typing six or more characters into the referral field schedules a lookup.
 * Picking a user from the result chooser sets tuijianma and then runs the same check-then-register
 * path as the register button. The agreement row switches agreementState, and checkInput refuses
 * to register until it has been switched on.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.login;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.RegisterUser;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.SelectUserDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.YongHuXieYiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InputFilterUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CountDownTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {


    /**
     * All views are bound once in initView, and every click and text callback reads them, so
     * initView must run before any listener can fire.
     */
    private EditText mEtUsername, et_tuijianma;
    private EditText mEtPhone;
    private EditText mEtPassword;
    private EditText mEtConfirmPassword;
    private EditText mEtVerificationCode;
    /**
     * The countdown is started only after a successful SMS request, and it is released in
     * onDestroy.
     */
    private CountDownTextView mTvGetVerificationCode;
    private CheckBox mCbUserAgreement;
    private TextView text_view;
    private TextView text_view2;
    /**
     * Agreement acceptance is tracked by hand with this value, not with the checkbox. 1 means not
     * accepted and 2 means accepted, and each tap on the llc row flips it. checkInput blocks
     * registration while it is 1.
     */
    int agreementState = 1;
    private ImageView image_view;
    /**
     * Holds the users from the latest successful lookup. It is cleared and refilled on each
     * status-0 response and handed to the chooser dialog.
     */
    List<RegisterUser> listUser = new ArrayList<>();
    /**
     * The value sent as the referral in doRegister. It stays empty until a user is picked in the
     * chooser, and after that it holds that user's uid rather than the text typed in the field.
     */
    private String tuijianma = "";
    /**
     * Looks up the referral code as typed. Each change reposts it, so one lookup runs when typing
     * pauses, with the whole code.
     */
    private final Runnable lookupTuijianma = () -> requestTuijianren(et_tuijianma.getText().toString());

    @Override
    protected int getLayoutId() {
        return (R.layout.activity_register);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        StatusBarUtils.setLightStatusBar(this, false);
        // The back arrow is routed through onClick, which simply finishes the activity.
        findViewById(R.id.iv_back).setOnClickListener(this);
        initView();
    }

    private void initView() {
        mEtUsername = (EditText) findViewById(R.id.et_username);
        et_tuijianma = (EditText) findViewById(R.id.et_tuijianma);
        // The special-character input filter is applied to the username only; no other field gets
        // it here.
        InputFilterUtils.setEditTextInhibitInputSpaChat(mEtUsername);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mEtConfirmPassword = (EditText) findViewById(R.id.et_confirm_password);
        mEtVerificationCode = (EditText) findViewById(R.id.et_verification_code);
        mTvGetVerificationCode = (CountDownTextView) findViewById(R.id.tv_get_verification_code);
        mTvGetVerificationCode.setOnClickListener(this);
        text_view =  findViewById(R.id.text_view);
        text_view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        text_view2 =(TextView) findViewById(R.id.text_view2);
        text_view2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        findViewById(R.id.btn_register).setOnClickListener(this);
        mCbUserAgreement = (CheckBox) findViewById(R.id.cb_user_agreement);
        findViewById(R.id.llc).setOnClickListener(this);
        image_view = (ImageView) findViewById(R.id.image_view);
        // Opens XuYActivity, which fetches and shows an agreement text chosen by language.
        text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, XuYActivity.class);
                startActivity(intent);
            }
        });
        text_view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, YongHuXieYiActivity.class);
                startActivity(intent);
            }
        });
        et_tuijianma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入框内容发生变化

                et_tuijianma.removeCallbacks(lookupTuijianma);
                // Nothing is posted below six characters. Deleting from six characters down to
                // five therefore only cancels the pending lookup. At six or more, the lookup fires
                // 500 ms after the last change.
                if (s.length() >= 6) {
                    et_tuijianma.postDelayed(lookupTuijianma, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Looks up users for the code, sent as "rcode". This shows the loading dialog, and the
     * UI-thread handler below hides it. When status is 0 and any user comes back, a
     * chooser opens. Picking a user stores its uid and then runs the same validation and
     * registration as the register button. Any other status shows the server's msg.
     */
    private void requestTuijianren(String trim) {
        showLoadingDialog();
        try {
            JSONObject object = new JSONObject();
            object.put("rcode", trim);

            // The success callback posts its work through runOnUiThread, so the dialog, the list
            // and the toasts are handled on the UI thread.
            OkHttpClientUtil.createAsycHttpPost("https://shop.example/Api/log/recmCodeUser", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();

                            try {

                                JSONObject servicejson = new JSONObject(retBody);
                                // optInt falls back to 0 when "status" is missing, so a body
                                // without that key takes the success branch.
                                int status = servicejson.optInt("status");
                                String msg = servicejson.optString("msg");
                                if (status == 0) {
                                    // Cleared before parsing, so the chooser lists only this
                                    // response's users and never users from an earlier code.
                                    listUser.clear();
                                    JSONArray datas = servicejson.optJSONArray("data");
                                    // The null check covers a missing or non-array "data". In that
                                    // case the loop adds nothing and no chooser opens.
                                    for (int i = 0; datas != null && i < datas.length(); i++) {
                                        JSONObject userJson = datas.optJSONObject(i);
                                        String uid = userJson.optString("uid");
                                        String username = userJson.optString("username");
                                        String phone = userJson.optString("phone");
                                        RegisterUser registerUser = new RegisterUser(uid, username, phone, false);
                                        listUser.add(registerUser);
                                    }

                                    // Any result opens the chooser. With none, tuijianma keeps
                                    // its previous value.
                                    if (listUser.size() > 0) {
                                        SelectUserDiaLog dialog = new SelectUserDiaLog(RegisterActivity.this, listUser);
                                        dialog.show();
                                        dialog.setOnConfirmListener(new SelectUserDiaLog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm(String uid) {
                                                dialog.dismiss();
                                                // The uid is stored before validation runs. If
                                                // checkInput fails now, the uid is kept, and a later
                                                // tap on the register button still sends it.
                                                tuijianma = uid;
                                                //去注册
                                                String username = mEtUsername.getText().toString().trim();
                                                String phone = mEtPhone.getText().toString().trim();
                                                String password = mEtPassword.getText().toString().trim();
                                                String confirmPassword = mEtConfirmPassword.getText().toString().trim();
                                                String verificationCode = mEtVerificationCode.getText().toString().trim();

                                                // Repeats the register button's reads and checks, so
                                                // any change to validation must be made on both
                                                // paths.
                                                if (checkInput(username, phone, password, confirmPassword, verificationCode)) {
                                                    doRegister(username, phone, password, verificationCode, tuijianma);
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // For a non-zero status only the server's msg is shown;
                                    // listUser and tuijianma stay as they were.
                                    ToastUtils.showToast(msg);
                                }
                            } catch (JSONException e) {
                                // A malformed body is only logged. The loading dialog was already
                                // hidden before parsing, so the screen is not left blocked.
                                e.printStackTrace();
                            }

                        }
                    });

                }

                @Override
                public void onError(String msg) {
                    dismissLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A transport failure shows a generic load-failure toast; the msg from
                            // the callback is not shown.
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // One dispatcher handles the back arrow, send-code, register and the agreement row. The
        // two underlined agreement links have their own listeners in initView.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_verification_code:
                sendVerificationCode();
                break;
            case R.id.btn_register:
                // The inputs are trimmed, so a password made only of spaces counts as empty, and
                // surrounding spaces are removed from what is sent.
                String username = mEtUsername.getText().toString().trim();
                String phone = mEtPhone.getText().toString().trim();
                String password = mEtPassword.getText().toString().trim();
                String confirmPassword = mEtConfirmPassword.getText().toString().trim();
                String verificationCode = mEtVerificationCode.getText().toString().trim();

                if (checkInput(username, phone, password, confirmPassword, verificationCode)) {
                    doRegister(username, phone, password, verificationCode, tuijianma);
                }

                break;
            case R.id.llc:
                // Each tap swaps the image and the state together. From 1 it loads dian_zx and
                // sets 2; from 2 it loads dian_wxz and sets 1.
                if (agreementState == 1) {
                    Glide.with(mContext).load(R.drawable.dian_zx).into(image_view);
                    agreementState = 2;
                } else if (agreementState == 2) {
                    Glide.with(mContext).load(R.drawable.dian_wxz).into(image_view);
                    agreementState = 1;
                }
                break;

        }
    }

    /**
     * 检查输入信息
     */
    private boolean checkInput(String username, String phone, String password, String confirmPassword, String verificationCode) {
        // The checks run in a fixed order and stop at the first failure, so exactly one toast
        // appears. Empty fields come first, then password length, then the match, then the code,
        // then the agreement. The phone is only required to be non-empty.
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.text_2008));
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_phone));
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_password));
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_confirm_password));
            return false;
        }

        // The length is measured on the trimmed text, and 6 to 20 inclusive passes. For example,
        // "abc123" (6) is accepted and a 21-character password is rejected. Length is tested
        // before the match, so a short password reports its length even when the confirmation
        // differs.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_password_long));
            return false;
        }


        if (!TextUtils.equals(password, confirmPassword)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.two_password_inconsistent));
            return false;
        }

        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_verification_code));
            return false;
        }

        // This is checked last, so the agreement toast appears only after every field is valid.
        if (agreementState == 1) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.read_user_agreement));
            return false;
        }

        return true;
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        String phone = mEtPhone.getText().toString();
        // Only emptiness is checked before the SMS request, and the same toast as checkInput's
        // phone check is used.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showTipsErrorToast(UiUtils.getString(R.string.input_phone));
            return;
        }

        Log.e("zyLog", "发送验证码类型==Api/log/sendcode---1");
        showLoadingDialog();
        Call<Base<String>> sendcode = NetClient.getInstance().createApiService().sendcode(phone, "1");
        addCall(sendcode);
        sendcode.enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The countdown starts only on success; after a failure only the loading dialog is
                // hidden and the countdown does not start.
                mTvGetVerificationCode.startCountDown();
                dismissLoadingDialog();
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    /**
     * 注册
     */
    private void doRegister(String username, String phone, String password, String verificationCode, String tuijianma) {
        // tuijianma is either the uid picked in the chooser or the field's initial empty value.
        showLoadingDialog();
        // The password is replaced with a fixed mask in this log line, while the other values are
        // logged as entered.
        Log.e("zyLog", "注册的数据==接口=Api/log/register" + username + "==" + phone + "==" + "******" + "==" + verificationCode + "==" + tuijianma);
        Call<Base<User>> userCall = NetClient.getInstance().createApiService().register(username, phone, password, verificationCode, tuijianma);
        addCall(userCall);
        userCall.enqueue(new CommonCallback<User>() {
            @Override
            public void onSuccess(User data) {
                dismissLoadingDialog();
                // On success a toast is shown and the screen finishes, returning to whatever
                // started it. The returned User is not used here.
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2009), 1);
                finish();
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTvGetVerificationCode.release();
        // Removing the posted lookup keeps it from running, and from opening a dialog, after the
        // activity is destroyed.
        et_tuijianma.removeCallbacks(lookupTuijianma);
    }
}
