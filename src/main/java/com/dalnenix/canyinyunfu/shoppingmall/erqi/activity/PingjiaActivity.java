/*
 * Collects a written evaluation for one order and posts it to the server. start passes the order
 * id, an icon path and a title as extras; onCreateActivity reads them, and initview loads the
 * icon, shows the title and wires the submit button. commitPingjia shows a loading dialog, posts
 * orderId and evaluate as JSON, and on the UI thread either closes the screen (status "0") or
 * keeps it open, showing the server's msg in both cases.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PingjiaActivity extends BaseActivity {

  private ImageView statusImage;
  private TextView text_title;
  private EditText pingjia_info;
  private TextView text_fwpingjia;

  /**
   * Filled from the intent in onCreateActivity; orderId identifies the order in the request body,
   * and icon is a relative path joined to the image host.
   */
  private String orderId = "";
  private String icon = "";
  private String title = "";

  public static void start(Context context, String orderId, String icon, String title) {
    Intent intent = new Intent(context, PingjiaActivity.class);
    intent.putExtra("orderId", orderId);
    intent.putExtra("icon", icon);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  @Override
  protected void onCreateActivity(Bundle savedInstanceState) {
    orderId = getIntent().getStringExtra("orderId");
    icon = getIntent().getStringExtra("icon");
    title = getIntent().getStringExtra("title");
    initview();
    EditTextUtils.injectView(getWindow().getDecorView());
  }

  private void initview() {
    initToolbar(UiUtils.getString(R.string.ykfsdk_satisfy_title_name));
    statusImage = findViewById(R.id.statusImage);
    text_title = findViewById(R.id.text_title);
    pingjia_info = findViewById(R.id.pingjia_info);
    text_fwpingjia = findViewById(R.id.text_fwpingjia);

    // The icon extra is appended directly to the image host prefix, so it must be a path without a
    // leading host.
    Glide.with(mContext).load("http://image.mall.example/" + icon).into(statusImage);
    text_title.setText(title);

    text_fwpingjia.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The text is trimmed before checking, so input made only of spaces counts as empty and is
        // not sent.
        if (TextUtils.isEmpty(pingjia_info.getText().toString().trim())) {
          ToastUtils.showToastNew(UiUtils.getString(R.string.text_1393), 0);
          return;
        }
        // The same trimmed text that passed the check is what gets submitted.
        commitPingjia(pingjia_info.getText().toString().trim());
      }
    });
  }

  /**
   * 评价订单
   */
  private void commitPingjia(String evaluate) {
    // The dialog shown here is dismissed in both the success and error callbacks.
    showLoadingDialog();
    try {
      JSONObject obj = new JSONObject();
      obj.put("orderId", orderId);
      obj.put("evaluate", evaluate);
      OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/evaluate",
          String.valueOf(obj), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String result) {
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  dismissLoadingDialog();
                  try {
                    JSONObject object = new JSONObject(result);
                    String status = object.optString("status");
                    String msg = object.optString("msg");
                    // Only status "0" finishes the activity; any other status, or a missing one,
                    // leaves the text in place so the user can resubmit.
                    if ("0".equals(status)) {
                      ToastUtils.showToastNew(msg, 1);
                      finish();
                    } else {
                      ToastUtils.showToastNew(msg, 2);
                    }
                  } catch (JSONException e) {
                    // If the response is not valid JSON, the generic load-failure toast is shown
                    // and the screen stays open.
                    e.printStackTrace();
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                  }
                }
              });
            }

            @Override
            public void onError(String retBody) {
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  dismissLoadingDialog();
                  ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                }
              });
            }
          });
    } catch (JSONException e) {
      // This catch covers only building the request body; request failures arrive through onError
      // instead.
      e.printStackTrace();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pingjia;
  }
}
