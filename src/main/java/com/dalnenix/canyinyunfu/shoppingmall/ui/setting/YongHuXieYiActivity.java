/*
 * Shows the user agreement as HTML fetched from the server, picking the document by language: "31"
 * for English, "7" otherwise. The text is rendered into the single text view, and a failed fetch
 * leaves it empty because every onFail is empty.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.os.Bundle;
import android.text.Html;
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

public class YongHuXieYiActivity extends BaseActivity {

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1159));
        final TextView text_view = findViewById(R.id.text_view);
        // A saved language of "en" is checked first. Otherwise the resource locale decides, so a
        // saved non-English choice on an English configuration still gets "31", while a Chinese
        // configuration without a saved "en" gets "7".
        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            NetClient.quickCreate().contactsDetails("31")
                    .enqueue(new CommonCallback<HeTongmobanB>() {
                        @Override
                        public void onSuccess(HeTongmobanB heTongmobanB) {
                            // Html.fromHtml turns the markup in the text field into styled text
                            // for the TextView.
                            text_view.setText(Html.fromHtml(heTongmobanB.text));
                        }

                        @Override
                        public void onFail() {

                        }
                    });


        } else {
            // Reads the language of the locale the app's resources currently use.
            if ("en".equals(getResources().getConfiguration().locale.getLanguage())) {
                NetClient.quickCreate().contactsDetails("31")
                        .enqueue(new CommonCallback<HeTongmobanB>() {
                            @Override
                            public void onSuccess(HeTongmobanB heTongmobanB) {
                                text_view.setText(Html.fromHtml(heTongmobanB.text));
                            }

                            @Override
                            public void onFail() {

                            }
                        });
            } else {
                // Any configured language other than English, Chinese included, gets document "7".
                NetClient.quickCreate().contactsDetails("7")
                        .enqueue(new CommonCallback<HeTongmobanB>() {
                            @Override
                            public void onSuccess(HeTongmobanB heTongmobanB) {
                                text_view.setText(Html.fromHtml(heTongmobanB.text));
                            }

                            @Override
                            public void onFail() {

                            }
                        });
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yong_hu_xie_yi;
    }
}
