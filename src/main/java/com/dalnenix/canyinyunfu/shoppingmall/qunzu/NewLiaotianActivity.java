/*
 * Shows a chat web page in a WebView with a title bar, keyboard-aware layout, a script bridge and
 * file upload. The static start helper passes the page address and title as extras.
 * onCreateActivity reads them, and initView configures the settings, clients and bridge before
 * loading the page. Links on the starting page's host stay inside the WebView, while others go to
 * an outside app. Upload requests from the page are held as pending callbacks and answered in
 * onActivityResult, and back presses walk the page history before closing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.utils.AndroidBug5497Workaround;
import com.dalnenix.canyinyunfu.shoppingmall.utils.CustomGlobalLayoutListener;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InJavaScript;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NewLiaotianActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private WebView myWebview;
    private TextView middletitle;
    /**
     * Filled from the current user when one exists; otherwise it keeps the int default of 0.
     */
    private int idy;
    String url = "";
    String title = "";
    /**
     * Starts false and is set true in initView before the first load. The page callbacks below
     * read it to toggle network-image blocking.
     */
    boolean blockLoadingNetworkImage = false;
    private View viewsbottom;
    private User user;
    CustomGlobalLayoutListener customGlobalLayoutListener;

    //开始部分负责监听文件内容的传入
    private final static int FILECHOOSER_NORMAL_REQ_CODE = 1;
    /**
     * Codes 1 and 2 let onActivityResult route a chooser result to the single-Uri or the Uri-array
     * callback.
     */
    private final static int FILECHOOSER_LOLLIPOP_REQ_CODE = 2;

    /**
     * Each callback is cleared once answered, so a later result is not delivered to it again.
     */
    private ValueCallback<Uri> filePathCallbackNormal;
    private ValueCallback<Uri[]> filePathCallbackLollipop;


    /**
     * Extras use the keys urls and title, which onCreateActivity reads back.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, NewLiaotianActivity.class);
        intent.putExtra("urls", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intent_filter = new IntentFilter();
        intent_filter.addAction("select_file");
        EditTextUtils.injectView(getWindow().getDecorView());
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry and resizes the window when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        user = UserUtils.getUser();
        if (user != null) {
            idy = user.idy;
        }
        url = getIntent().getStringExtra("urls");
        title = getIntent().getStringExtra("title");
        // initView must run after url and title are read, since it sets the title text and loads
        // the url.
        initView();

    }

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        middletitle = (TextView) findViewById(R.id.middletitle);
        middletitle.setText(title);
        myWebview = findViewById(R.id.myWebview);
        viewsbottom = findViewById(R.id.viewsbottom);
        WebSettings settings = myWebview.getSettings();
        //是否支持读取文件
        settings.setAllowFileAccess(true);
        //DOM存储
        settings.setDomStorageEnabled(true);
        //数据库存储
        settings.setDatabaseEnabled(true);

        // The injs bridge added below is reachable only from scripts, so JavaScript must stay on.
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode fit the page's declared width to the screen, and zoom
        // is turned off both as gestures and as controls.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // Keeps file-scheme pages from reading other file URLs, even though general file access is
        // enabled above.
        settings.setAllowFileAccessFromFileURLs(false);
        // setMediaPlaybackRequiresUserGesture exists from API 17, hence the version check; with it
        // off, media can start without a tap.
        if (Build.VERSION.SDK_INT > 16) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        settings.setSupportZoom(false);
        // Calls setAllowUniversalAccessFromFileURLs by reflection, so on a platform lacking it the
        // NoSuchMethodException is caught and printed and setup continues.
        try {
            Method m = myWebview.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
            if (m != null) {
                m.invoke(myWebview.getSettings(), false);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        AndroidBug5497Workaround.assistActivity(this);
        blockLoadingNetworkImage = true;
        //聊天页面适配键盘弹出
        customGlobalLayoutListener = new CustomGlobalLayoutListener(this, myWebview, viewsbottom);
        myWebview.getViewTreeObserver().addOnGlobalLayoutListener(customGlobalLayoutListener);

        // The anonymous subclass adds nothing, so file chooser requests go through
        // MyWebChromeClient's handlers.
        myWebview.setWebChromeClient(new MyWebChromeClient() {


        });   //文件上传配置
        // Page scripts reach this InJavaScript object as window.injs; from API 17 only its methods
        // marked as JavaScript interfaces are callable.
        myWebview.addJavascriptInterface(new InJavaScript(NewLiaotianActivity.this), "injs");
        Log.e("zyLog", "网页地址===" + url);
        myWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Hosts are compared case-insensitively. A link on the starting page's host loads
                // in this WebView even if its letter case differs. A link to another host, a link
                // with no host, or any link when the start url is null goes to an ACTION_VIEW
                // intent.
                String startUrl = NewLiaotianActivity.this.url;
                String host = Uri.parse(url).getHost();
                if (startUrl != null && host != null && host.equalsIgnoreCase(Uri.parse(startUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    // Starting an outside app can fail, for example when no app handles the
                    // scheme; the exception is printed and the link is dropped.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true in both branches tells the WebView the app handled the
                // navigation, so the WebView never loads the link by itself.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                // Because initView sets the flag true before loading, this branch does not run and
                // images are not blocked at page start.
                if (!blockLoadingNetworkImage) {
                    myWebview.getSettings().setBlockNetworkImage(true);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // With the flag true, each finished page clears network-image blocking, so images
                // load even if blocking was on.
                if (blockLoadingNetworkImage) {
                    myWebview.getSettings().setBlockNetworkImage(false);
                }

            }
        });

        // The load comes after both clients and the bridge are in place, so the first page already
        // uses them.
        myWebview.loadUrl(url);
        //返回键
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_cheat;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the single-Uri request the reply is null when the chooser was cancelled or returned
        // no data, and otherwise it is the chosen Uri.
        if (requestCode == FILECHOOSER_NORMAL_REQ_CODE) {
            // With no pending callback, the result belongs to no open request and is dropped.
            if (filePathCallbackNormal == null) return;
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            filePathCallbackNormal.onReceiveValue(result);
            filePathCallbackNormal = null;
        } else if (requestCode == FILECHOOSER_LOLLIPOP_REQ_CODE) {
            if (filePathCallbackLollipop == null) return;
            // parseResult turns the result code and data into a Uri array, or null on cancel,
            // which becomes the WebView's reply.
            filePathCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallbackLollipop = null;
        }

    }

    class MyWebChromeClient extends WebChromeClient {
        //3.0以下版本

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.d("MainActivity", "3.0 <");
            openFileChooser(uploadMsg, "");
        }

        //3.0版本
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.d("MainActivity", "3.0 ");
            // Stores the callback before launching so onActivityResult can answer it. The accept
            // type is ignored, and any file type is offered.
            filePathCallbackNormal = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_NORMAL_REQ_CODE);
        }

        //4.1版本
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d("MainActivity", "4.1 ");
            openFileChooser(uploadMsg, acceptType);
        }

        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            Log.d("MainActivity", "5.0 ");
            // A callback still pending from an earlier request is answered with null first, so
            // that request is closed before the new one replaces it.
            if (filePathCallbackLollipop != null) {
                filePathCallbackLollipop.onReceiveValue(null);
                filePathCallbackLollipop = null;
            }
            filePathCallbackLollipop = filePathCallback;

            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_LOLLIPOP_REQ_CODE
            );


            // Returning true tells the WebView the app will answer the callback, which
            // onActivityResult does with request code 2.
            return true;
        }
    }


    /**
     * Shows a bottom-left dialog with three choices. Each choice dismisses the dialog and
     * broadcasts the select_file action with types 1, 2 or 3 to any receiver listening for it.
     */
    public void opfile() {
        final Dialog dlg = new Dialog(this);
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
        Window window = dlg.getWindow();
        View view = LayoutInflater.from(this).inflate(R.layout.item_cheat_choose, null);
        dlg.setContentView(view);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Wrap-content size and bottom-left gravity place the dialog at the screen's lower left at
        // its natural size.
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        dlg.getWindow().setAttributes(lp);
        LinearLayout xiangcelayout = view.findViewById(R.id.xiangce);
        LinearLayout xiangjilayout = view.findViewById(R.id.xiangji);
        LinearLayout wenjianlayout = view.findViewById(R.id.wenjian);
        xiangcelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Intent sendintent = new Intent("select_file");
                sendintent.putExtra("types", 1);
                sendBroadcast(sendintent); // 发出广播
            }
        });
        xiangjilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Intent sendintent = new Intent("select_file");
                sendintent.putExtra("types", 2);
                sendBroadcast(sendintent); // 发出广播
            }
        });
        wenjianlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Intent sendintent = new Intent("select_file");
                sendintent.putExtra("types", 3);
                sendBroadcast(sendintent); // 发出广播
            }
        });


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first back event is handled. It goes back in page history when possible and
            // otherwise closes the activity, and returning true consumes it. Repeats from a held
            // key fall through to the default handling.
            if (event.getRepeatCount() == 0) {
                if (myWebview.canGoBack()) {
                    myWebview.goBack();
                } else finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
