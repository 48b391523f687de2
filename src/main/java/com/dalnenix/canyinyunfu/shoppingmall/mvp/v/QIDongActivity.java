/*
 * Splash screen that first sets the app language, then gates startup on privacy consent, which is
 * stored as boolean "is" in the "user" preferences. If consent was already given, it shows the
 * countdown bar and starts daojishi. Otherwise it shows a chain of three non-cancelable dialogs,
 * and accepting any of them shows the bar, starts the countdown and stores consent. When the
 * countdown ends or the bar is tapped, it opens YinDaoActivity on first launch, clearing the
 * isFirstIn flag, or else a later screen, and then finishes. It also resets some shared flags and
 * initializes Fresco, JPush debug mode, the Jieba segmenter and crash reporting.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.v;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.bugly.crashreport.CrashReport;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.App;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.YinSiDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.YinSiThreeDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.YinSiTwoDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.MultiLanguageUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import jackmego.com.jieba_android.JiebaSegmenter;

import java.util.Locale;

public class QIDongActivity extends BaseActivity {

    /**
     * Read in onCreateActivity from "is_first_in_data", defaulting to true; it decides whether the
     * guide screen is opened instead of the main screen.
     */
    boolean isFirstIn=false;
    private LinearLayoutCompat llc;
    private TextView text_view;
    private Runnable runnable;
    /**
     * Seconds counter lowered once per tick. Starting at 4, the label shows 3, 2 and 1, and
     * navigation happens on the tick that reaches 0, about three seconds after the start.
     */
    private int time=4;
    /**
     * Created on the UI thread when the activity is constructed, so callbacks posted to it run on
     * the main thread.
     */
    private Handler handler=new Handler();
    private SharedPreferences.Editor edit;
    private SharedPreferences user;
    /**
     * Consent as read at launch from the "user" preferences, defaulting to false.
     */
    private boolean hasConsent;
    /**
     * Stays "0" unless a non-empty value is stored.
     */
    private String tuijianKaiguan="0";

    /**
     * Starts the countdown. The first tick runs on a new background thread, and each later tick is
     * posted to handler one second after the previous one, so those later ticks run on the main
     * thread.
     */
    private void daojishi() {
        runnable=new Runnable() {
            @Override
            public void run() {
                time--;
                //重复倒数
                if (time<=0){

                        if (isFirstIn) {
                            //第一次进入跳转引导页
                            Intent intent=new Intent(QIDongActivity.this, YinDaoActivity.class);
                            startActivity(intent);
                            finish();
                            // The flag is cleared only after the guide screen has been launched,
                            // so later starts skip the guide; commit writes synchronously.
                            edit.putBoolean("isFirstIn",false);
                            edit.commit();
                        }else {
                            //不是第一次进入，跳转首页
                            Intent intent=new Intent(QIDongActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                }else{
                    handler.postDelayed(this,1000);
                    // The first tick runs off the UI thread, so every label update goes through
                    // runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            text_view.setText(UiUtils.getString(R.string.text_1926)+"("+time+")");
                        }
                    });
                }
            }
        };
        new Thread(runnable).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The device language is used only as a fallback when no language has been stored.
        String lan = getResources().getConfiguration().locale.getLanguage();
        // A stored "en" selects English and a stored "zn" selects Simplified Chinese. Any other
        // stored value, including none, falls back to the device language, where only "en" maps to
        // English and everything else maps to Simplified Chinese.
        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            //想要转换成的语言
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
        } else if ("zn".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            //想要转换成的语言
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
        } else {
            if ("en".equals(lan)) {
                //想要转换成的语言
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
            } else {
                //想要转换成的语言
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
            }
        }


        // The theme has to be set before super.onCreate for the splash style to apply to the
        // window.
        setTheme(R.style.AppSplash);

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event, both press and release, so back neither leaves the splash
        // nor dismisses the consent dialogs.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            //关掉返回键
            return true;
        }
      return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // A missing or empty stored switch is treated as "0". The result is then copied into the
        // static Api.Count.TUIJIAN_STATUS.
        if (SPUtils.getStringPerson(Api.Count.TUIJIAN_KAIGUAN)==null||TextUtils.isEmpty(SPUtils.getStringPerson(Api.Count.TUIJIAN_KAIGUAN))){
            tuijianKaiguan="0";
        }else{
            tuijianKaiguan= SPUtils.getStringPerson(Api.Count.TUIJIAN_KAIGUAN);
        }
        Api.Count.TUIJIAN_STATUS=tuijianKaiguan;

        // Resets this stored value to "0" on every splash start.
        SPUtils.setStringPerson(Api.Count.ZIZHIGUIGE,"0");

        text_view=(TextView)findViewById(R.id.text_view);

        llc=(LinearLayoutCompat)findViewById(R.id.llc);

        // Resets the static showSopDia value on every splash start.
        GoodsDetailsActivity.showSopDia=0;
        SharedPreferences pref = getSharedPreferences("is_first_in_data", MODE_PRIVATE);
        edit = pref.edit();
        isFirstIn= pref.getBoolean("isFirstIn",true);

        user = getSharedPreferences("user", MODE_PRIVATE);
        hasConsent = user.getBoolean("is", false);

        // All three dialogs are made non-cancelable, so only their buttons close them and outside
        // touches do nothing.
        YinSiDialog yinSiDialog=new YinSiDialog(mContext);
        yinSiDialog.setCanceledOnTouchOutside(false);
        yinSiDialog.setCancelable(false);

        YinSiTwoDialog yinSiTwoDialog=new YinSiTwoDialog(mContext);
        YinSiThreeDialog yinSiThreeDialog=new YinSiThreeDialog(mContext);
        yinSiTwoDialog.setCanceledOnTouchOutside(false);
        yinSiTwoDialog.setCancelable(false);
        yinSiThreeDialog.setCanceledOnTouchOutside(false);
        yinSiThreeDialog.setCancelable(false);

        // Only one branch runs. With earlier consent the countdown starts at once; otherwise the
        // bar stays hidden until a dialog is accepted.
        if (hasConsent){
            llc.setVisibility(View.VISIBLE);
            daojishi();
        }else{
            llc.setVisibility(View.GONE);
            yinSiDialog.show();
        }
        // Accepting a dialog starts the countdown and stores consent, so the next launch skips the
        // dialogs; the second and third dialogs accept the same way.
        yinSiDialog.setOnConfirmListener(new YinSiDialog.OnConfirmListener() {
            //同意
            @Override
            public void onConfirm() {
                yinSiDialog.dismiss();
                llc.setVisibility(View.VISIBLE);
                daojishi();
                user.edit().putBoolean("is",true).commit();
            }
        });
        // Declining the first dialog moves to the second, and declining the second moves to the
        // third.
        yinSiDialog.setOnConfirmListener2(new YinSiDialog.OnConfirmListener2() {
            @Override
            public void onConfirm2() {
                yinSiDialog.dismiss();
                yinSiTwoDialog.show();
            }
        });

        yinSiTwoDialog.setOnConfirmListener(new YinSiTwoDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                yinSiTwoDialog.dismiss();
                llc.setVisibility(View.VISIBLE);
                daojishi();
                user.edit().putBoolean("is",true).commit();

            }
        });
        yinSiTwoDialog.setOnConfirmListener2(new YinSiTwoDialog.OnConfirmListener2() {
            @Override
            public void onConfirm2() {

                yinSiTwoDialog.dismiss();
                yinSiThreeDialog.show();
            }
        });

        yinSiThreeDialog.setOnConfirmListener(new YinSiThreeDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                yinSiThreeDialog.dismiss();
                llc.setVisibility(View.VISIBLE);
                daojishi();
                user.edit().putBoolean("is",true).commit();

            }
        });
        yinSiThreeDialog.setOnConfirmListener2(new YinSiThreeDialog.OnConfirmListener2() {
            @Override
            public void onConfirm2() {
                // Declining the third dialog sends the task to the background and shows the first
                // dialog again, so returning to the app restarts the consent chain.
                moveTaskToBack(true);

                yinSiThreeDialog.dismiss();

                yinSiDialog.show();
            }
        });

        // Tapping the countdown skips it. hasConsent holds the value read at launch; consent given
        // during this session is only written to preferences.
        llc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFirstIn) {
                    //第一次进入跳转引导页
                    Intent intent=new Intent(QIDongActivity.this, YinDaoActivity.class);
                    startActivity(intent);
                    finish();
                    edit.putBoolean("isFirstIn",false);
                    edit.commit();
                }else {
                    //不是第一次进入，跳转首页
                    if (hasConsent) {
                        Intent intent = new Intent(QIDongActivity.this, MainActivity.class);
                        startActivity(intent);
                    }else{
                        // Without consent read at launch, a tap opens the agreement screen, where
                        // consent can be given or withdrawn.
                        Intent intent = new Intent(QIDongActivity.this, XieYiActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            }
        });
        //fresco初始化
        Fresco.initialize(this);
        // These libraries are initialized on every splash start, after the dialogs are set up and
        // whether or not consent has been given.
        JPushInterface.setDebugMode(true);
        JiebaSegmenter.init(getApplicationContext());

        // The final false turns off the crash reporter's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qidong;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
        // Removing pending callbacks stops a scheduled tick from navigating after the activity has
        // been destroyed.
        handler.removeCallbacks(runnable);
    }
}
