/*
 * Shows a single web page whose address arrives as the "url" Intent extra, with a progress bar
 * tracking the load. onCreateActivity binds the views and applies the settings and listeners
 * before it loads, so the first load already uses them. The back key walks the page history before
 * leaving the screen. onDestroy tears the WebView down before the activity itself is destroyed.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class WebViewActivity extends BaseActivity {
    private static final String EXTRAS_URL = "url";

    private ProgressBar mProgressBar;
    private WebView mWebView;

    /**
     * Stores the address under EXTRAS_URL, the same key onCreateActivity reads back.
     */
    public static void start(Context activity, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRAS_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        String webUrl = getIntent().getStringExtra(EXTRAS_URL);
        mProgressBar = findViewById(R.id.progress_bar);
        mWebView = findViewById(R.id.web_view);
        initWebSetting();
        initWebListener();
        // Skipped when the extra is missing or empty, which leaves a blank WebView instead of
        // loading a null address.
        if (!TextUtils.isEmpty(webUrl)) {
            mWebView.loadUrl(webUrl);
        }
    }

    private void initWebSetting() {
        WebSettings webSettings = mWebView.getSettings();
        // setMixedContentMode exists only from API 21, hence the version check. Compatibility mode
        // lets an HTTPS page load some HTTP content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setJavaScriptEnabled(true);// 设置是否允许网页执行JavaScript脚本,如果不允许,一些网页可能不能正常显示
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setPluginState(WebSettings.PluginState.ON);// 设置是否允许网页打开插件,确保插件能正常运行
        webSettings.setDomStorageEnabled(true);// 开启DOM缓存，关闭的话H5端本地存储将无法使用
        // 8 * 1024 * 1024 is 8,388,608 bytes (8 MiB), kept under the app's cache directory set on
        // the next line.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024L);// 设置Application Caches缓存目录的最大空间
        webSettings.setAppCachePath(UiUtils.getContext().getCacheDir().getAbsolutePath()); // 设置Application Caches缓存目录
        // File URLs may be opened, but the two calls that follow stop script in a file page from
        // reading other files or other origins.
        webSettings.setAllowFileAccess(true);// 设置是否允许WebView使用File协议
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 启动应用缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);    // 设置为false为可自动播放音频、多媒体
    }

    private void initWebListener() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                // At 100 the bar is hidden with INVISIBLE, which keeps its layout space so the
                // page does not shift. Any lower value, including one from a later navigation,
                // shows it again.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is only logged; the toolbar is not updated from it.
                Log.e("Lx_log", "onReceivedTitle: " + title);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Turns off script, drops the history and destroys the WebView, then detaches it from its
     * parent. Any exception is printed and swallowed, so onDestroy still reaches super.
     */
    private void releaseWebView() {
        try {
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.destroy();
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history. Only when there is none does the default key
        // handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the superclass destroy runs.
        releaseWebView();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
