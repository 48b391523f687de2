/*
 * Provides the shared base for screens. It applies the saved or system language, locks the font
 * scale, sets a light translucent status bar, and inflates the subclass layout. It then finds an
 * optional status layout and toolbar by fixed ids before handing control to onCreateActivity.
 * Subclasses register Retrofit calls with addCall, and onDestroy cancels them and closes the
 * loading dialog. The language choice is re-run in onRestart, onResume and onPause.
 */
package com.dalnenix.canyinyunfu.shoppingmall.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.LoadingDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.LocaleUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.MultiLanguageUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.StatusLayout;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    private CustomToolbar mCustomToolbar;
    /**
     * Created on the first addCall and set back to null by clearCalls.
     */
    private Set<Call<?>> mCallSet;

    /**
     * Null when the subclass layout has no R.id.layout_status view; the show methods then do
     * nothing.
     */
    protected StatusLayout mStatusLayout;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Same rule as App.onCreate: saved "en" or "zn" first, then the system language, with
        // Simplified Chinese as the default.
        String languageStr = getResources().getConfiguration().locale.getLanguage();//原生获取

        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
        } else if ("zn".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
        } else {
            if ("en".equals(languageStr)) {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
            } else {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
            }
        }
        /*防止键盘遮挡输入框，顶起布局*/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        /*设置无标题*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The language is applied before super.onCreate, so views inflated afterwards use the
        // chosen locale.
        LocaleUtils.attachBaseContext(App.getContext());

        /*初始化状态栏*/
        initStatusBar();
        // The window feature request comes earlier because Android accepts requestWindowFeature
        // only before content is set.
        super.onCreate(savedInstanceState);
        /*获取上下文*/
        mContext = this;
        /*填充布局*/
        setContentView(getLayoutId());
        /*初始化控件*/
        /*状态布局*/
        mStatusLayout = findViewById(R.id.layout_status);
        /*自定义工具条*/
        mCustomToolbar = findViewById(R.id.toolbar_custom);
        /*创建activity*/
        onCreateActivity(savedInstanceState);
    }

    /**
     * Runs last in onCreate, so subclasses can already use mStatusLayout, initToolbar and
     * mContext.
     */
    protected abstract void onCreateActivity(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Android accepts applyOverrideConfiguration only before resources are first used, so the
        // font override is done here rather than in onCreate.
        overrideFontScale(newBase);//固定字体缩放比例
    }

    private void overrideFontScale(Context context) {
        if (context == null) {
            return;
        }
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        // Forces a scale of 1, so the system font-size setting does not enlarge or shrink text in
        // this activity.
        configuration.fontScale = 1;
        this.applyOverrideConfiguration(configuration);
    }

    private void initStatusBar() {
        //设置沉浸式状态栏
        StatusBarUtils.setTranslucentStatus(this);
        //设置白底黑字
        StatusBarUtils.setLightStatusBar(this, true);
    }

    /**
     * Returns null when the layout has no toolbar; otherwise sets the title and a back icon whose
     * click finishes the activity.
     */
    protected CustomToolbar initToolbar(String title) {
        if (mCustomToolbar != null) {
            mCustomToolbar.setTitle(title);
            mCustomToolbar.setLeftIcon(R.drawable.ic_back);
            mCustomToolbar.setOnLeftClickListener(new CustomToolbar.OnLeftClickListener() {
                @Override
                public void onLeftClick(View view) {
                    /*关闭activity*/
                    finish();
                }
            });
        }
        return mCustomToolbar;
    }


    /**
     * The HashSet stores the same Call object only once, however often it is added.
     */
    protected void addCall(Call<?> call) {
        if (mCallSet == null) {
            mCallSet = new HashSet<>();
        }
        mCallSet.add(call);
    }

    /**
     * Cancels every tracked call and drops the set; a later addCall starts a fresh one.
     */
    protected void clearCalls() {
        if (mCallSet != null) {
            /*取消网络请求*/
            for (Call<?> call : mCallSet) {
                call.cancel();
            }
        }
        mCallSet = null;
    }

    protected void showLoading() {
        if (mStatusLayout != null) {
            mStatusLayout.setStatus(StatusLayout.Status.LOADING);
        }
    }

    /**
     * The listener is handed to the status layout together with the ERROR status.
     */
    protected void showError(View.OnClickListener listener) {
        if (mStatusLayout != null) {
            mStatusLayout.setStatus(StatusLayout.Status.ERROR, listener);
        }
    }

    protected void showEmpty() {
        if (mStatusLayout != null) {
            mStatusLayout.setStatus(StatusLayout.Status.EMPTY);
        }
    }

    protected void showContent() {
        if (mStatusLayout != null) {
            mStatusLayout.setStatus(StatusLayout.Status.CONTENT);
        }
    }

    /**
     * 显示加载进度框
     */
    protected void showLoadingDialog() {
        // The dialog is built once with mContext and reused by later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    /**
     * 隐藏加载进度框
     */
    protected void dismissLoadingDialog() {
        // Dismisses only when the dialog exists and is showing, so calling this repeatedly or
        // before any show does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


    private long mExitTime;


    @Override
    protected void onDestroy() {
        /*取消网络请求*/
        clearCalls();
        // Pending requests are cancelled and the dialog is closed before super.onDestroy, while
        // the activity window still exists.
        dismissLoadingDialog();
        super.onDestroy();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The same language choice as in onCreate is repeated on each return to the activity.
        String languageStr = getResources().getConfiguration().locale.getLanguage();//原生获取

        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
        } else if ("zn".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
        } else {
            if ("en".equals(languageStr)) {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
            } else {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so a language saved on another screen takes effect here.
        String languageStr = getResources().getConfiguration().locale.getLanguage();//原生获取

        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
        } else if ("zn".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
        } else {
            if ("en".equals(languageStr)) {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
            } else {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also reapplied on pause, using the same rule.
        String languageStr = getResources().getConfiguration().locale.getLanguage();//原生获取

        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
        } else if ("zn".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
        } else {
            if ("en".equals(languageStr)) {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
            } else {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
            }
        }
    }
}
