/*
 * Fragment that fetches a configuration from the server on creation and keeps its access id, sets
 * a toolbar titled with customer_service and hides the toolbar's left icon, and sends taps on the
 * llc view either to login or to NewCheatActivity depending on login state. The configuration
 * request is asynchronous, so accessId stays null until onNext runs, and an error leaves it
 * unchanged. kefu and initLanguage are private helpers that change the theme and the locale;
 * onCreateFragment does not call them.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ConfigureBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class ServiceFragment extends BaseFragment {
    private SharedPreferences spData;
    private int themeType;  // 主题样式
    private String userName = "";
    private String userId = "";

    // 静态方法
    public static ServiceFragment newInstance() {
        return new ServiceFragment();
    }

    private boolean isPrepared;
    private String accessId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Set before lazyLoad is called so that its guard then depends only on the inherited
        // isVisible flag.
        isPrepared = true;
        lazyLoad();
        accessid();
        initToolbar(UiUtils.getString(R.string.customer_service)).setLeftIconVisibility(View.GONE);
        findViewById(R.id.llc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to the login screen instead, and the chat screen opens
                // only when isLogin returns true at the moment of the tap.
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                NewCheatActivity.start(mContext);
            }
        });
    }

    // 根据不同主题的状态，设置主题样式
    private void kefu() {
        // The theme choice is read from the private "7moor_sp" preferences. A value of 0, which is
        // also the default when the key is missing, selects the first theme, 1 selects the second,
        // and any other value leaves the current theme in place.
        spData = mContext.getSharedPreferences("7moor_sp", Context.MODE_PRIVATE);
        themeType = spData.getInt("system_SYSTHEME", 0);
        if (themeType == 0) {
            mContext.setTheme(R.style.ykfsdk_KFSdkAppTheme);
        } else if (themeType == 1) {
            mContext.setTheme(R.style.ykfsdk_KFSdkAppTheme1);
        }
    }

    // 将语言设置为英文(美国)
    private void initLanguage() {
        // The locale is forced to en-US through updateConfiguration on every API level. The
        // Context returned by createConfigurationContext is not kept, so the visible change comes
        // from updateConfiguration. Below JELLY_BEAN_MR1 the public locale field is written
        // directly because setLocale is not available there.
        Locale locale = new Locale("en", "US");
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            config.setLocales(localeList);
            mContext.createConfigurationContext(config);// 更新配置
            resources.updateConfiguration(config, dm);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
            resources.updateConfiguration(config, dm);
        } else {
            config.locale = locale;
            resources.updateConfiguration(config, dm);
        }
    }

    // 获取accessid的网络请求
    private void accessid() {
        // The result arrives later through the observer. Only onNext changes state, so accessId
        // must not be assumed set right after this call returns.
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

    @Override
    protected void lazyLoad() {
        // The method returns early unless the view has been created and the fragment is visible.
        if (!isPrepared || !isVisible) {
            return;
        }
    }

}
