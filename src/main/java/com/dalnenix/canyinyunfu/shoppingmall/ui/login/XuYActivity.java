/*
 * Shows an agreement text fetched from the server as HTML in a single TextView. If the stored
 * language setting is "en", document "29" is requested. Otherwise the device locale decides: "en"
 * also requests "29", and any other language requests "4". Failed requests are ignored, so the
 * text view keeps whatever the layout gave it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.login;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanB;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.Locale;

public class XuYActivity extends BaseActivity {


    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1356));
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = findViewById(R.id.text_view);

        // The saved language setting takes priority over the device locale, and the return keeps
        // the locale branch from sending a second request.
        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            NetClient.quickCreate().contactsDetails("29").enqueue(new CommonCallback<HeTongmobanB>() {
                @Override
                public void onSuccess(HeTongmobanB detailsData) {
                    // Html.fromHtml turns the server's markup into styled text for the view.
                    textView.setText(Html.fromHtml(detailsData.text));
                }

                @Override
                public void onFail() {

                }
            });
            return;
        }
        // Reached whenever the saved setting is anything other than "en", and the device's locale
        // language then picks the document.
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        Log.e("zyLog", language);
        if ("en".equals(language)) {
            NetClient.quickCreate().contactsDetails("29").enqueue(new CommonCallback<HeTongmobanB>() {
                @Override
                public void onSuccess(HeTongmobanB detailsData) {
                    textView.setText(Html.fromHtml(detailsData.text));
                }

                @Override
                public void onFail() {

                }
            });
        } else {

            // Every locale language other than "en", for example "zh", gets document "4".
            NetClient.quickCreate().contactsDetails("4").enqueue(new CommonCallback<HeTongmobanB>() {
                @Override
                public void onSuccess(HeTongmobanB data) {
                    textView.setText(Html.fromHtml(data.text));
                }

                @Override
                public void onFail() {

                }
            });
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xu_yactivity;
    }

}
