/*
 * Hosts a customer-service chat page in a WebView. The static start overloads put goods details, a
 * supplier id and a status code into the Intent; onCreateActivity reads them back, and initView
 * sets up the WebView, picks a page language and builds the chat URL from whichever status branch
 * applies. Followed links load in the same WebView, and a JavaScript bridge object is exposed
 * under the name injs. When the page asks for a file, MyWebChromeClient keeps the WebView's
 * callback in a field and opens a system content chooser; onActivityResult then hands back the
 * picked Uri and clears that field.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.App;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.utils.AndroidBug5497Workaround;
import com.dalnenix.canyinyunfu.shoppingmall.utils.CustomGlobalLayoutListener;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.InJavaScript;
import com.dalnenix.canyinyunfu.shoppingmall.utils.MultiLanguageUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class NewCheatActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private WebView myWebview;
    /**
     * Chooses the URL form in initView: 0 when started without extras, 10 from the supplier-id
     * overload, 1 from the goods overloads; any value other than 0 or 10 takes the goods branch.
     */
    private int status = 0;
    private String gid = "";
    private String gtitle = "";
    private String gprice = "";
    private String gimg = "";
    private String supplier_id = "";
    /**
     * Compared with "0" in initView; when it equals "0", the goods URL ignores supplier_id and
     * uses the fixed key.
     */
    private String is_im = "";
    TextView middletitle;
    private User user;
    private int idy;
    private View viewsbottom;

    /**
     * Distinct request codes let onActivityResult tell which of the two callback fields to answer.
     */
    private final static int FILECHOOSER_NORMAL_REQ_CODE = 1;
    private final static int FILECHOOSER_LOLLIPOP_REQ_CODE = 2;

    /**
     * Pending upload callbacks from the page; each is set when a chooser opens and nulled right
     * after it receives a value.
     */
    private ValueCallback<Uri> filePathCallbackNormal;
    private ValueCallback<Uri[]> filePathCallbackLollipop;

    String url = "";

    /** true: load webpage fast | false: blocked network image */
    boolean blockLoadingNetworkImage = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, NewCheatActivity.class);
        context.startActivity(intent);
    }

    /**
     * Supplier chat: status 10 makes initView put this id into the key parameter behind a fixed
     * prefix.
     */
    public static void start(Context context, String gysid) {
        Intent intent = new Intent(context, NewCheatActivity.class);
        intent.putExtra("gysid", gysid);
        intent.putExtra("status", 10);
        context.startActivity(intent);
    }

    /**
     * Goods chat without supplier data: supplier_id is absent from the Intent and reads back as
     * null, so initView takes the branch with the fixed key.
     */
    public static void start(Context context, String gid, String gtitle, String gprice, String gimg) {
        Intent intent = new Intent(context, NewCheatActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("gprice", gprice);
        intent.putExtra("gimg", gimg);
        intent.putExtra("gtitle", gtitle);
        intent.putExtra("status", 1);
        context.startActivity(intent);
    }

    /**
     * Goods chat with a supplier: unless is_im is "0", initView sends supplier_id as the key.
     */
    public static void start(Context context, String gid, String gtitle, String gprice, String gimg, String supplier_id, String is_im) {
        Intent intent = new Intent(context, NewCheatActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("gprice", gprice);
        intent.putExtra("gimg", gimg);
        intent.putExtra("gtitle", gtitle);
        intent.putExtra("status", 1);
        intent.putExtra("supplier_id", supplier_id);
        intent.putExtra("is_im", is_im);
        context.startActivity(intent);
    }

    /**
     * Shows a small dialog with three rows; each row dismisses it and broadcasts the select_file
     * action with types 1, 2 or 3, leaving the picking to a receiver of that action.
     */
    public void opfile() {
        final Dialog dlg = new Dialog(this);
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
        Window window = dlg.getWindow();
        LayoutInflater from = LayoutInflater.from(this);
        View inflate = from.inflate(R.layout.item_cheat_choose, null);
        dlg.setContentView(inflate);
        // The transparent background lets the inflated layout show without the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = dlg.getWindow().getAttributes();
        // WRAP_CONTENT on both sides sizes the window to the layout, and LEFT|BOTTOM pins it to
        // the lower-left corner.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.LEFT | Gravity.BOTTOM;
        dlg.getWindow().setAttributes(attributes);

        LinearLayout xiangce = (LinearLayout) inflate.findViewById(R.id.xiangce);
        LinearLayout xiangji = (LinearLayout) inflate.findViewById(R.id.xiangji);
        LinearLayout wenjian = (LinearLayout) inflate.findViewById(R.id.wenjian);

        xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Intent intent = new Intent("select_file");
                intent.putExtra("types", 1);
                sendBroadcast(intent);
            }
        });
        xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Intent intent = new Intent("select_file");
                intent.putExtra("types", 2);
                sendBroadcast(intent);
            }
        });
        wenjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
                Intent intent = new Intent("select_file");
                intent.putExtra("types", 3);
                sendBroadcast(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("select_file");
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_cheat;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the page's input area stays
        // visible; STATE_HIDDEN keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Extras missing from the chosen start overload come back null and replace the
        // empty-string defaults; for example, start(context) leaves gid, supplier_id and gysId
        // null.
        gid = getIntent().getStringExtra("gid");
        gtitle = getIntent().getStringExtra("gtitle");
        gprice = getIntent().getStringExtra("gprice");
        gimg = getIntent().getStringExtra("gimg");
        status = getIntent().getIntExtra("status", 0);
        supplier_id = getIntent().getStringExtra("supplier_id");
        is_im = getIntent().getStringExtra("is_im");
        gysId = getIntent().getStringExtra("gysid");
        user = UserUtils.getUser();
        // Without a user, idy stays 0, and initView later sends empty name and device values.
        if (user != null) {
            idy = user.idy;
        }
        initView();
    }

    String gysId = "";

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        middletitle = findViewById(R.id.middletitle);
        middletitle.setText(UiUtils.getString(R.string.my_customer_service));
        myWebview = findViewById(R.id.myWebview);
        viewsbottom = findViewById(R.id.viewsbottom);
        WebSettings settings = myWebview.getSettings();
        // File access is switched off here and, further down, for file URLs too, which limits what
        // loaded pages can read from the device.
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若该值为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setAllowFileAccessFromFileURLs(false);    //关闭 file URL 页面对其他文件的访问
        // The autoplay setter exists from API 17, the first level this check lets through.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        //不支持缩放
        settings.setSupportZoom(false);
        // 通过反射关闭文件URL的通用访问
        try {
            // Looked up by reflection; if the method is absent, getMethod throws
            // NoSuchMethodException, which is caught and only printed, so setup continues.
            Method m = myWebview.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
            if (null != m) {
                m.invoke(myWebview.getSettings(), false);
            }
        } catch (IllegalArgumentException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        //不同的软键盘会有窜动的现象
        AndroidBug5497Workaround.assistActivity(NewCheatActivity.this);
        // Set before loading, so onPageStarted leaves images unblocked and onPageFinished calls
        // setBlockNetworkImage(false).
        blockLoadingNetworkImage = true;
        //处理键盘
        customGlobalLayoutListener = new CustomGlobalLayoutListener(this, myWebview, viewsbottom);
        myWebview.getViewTreeObserver().addOnGlobalLayoutListener(customGlobalLayoutListener);
        myWebview.setWebChromeClient(new MyWebChromeClient() {//选择文件在这里
        });
        // Page scripts reach the InJavaScript object as window.injs, which works only because
        // JavaScript is enabled above.
        myWebview.addJavascriptInterface(new InJavaScript(this), "injs");
        String username = "";
        String uid = "";
        if (user != null) {
            username = user.username;
            uid = user.uid;
        }
        // Language choice: a stored "en" gives en-US and a stored "zn" gives zh-CN; with neither
        // stored, the system language decides, with "en" giving en-US and anything else zh-CN.
        // Each branch also sets the app locale to match.
        String systemLanguage = getResources().getConfiguration().locale.getLanguage();
        String language = "zh-CN";
        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
            language = "en-US";
        } else if ("zn".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {//简体中文
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
            language = "zh-CN";
        } else if ("en".equals(systemLanguage)) {//跟随系统
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
            language = "en-US";
        } else if (!"en".equals(systemLanguage)) {//跟随系统
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
            language = "zh-CN";
        }

        // 拼进网址参数的值先编码，名称、标题里的空格和 & 不会截断参数
        username = Uri.encode(username);
        // For example, a title "Tea & Cake" becomes "Tea%20%26%20Cake", so the page reads one
        // gtitle value instead of a stray Cake parameter.
        gtitle = Uri.encode(gtitle);
        gprice = Uri.encode(gprice);
        // Status 0 gives a plain chat with the fixed key; 10 builds the key from a prefix plus the
        // supplier id; anything else adds the goods id, title, price and image link.
        if (status == 0) {
            url = "http://im.mall.example/?m=front&a=chatm" +
                    "&cfrom=" + username +
                    "&device=" + uid + "&key=" +
                    "YOUR_IM_KEY&" +
                    "type=android" + "&locallang=" + language;
        } else if (status == 10) {
            url = "http://im.mall.example/?m=front&a=chatm" +
                    "&cfrom=" + username +
                    "&device=" + uid + "&key=" +
                    "yf" + gysId + "&" +
                    "type=android" + "&locallang=" + language;
        } else {
            // Trace: start with four goods arguments leaves supplier_id null, so this branch runs;
            // with supplier_id "12" and is_im "1", the else branch sends key=12.
            if ("0".equals(is_im) || supplier_id == null) {
                url = "http://im.mall.example/?m=front&a=chatm" +
                        "&cfrom=" + username +
                        "&device=" + uid + "&gid=" + gid + "&gtitle=" + gtitle + "&gprice=" + gprice +
                        "&gimg=" + "http://image.mall.example/" + gimg +
                        "&key=YOUR_IM_KEY&" +
                        "type=android" + "&locallang=" + language;
            } else {
                url = "http://im.mall.example/?m=front&a=chatm" +
                        "&cfrom=" + username +
                        "&device=" + uid + "&gid=" + gid + "&gtitle=" + gtitle + "&gprice=" + gprice +
                        "&key=" + supplier_id + "&gimg=" + "http://image.mall.example/" + gimg + "&" +
                        "type=android" + "&locallang=" + language;
            }
        }
        // Logs the full URL, including the user name and device values, at error level.
        Log.e("zyLog", "网页地址===" + url);
        myWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) { //在当前WebView中打开链接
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
        // Loaded only after the client is set, so the first navigation already passes through the
        // overrides above.
        myWebview.loadUrl(url);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the activity directly rather than stepping back through the
                // WebView's history.
                finish();
            }
        });
    }

    CustomGlobalLayoutListener customGlobalLayoutListener;

    class MyWebChromeClient extends WebChromeClient {
        // For Android 3.0+
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            Log.d("MainActivity", "3.0 <");
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.d("MainActivity", "3.0 ");
            filePathCallbackNormal = uploadMsg;
            // The accept type is ignored, so the chooser offers any kind of openable content.
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            NewCheatActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_NORMAL_REQ_CODE);

        }

        // For Android   > 4.1.1
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d("MainActivity", "4.1 ");
            openFileChooser(uploadMsg, acceptType);
        }

        // For Android > 5.0
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            Log.d("MainActivity", "5.0 ");
            // A previous callback that was never answered is cancelled with null first, so the
            // page is not left waiting on it.
            if (filePathCallbackLollipop != null) {
                filePathCallbackLollipop.onReceiveValue(null);
                filePathCallbackLollipop = null;
            }
            filePathCallbackLollipop = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            NewCheatActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_LOLLIPOP_REQ_CODE);
            // Returning true tells the WebView that this method will answer the callback.
            return true;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code answers only its own callback, and a missing callback ends the method
        // early.
        if (requestCode == FILECHOOSER_NORMAL_REQ_CODE) {
            if (filePathCallbackNormal == null) return;
            // A cancelled or empty result sends null, which tells the page no file was chosen.
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            filePathCallbackNormal.onReceiveValue(result);
            filePathCallbackNormal = null;
        } else if (requestCode == FILECHOOSER_LOLLIPOP_REQ_CODE) {
            if (filePathCallbackLollipop == null) return;
            // parseResult turns the result into a Uri array, or null when the result is not
            // RESULT_OK.
            filePathCallbackLollipop.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallbackLollipop = null;
        }
    }
}
