/*
 * Displays a web page in a WebView, taking the toolbar title and the URL from the launching
 * intent. onCreateActivity reads the extras and calls initView. initView configures the WebView
 * settings and attaches a layout listener, a JavaScript bridge named "injs", a chrome client for
 * file picking and a view client that keeps navigation inside the WebView, then loads the URL. The
 * chrome client stores the page's upload callback in filePathCallbackNormal or
 * filePathCallbackLollipop and opens a system chooser with request code 1 or 2 respectively.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.utils.AndroidBug5497Workaround;
import com.dalnenix.canyinyunfu.shoppingmall.utils.CustomGlobalLayoutListener;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InJavaScript;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BannerWebActivity extends BaseActivity implements View.OnClickListener {

    private WebView myWebview;
    private User user;
    private String title = "";
    private TextView middletitle;
    private ImageView iv_back;
    private View viewsbottom;

    /**
     * Starts the screen with no extras, so title and url both become null in onCreateActivity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BannerWebActivity.class));
    }

    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, BannerWebActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_cheat;
    }

    /**
     * Overwritten from the "url" extra in onCreateActivity before initView loads it.
     */
    String url = "";

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // Resize mode lets the layout shrink when the keyboard opens, and the keyboard starts
        // hidden when the page first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // The same title is also written into middletitle in initView.
        initToolbar(title);
        initView();
    }

    CustomGlobalLayoutListener customGlobalLayoutListener;
    /**
     * Set to true in initView before the first load. onPageStarted blocks network images only
     * while it is false, and onPageFinished unblocks them only while it is true.
     */
    boolean blockLoadingNetworkImage = false;

    private void initView() {

        myWebview = (WebView) findViewById(R.id.myWebview);
        viewsbottom = findViewById(R.id.viewsbottom);

        middletitle = findViewById(R.id.middletitle);
        middletitle.setText(title);
        iv_back = findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = myWebview.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);//设置适应Html5的一些方法
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);//支持JavaScript
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        settings.setBuiltInZoomControls(false);  //不使用内置缩放控件
        settings.setDisplayZoomControls(false);
        // Pages loaded from file URLs may not read other file URLs, while general file access
        // stays enabled above.
        settings.setAllowFileAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        settings.setSupportZoom(false);  //不支持缩放
        // Looked up by reflection rather than called directly. getMethod signals an absent method
        // by throwing NoSuchMethodException, which is caught and printed below.
        try {
            Method m = myWebview.getSettings().getClass().getMethod(
                    "setAllowUniversalAccessFromFileURLs", boolean.class);
            if (m != null) {
                m.invoke(myWebview.getSettings(), false);
            }
        } catch (IllegalArgumentException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        AndroidBug5497Workaround.assistActivity(this);
        blockLoadingNetworkImage = true;
        // Registered on the WebView's view tree, so it runs on every global layout pass. It is
        // given the WebView and the bottom spacer view.
        customGlobalLayoutListener = new CustomGlobalLayoutListener(this, myWebview, viewsbottom);
        myWebview.getViewTreeObserver().addOnGlobalLayoutListener(customGlobalLayoutListener);
        myWebview.setWebChromeClient(new MyWebChromeClient() {

        });
        // Because JavaScript is enabled above, scripts on the loaded page can call the
        // InJavaScript object under the global name injs.
        myWebview.addJavascriptInterface(new InJavaScript(this), "injs");
        Log.e("zyLog", "网页地址===" + url);
        myWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link is loaded into this same WebView and true is returned, so navigation
                // never hands the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                if (!blockLoadingNetworkImage) {
                    myWebview.getSettings().setBlockNetworkImage(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                if (blockLoadingNetworkImage) {
                    myWebview.getSettings().setBlockNetworkImage(false);
                }
            }
        });
        myWebview.loadUrl(url);

    }

    class MyWebChromeClient extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.d("MainActivity", "3.0 <");
            openFileChooser(uploadMsg, "");
        }

        // For Android  > 3.0
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.d("MainActivity", "3.0 ");
            filePathCallbackNormal = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            BannerWebActivity.this.startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"),
                    FILECHOOSER_NORMAL_REQ_CODE);
        }

        // For Android  > 4.1
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d("MainActivity", "4.1 ");
            openFileChooser(uploadMsg, acceptType);
        }

        // For Android  >= 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Log.d("MainActivity", "5.0 ");
            // A callback still pending from an earlier request is answered with null first, which
            // ends that request before the new callback replaces it.
            if (filePathCallbackLollipop != null) {
                filePathCallbackLollipop.onReceiveValue(null);
                filePathCallbackLollipop = null;
            }
            filePathCallbackLollipop = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            BannerWebActivity.this.startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"),
                    FILECHOOSER_LOLLIPOP_REQ_CODE);
            // Returning true tells the WebView that the app has taken over the request and will
            // answer filePathCallback.
            return true;
        }
    }

    private ValueCallback<Uri> filePathCallbackNormal;
    private ValueCallback<Uri[]> filePathCallbackLollipop;

    /**
     * The two request codes tell apart results meant for the array callback (2) and for the
     * single-Uri callback (1).
     */
    private static final int FILECHOOSER_LOLLIPOP_REQ_CODE = 2;
    private static final int FILECHOOSER_NORMAL_REQ_CODE = 1;

}
