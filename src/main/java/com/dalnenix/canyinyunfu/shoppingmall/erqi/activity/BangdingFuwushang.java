/*
 * Shows one service provider's company name and phone, passed in as a JSON string extra, and lets
 * the current user bind to that provider after confirming in a dialog. onCreateActivity reads the
 * user, builds the views, requests the configuration and then fills the views from the extra;
 * filling has to come after initview because it writes into views that initview looks up. A
 * successful bind request saves the provider's uid under TASK_UID and hides the bind button. A
 * stored TASK_UID other than the string 0 hides the button on the next launch as well.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ConfigureBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class BangdingFuwushang extends BaseActivity {

    private TextView bang_ding;
    private LinearLayout llc;
    private NestedScrollView mLl_content;
    private TextView tvName, tvPhone, tvDesc;
    private boolean isPrepared;
    private int themeType ;
    private SharedPreferences spData;
    private String uuid;
    private String userName = "";
    private String userId = "";
    private int idy = 0;
    /**
     * Raw JSON string passed through start(); indata parses it.
     */
    private String data = "";
    /**
     * Provider uid taken from the data extra's uid key; request sends it as task_uid and stores it
     * locally after success.
     */
    private String task_uid = "";
    /**
     * Written from the configuration response when it arrives.
     */
    private String accessId;

    public static void start(Context context, String data) {
        Intent intent = new Intent(context, BangdingFuwushang.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuwushang;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // An absent extra leaves data null, and indata then skips parsing because
        // TextUtils.isEmpty is true for null.
        data = getIntent().getStringExtra("data");
        User user = UserUtils.getUser();
        userId = user.uid;
        userName = user.username;
        idy = user.idy;
        initview();
        accessid();
        indata();
        EditTextUtils.injectView(getWindow().getDecorView());
    }


    private void initview() {
        initToolbar(UiUtils.getString(R.string.text_1835));
        mLl_content = (NestedScrollView) findViewById(R.id.ll_content);
        tvName = (TextView) findViewById(R.id.tvName);
        llc = (LinearLayout) findViewById(R.id.llc);
        tvPhone = (TextView) findViewById(R.id.tvPhone);
        tvDesc = (TextView) findViewById(R.id.tvDesc);
        bang_ding = (TextView) findViewById(R.id.bang_ding);
        // One confirmation dialog is created and reused on every tap of the bind button.
        final BindAdviserDialog bindAdviserDialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_1836));
        //绑定
        bang_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindAdviserDialog.show();
                // The listener is set again on each tap, replacing the previous one, and
                // confirming dismisses the dialog before the bind request is sent.
                bindAdviserDialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        bindAdviserDialog.dismiss();
                        request();
                    }
                });
            }
        });
        // Any stored value other than exactly the string 0, which request writes after a
        // successful bind, hides the button from the start.
        if (!"0".equals(SPUtils.getStringPerson(Api.Count.TASK_UID))) {
            bang_ding.setVisibility(View.GONE);
        }
    }


    private void indata() {
        // A malformed string is caught as JSONException and only logged, so the views keep their
        // layout defaults.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject object = new JSONObject(data);
                String corName = object.optString("corName");
                String busLiNo = object.optString("busLiNo");
                String address = object.optString("address");
                String experience = object.optString("experience");
                String position = object.optString("position");
                String prPhone = object.optString("prPhone");
                String serProfile = object.optString("serProfile");
                String qualifications = object.optString("qualifications");
                String idPhoto = object.optString("idPhoto");
                String uid = object.optString("uid");
                // The uid key names the provider to bind, not the signed-in user, whose id request
                // reads separately.
                task_uid = uid;
                tvName.setText(corName);
                tvPhone.setText(prPhone);
                // The description view is always cleared, whatever the data contains.
                tvDesc.setText("");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Posts the signed-in user's id with task_uid; task_uid is empty unless indata parsed a uid,
     * and JSON errors while building the body are ignored.
     */
    private void request() {
        try {
            JSONObject object = new JSONObject();
            object.put("uid", UserUtils.getUserId());
            object.put("task_uid", task_uid);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/task/bindTask", object + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String data = jsonObject.optString("data");
                                String msg = jsonObject.optString("msg");
                                // On status 0 the provider uid is saved under TASK_UID, which
                                // makes initview hide the button on later launches, and the button
                                // is also hidden now; any other status shows the server's msg.
                                if (status == 0) {
                                    SPUtils.setStringPerson(Api.Count.TASK_UID, task_uid);
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1177), 1);
                                    bang_ding.setVisibility(View.GONE);
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply that is not valid JSON gets the same load-failure toast
                                // as a network error.
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }
                        }
                    });
                }

                @Override
                public void onError(String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Asynchronous configuration request; only onNext has an effect, so on failure accessId stays
     * null.
     */
    private void accessid() {
        // 请求配置信息
        OkHttpUtils.getInstance().getConfigure(new Observer<ConfigureBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ConfigureBean tabBean) {
                // Calls getData() without a null check, so a response without data throws inside
                // onNext.
                accessId = tabBean.getData().getAccessId();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
