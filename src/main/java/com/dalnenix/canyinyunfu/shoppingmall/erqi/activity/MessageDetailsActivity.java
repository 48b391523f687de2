/*
 * Shows one message whose time, title, body, hide flag and id arrive as string extras in the
 * launch intent. When the hide flag is "0", it posts the id and the current user's uid to the
 * server; the response body is ignored and only an error shows a toast. Every time the page opens
 * it broadcasts the action "com.jiguang.message" with the extra msg ".message". The time is shown
 * as hours and minutes if it falls on today, otherwise as a full date and time.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

//消息详情页面
public class MessageDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView mesgtime;
    private TextView mesgtitle;
    private TextView mesginfos;
    private User user;
    private String times = "";
    private String title = "";
    private String message = "";
    private String is_hide = "";
    private String id = "";

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // A timestamp in seconds, given as a string; initView turns it into milliseconds.
        times = getIntent().getStringExtra("times");
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        is_hide = getIntent().getStringExtra("is_hide");
        id = getIntent().getStringExtra("id");
        initView();
        // Only the exact string "0" triggers the request; null or any other value skips it.
        if("0".equals(is_hide)) {
            request();
        }
        // Sent whether or not the request ran.
        Intent intent = new Intent("com.jiguang.message");
        intent.putExtra("msg", ".message");
        sendBroadcast(intent);

        EditTextUtils.injectView(getWindow().getDecorView());
    }

    private void request() {
        user = UserUtils.getUser();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            // The uid comes from the user stored in UserUtils at the moment this request is made.
            jsonObject.put("uid", user.uid);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/user/appNewsIsHide", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                // The success response is not read; the request is sent only for its effect on the
                // server.
                @Override
                public void onSuccessful(String retBody) {

                }

                @Override
                public void onError(String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
    }

    private void initView() {
        initToolbar(UiUtils.getString(R.string.text_1134));

        // Both formats use the device's default locale and time zone.
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");//小时：分钟
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//年-月-日 时:分:秒

        mesgtime = (TextView) findViewById(R.id.mesgtime);
        mesgtitle = (TextView) findViewById(R.id.mesgtitle);
        mesginfos = (TextView) findViewById(R.id.mesginfos);

        // Appending "000" turns seconds into milliseconds: "60" becomes 60000. A null times yields
        // "null000", and Long.valueOf throws NumberFormatException on it.
        if (JsonJiexiUtils.isToday(Long.valueOf(times+"000"))) {
            mesgtime.setText(sdf1.format(new Date(Long.valueOf(times+"000"))).toString());
        } else {
            mesgtime.setText(sdf2.format(new Date(Long.valueOf(times+"000"))).toString());
        }
        mesgtitle.setText(title);
        mesginfos.setText(message);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
