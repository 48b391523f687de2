/*
 * Shows the logged-in user's business adviser and lets them look up and bind one by phone number.
 * Each onStart calls request(), which fills the adviser card from the server; failure code 1 means
 * no adviser yet, so it shows the empty state and the bind button instead. Binding is a two-step
 * flow: requestPhones (from the phone dialog, or at launch when status is 2) fills the same card
 * and stores the found uid in uuid, and the bind dialog then sends userId plus uuid. A successful
 * bind calls request() again, which hides the bind button.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.yewu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.BindAdviserBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ConfigureBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.PhoneAdviserBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.PhoneAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class YeWuGuWen extends BaseActivity {

    private LinearLayout mLl_empty;
    private NestedScrollView mLl_content;
    private LinearLayout llc;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvDesc;
    private TextView bang_ding, no_jms;
    private ImageView image_jms;
    private String userName = "", userId = "";
    private boolean isPrepared;
    private PhoneAdviserDialog phoneAdviserDialog;
    private int themeType;
    private SharedPreferences spData;
    /**
     * Set only by a successful phone lookup in requestPhones; until then the bind confirmation
     * redirects to the phone dialog instead of binding.
     */
    private String uuid;
    private TextView phoneText, weixinnum;
    private ImageView copy;
    private String accessId;
    /**
     * Copied from the logged-in user and passed to the phone dialog through settext.
     */
    private int idy = 0;
    /**
     * Launch mode taken from the intent extras; only the value 2 triggers a lookup with the given
     * phone during onCreate.
     */
    int status = 0;
    String phone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yewuguwen;
    }

    /**
     * The phone is only used when status is 2, where it is looked up right away without the user
     * typing it.
     */
    public static void start(Context context, String phone, int status) {
        Intent intent = new Intent(context, YeWuGuWen.class);
        intent.putExtra("status", status);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        User user = UserUtils.getUser();
        userId = user.uid;
        userName = user.username;
        idy = user.idy;
        // getIntExtra falls back to 0 when the extra is absent, so a plain launch skips the
        // immediate lookup; getStringExtra returns null when phone is absent.
        status = getIntent().getIntExtra("status", 0);
        phone = getIntent().getStringExtra("phone");
        // Fires an asynchronous config request; accessId is filled in later, whenever that
        // response arrives.
        accessid();
        initToolbar(UiUtils.getString(R.string.text_2164));
        bang_ding = findViewById(R.id.bang_ding);
        no_jms = findViewById(R.id.no_jms);
        image_jms = findViewById(R.id.image_jms);
        phoneText = findViewById(R.id.phone);
        weixinnum = findViewById(R.id.weixinnum);
        copy = findViewById(R.id.copy);
        // One phone dialog is built per screen and reused; both the tvBinding button and an empty
        // uuid during binding reopen it.
        phoneAdviserDialog = new PhoneAdviserDialog(mContext);
        phoneAdviserDialog.settext(idy);
        findViewById(R.id.tvBinding).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneAdviserDialog.show();
            }
        });
        // Confirming the dialog only starts the lookup; the dialog closes itself only when
        // requestPhones gets status 0, otherwise it shows the error text.
        phoneAdviserDialog.setOnConfirmListener(new PhoneAdviserDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String phone) {
                requestPhones(phone);
            }
        });
        final BindAdviserDialog bindAdviserDialog = new BindAdviserDialog(mContext, UiUtils.getString(R.string.text_2073) + "？");
        bang_ding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindAdviserDialog.show();
                // The confirm listener is set again on every click of the bind button, after
                // show().
                bindAdviserDialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // An empty uuid means no phone lookup has succeeded yet, so there is
                        // nobody to bind; the user is sent to enter a phone number first.
                        if (TextUtils.isEmpty(uuid)) {
                            bindAdviserDialog.dismiss();
                            phoneAdviserDialog.show();
                            return;
                        }
                        // Both ids are parsed as decimal ints, so a uid such as "12a" throws
                        // NumberFormatException here before any request is sent.
                        OkHttpUtils.getInstance().getBindAdviser(Integer.parseInt(UserUtils.getUserId()), Integer.parseInt(uuid), new Observer<BindAdviserBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BindAdviserBean bindAdviserBean) {
                                // Status 0 is success: the dialog closes and request() reloads the
                                // card from the server. The server message is shown as a toast in
                                // both outcomes.
                                if (bindAdviserBean.getStatus() == 0) {
                                    bindAdviserDialog.dismiss();
                                    request();
                                }
                                ToastUtils.showToastNew(bindAdviserBean.getMsg(), 0);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a network error the bind dialog stays open, so the user can
                                // confirm again.
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                });
            }
        });
        mLl_content = findViewById(R.id.ll_content);
        mLl_empty = findViewById(R.id.ll_empty);
        tvName = findViewById(R.id.tvName);
        llc = findViewById(R.id.llc);
        tvPhone = findViewById(R.id.tvPhone);
        tvDesc = findViewById(R.id.tvDesc);
        findViewById(R.id.tvKefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    NewCheatActivity.start(YeWuGuWen.this);
                }
            }
        });
        no_jms.setText(UiUtils.getString(R.string.text_2165));
        // This lookup and the request() from onStart both run asynchronously and write the same
        // views, so the card shows whichever response arrives last.
        if (status == 2) {
            requestPhones(phone);
        }
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the displayed WeChat text. The copy button is hidden whenever the
                // placeholder is shown, so normally only a real id is copied.
                if (copyStr(weixinnum.getText().toString())) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1594), 1);
                } else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2004), 2);
                }
            }
        });
    }

    /**
     * Reports success as a boolean instead of throwing; any exception while reaching the clipboard
     * service or setting the clip yields false and an error toast.
     */
    private boolean copyStr(String dataToCopy) {
        try {
            ClipboardManager myClipboard;
            myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("Label", dataToCopy);
            myClipboard.setPrimaryClip(myClip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Looks up an adviser by phone number. On status 0 it fills the card, stores the adviser's uid
     * for binding and closes the phone dialog; any other status or a network error leaves the
     * dialog open with the error text.
     */
    private void requestPhones(String phone) {
        OkHttpUtils.getInstance().getPhoneAdviser(phone, new Observer<PhoneAdviserBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PhoneAdviserBean phoneAdviserBean) {
                if (phoneAdviserBean.getStatus() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2006), 1);
                    // An empty or null WeChat id shows the placeholder text and hides the copy
                    // button, so the placeholder cannot be copied.
                    if (TextUtils.isEmpty(phoneAdviserBean.getData().getWx())) {
                        weixinnum.setText(UiUtils.getString(R.string.text_1864));
                        copy.setVisibility(View.GONE);
                    } else {
                        weixinnum.setText(phoneAdviserBean.getData().getWx());
                        copy.setVisibility(View.VISIBLE);
                    }
                    mLl_content.setVisibility(View.VISIBLE);
                    llc.setBackgroundResource(R.drawable.bj_aaa);
                    mLl_empty.setVisibility(View.GONE);
                    tvName.setText(phoneAdviserBean.getData().getName());
                    tvPhone.setText(phoneAdviserBean.getData().getPhone());
                    phoneText.setText(phoneAdviserBean.getData().getPhone());
                    if (TextUtils.isEmpty(phoneAdviserBean.getData().getSynopsis())) {
                        tvDesc.setText(UiUtils.getString(R.string.text_1864));
                    } else {
                        tvDesc.setText(phoneAdviserBean.getData().getSynopsis());
                    }
                    // This uid is what the bind confirmation later parses and sends.
                    uuid = phoneAdviserBean.getData().getUid();
                    phoneAdviserDialog.dismiss();
                    // Here idy arrives as a string. The values "1", "2" and "3" pick the icon; any
                    // other value leaves the previous icon unchanged.
                    switch (phoneAdviserBean.getData().getIdy()) {
                        case "1":
                            image_jms.setImageResource(R.drawable.jms);
                            break;
                        case "2":
                            image_jms.setImageResource(R.drawable.fxs);
                            break;
                        case "3":
                            image_jms.setImageResource(R.drawable.gongyingshang);
                            break;
                    }
                } else {
                    phoneAdviserDialog.setTextError(phoneAdviserBean.getMsg(), 1);
                }
            }

            @Override
            public void onError(Throwable e) {
                phoneAdviserDialog.setTextError(UiUtils.getString(R.string.load_fail), 1);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reloads on every onStart, so the card is refreshed each time the screen becomes visible
     * again, for example after returning from the chat screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        request();
    }

    //获取我的业务顾问信息
    private void request() {
        // The loading state is cleared by showContent or showError in the callback; onFail does
        // nothing itself.
        showLoading();
        NetClient.quickCreate().myAdviser(UserUtils.getUserId()).enqueue(new CommonCallback<User2>(false) {

            @Override
            public void onSuccess(User2 user2) {
                showContent();
                // Here idy is an int, 1 to 3. Each value sets both the icon and the toolbar title,
                // and any other value keeps the title set in onCreate.
                if (user2.idy == 1) {
                    image_jms.setImageResource(R.drawable.jms);
                    initToolbar(UiUtils.getString(R.string.business_consultant));
                } else if (user2.idy == 2) {
                    image_jms.setImageResource(R.drawable.fxs);
                    initToolbar(UiUtils.getString(R.string.fenxiaoshang));
                } else if (user2.idy == 3) {
                    image_jms.setImageResource(R.drawable.gongyingshang);
                    initToolbar(UiUtils.getString(R.string.text_2163));
                }
                mLl_content.setVisibility(View.VISIBLE);
                llc.setBackgroundResource(R.drawable.bj_aaa);
                mLl_empty.setVisibility(View.GONE);
                // An adviser is already bound, so the bind entry is hidden.
                bang_ding.setVisibility(View.GONE);
                if (TextUtils.isEmpty(user2.wx)) {
                    weixinnum.setText(UiUtils.getString(R.string.text_1864));
                    copy.setVisibility(View.GONE);
                } else {
                    weixinnum.setText(user2.wx);
                    copy.setVisibility(View.VISIBLE);
                }
                tvName.setText(user2.name);
                tvPhone.setText(user2.phone);
                phoneText.setText(user2.phone);
                if (TextUtils.isEmpty(user2.synopsis)) {
                    tvDesc.setText(UiUtils.getString(R.string.text_1864));
                } else {
                    tvDesc.setText(user2.synopsis);
                }
            }

            @Override
            public void handleFailCode(int code) {
                // Code 1 is handled as "no adviser bound": it shows the empty layout with the bind
                // button. Every other failure code shows an error view whose retry calls request()
                // again.
                super.handleFailCode(code);
                if (code == 1) {
                    showContent();
                    mLl_content.setVisibility(View.GONE);
                    llc.setBackgroundResource(R.color.white);
                    mLl_empty.setVisibility(View.VISIBLE);
                    bang_ding.setVisibility(View.VISIBLE);
                } else {
                    showError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            request();
                        }
                    });
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Reads a stored theme index from a private preferences file. Index 0 and index 1 each select
     * a different SDK theme on mContext, and any other value leaves the theme as it was.
     */
    private void kefu() {
        spData = mContext.getSharedPreferences("7moor_sp",
                Context.MODE_PRIVATE);
        themeType = spData.getInt("system_SYSTHEME", 0);
        if (themeType == 0) {
            mContext.setTheme(R.style.ykfsdk_KFSdkAppTheme);
        } else if (themeType == 1) {
            mContext.setTheme(R.style.ykfsdk_KFSdkAppTheme1);
        }
    }

    /**
     * Forces the en_US locale into the resources. On API 24 and later it also sets the locale
     * list, on 17 to 23 it uses setLocale, and below that it assigns the deprecated locale field.
     */
    private void initLanguage() {
        Locale locale = new Locale("en", "US");
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLocales(new LocaleList(locale));
            mContext.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, dm);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, dm);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, dm);
        }
    }

    /**
     * Loads the remote configuration and keeps its access id. Errors are ignored, so accessId
     * stays null if the request fails.
     */
    private void accessid() {
        OkHttpUtils.getInstance().getConfigure(new Observer<ConfigureBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ConfigureBean configureBean) {
                accessId = configureBean.getData().getAccessId();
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
