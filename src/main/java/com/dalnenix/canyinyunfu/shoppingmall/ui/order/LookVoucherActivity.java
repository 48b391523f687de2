/*
 * Shows an order's voucher stages by loading a server-rendered page into a WebView. The order id
 * arrives through the intent extra set by start, is URL-encoded and appended as the orderId query
 * parameter. A separate requestData method fetches voucher data and fills the RecyclerView with
 * LookVoucherAdapter when the response status is 0.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SeeVoucherBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LookVoucherActivity extends BaseActivity {

    private RecyclerView recycler_view;
    private LookVoucherAdapter lookVoucherAdapter;
    private ImageView mIv1;
    private ImageView mIv2;
    String orderId;
    private WebView web_view;

    /**
     * Launch helper; the order id is passed under the "orderId" key that onCreateActivity reads
     * back.
     */
    public static void start(Context context ,String orderId){
        Intent intent = new Intent(context,LookVoucherActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2016));
        recycler_view = findViewById(R.id.recycler_view);
        web_view = findViewById(R.id.web_view);
        // Settings are applied before loadUrl so the first page already uses wide viewport,
        // overview scaling, JavaScript and DOM storage.
        WebSettings settings = web_view.getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);//表示等比例将网页内容缩放到适应webview的宽度
        settings.setSavePassword(true);
        settings.setSaveFormData(true);// 保存表单数据
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);// 启用地理定位
        settings.setGeolocationDatabasePath("http://www.mall.example/Admin/index/orderStageHtml?orderId=" + Uri.encode(orderId));
        settings.setDomStorageEnabled(true);
        web_view.loadUrl("https://www.mall.example/Admin/index/orderStageHtml?orderId="+Uri.encode(orderId));
        // Links clicked inside the page load in this same WebView instead of an external app,
        // because shouldOverrideUrlLoading loads them itself and returns true.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    private void requestData() {
        OkHttpUtils.getInstance().getSeeVoucher(orderId, new Observer<SeeVoucherBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SeeVoucherBean seeVoucherBean) {
                // Only status 0 builds the adapter; any other status or an error leaves the list
                // as it was.
                if (seeVoucherBean.getStatus() == 0) {
                    seeVoucherBean.getData();

                    // A new adapter is created for each response, wrapping the returned stage list
                    // directly.
                    lookVoucherAdapter = new LookVoucherAdapter(mContext,  seeVoucherBean.getData());
                    recycler_view.setAdapter(lookVoucherAdapter);

                }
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
    protected int getLayoutId() {
        return R.layout.activity_look_voucher;
    }
}
