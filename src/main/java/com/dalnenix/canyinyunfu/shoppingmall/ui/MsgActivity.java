/*
 * Customer-service entry screen. onCreateActivity sets the toolbar and asynchronously fetches the
 * stored user's info, which is decrypted and parsed into userName and userId. It then applies a
 * theme remembered in shared preferences, sets the content view and wires two buttons. Tapping the
 * setting button flips the theme, saves it and recreates the activity, so the next
 * onCreateActivity applies the new value.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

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

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import org.json.JSONObject;

/*
7moor客服跳转页面
 */
public class MsgActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MsgActivity.class);
        context.startActivity(starter);
    }

    //注意管理后台-接入管理-接入配置中对应的accessId
    private final String accessId = "YOUR_7MOOR_ACCESS_ID";
    /**
     * Either 0 or 1 under normal use, persisted under the "system_SYSTHEME" key of the preferences
     * file opened below.
     */
    private int themeType;
    private SharedPreferences spData;
    private String userName = "";
    private String userId = "";

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.my_customer_service));
        // UserUtils.getUserId() must return a decimal integer string, because parseInt throws
        // NumberFormatException otherwise.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserInfoBean2 returnDowns) {
                try {
                    // The payload is decrypted, checked as JSON, then mapped by Gson. Any
                    // exception is only logged, and userName and userId keep their empty defaults.
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(returnDowns.data));
                    UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (userInfoBean != null) {
                        // Combines username and phone in the form name(phone).
                        userName = userInfoBean.getData().getUsername() + "(" + userInfoBean.getData().getPhone() + ")";
                        userId = userInfoBean.getData().getUid();
                    }
                } catch (Exception e) {
                    Log.e("MsgActivity", "getUserInfo parse failed", e);
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("MsgActivity", "getUserInfo request failed", e);
            }

            @Override
            public void onComplete() {
            }
        });
        spData = getSharedPreferences("7moor_sp", MODE_PRIVATE);
        // Theme 0 and theme 1 each pick a style, and any other stored value leaves the current
        // theme. It is applied before setContentView so the inflated views use it.
        themeType = spData.getInt("system_SYSTHEME", 0);
        //读取记忆的主题
        if (themeType == 0) {
            setTheme(R.style.ykfsdk_KFSdkAppTheme);
        } else if (themeType == 1) {
            setTheme(R.style.ykfsdk_KFSdkAppTheme1);
        }
        setContentView(R.layout.activity_msg);
        findViewById(R.id.button).setOnClickListener(this);
        findViewById(R.id.setting).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    private void switchTheme() {
        // Flips 0 to 1 and 1 to 0, and any other value becomes 1.
        themeType = themeType == 0 ? 1 : 0;
        spData.edit().putInt("system_SYSTHEME", themeType).apply();
        // recreate reruns onCreateActivity, which reads the value just saved with apply().
        recreate();
    }

    @Override
    public void onClick(View v) {
        // The condition reduces to the view id being the setting button, so only that button
        // reacts.
        if (v.getId() != R.id.button && v.getId() == R.id.setting) {
            switchTheme();
        }
    }


    /**
     * Forces the en-US locale into the app resources. API 24 and above also sets the locale list,
     * API 17 to 23 uses setLocale, and older versions assign the locale field.
     */
    private void initLanguage() {
        Locale locale = new Locale("en", "US");
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            config.setLocales(new LocaleList(locale));
            createConfigurationContext(config);
            resources.updateConfiguration(config, dm);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
            resources.updateConfiguration(config, dm);
        } else {
            config.locale = locale;
            resources.updateConfiguration(config, dm);
        }
    }

    /**
     * Logs the customer-service status carried by the robot, online and offline broadcast actions,
     * and ignores any other action.
     */
    class KeFuStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action_robot".equals(action)) {
                Log.e("IM", "当前是机器人");
            } else if ("action_online".equals(action)) {
                Log.e("IM", "当前客服在线");
            } else if ("action_offline".equals(action)) {
                Log.e("IM", "当前客服不在线");
            }
        }
    }

}
