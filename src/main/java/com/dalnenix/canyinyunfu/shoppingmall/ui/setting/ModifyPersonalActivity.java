/*
 * Edits one text field of the user's profile, chosen by an integer type passed in the start
 * intent: 1 edits the username, 2 the wx field and 3 the mailbox. start() packs the type and the
 * current value under the keys "type" and "names". onCreateActivity reads them back, and initView
 * sets the titles, hint and pre-filled text to match. Tapping the right text checks for non-blank
 * input, maps the type to the server field name, and okRequest posts uid, title and content as
 * JSON. A status 0 reply closes the screen; any other status shows the server message and keeps it
 * open.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPersonalActivity extends BaseActivity {

    private EditText et_phone;
    private ImageView iv_left;
    private TextView right_text;
    private TextView tv_title;
    private TextView textTitle;
    private TextView textShuoming;

    /**
     * Callers should pass type 1, 2 or 3. Any other value skips every switch, so the titles keep
     * the layout's text and the title field keeps whatever value it already had.
     */
    public static void start(Context context, int type, String name) {
        Intent intent = new Intent(context, ModifyPersonalActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("names",name);
        context.startActivity(intent);
    }

    /**
     * Defaults used when the intent carries no extra: getIntExtra falls back to 0, but
     * getStringExtra returns null, which then replaces this empty string.
     */
    int type =0;
    String names = "";
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        View statusBar = findViewById(R.id.status_bar);
        statusBar.setBackgroundColor(UiUtils.getColor(R.color.colorAccent));
        StatusBarUtils.setViewStatusBarHeight(statusBar);
        // Without light status bar support, the bar is repainted with colorCCC instead of the
        // accent colour.
        if (!StatusBarUtils.supportLightStatusBar()) {
            statusBar.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
        }
        type = getIntent().getIntExtra("type",0);
        names = getIntent().getStringExtra("names");
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        textTitle = findViewById(R.id.textTitle);
        et_phone = findViewById(R.id.et_phone);
        iv_left = findViewById(R.id.iv_left);
        // Pre-fills the current value so the user edits it rather than retyping it; a null names
        // shows an empty box.
        et_phone.setText(names);

        textShuoming = findViewById(R.id.textShuoming);

        right_text = findViewById(R.id.right_text);
        EditTextUtils.injectView(getWindow().getDecorView());

        // Only type 1 shows the textShuoming view. Each case's hint string is reused as the
        // empty-input toast in the click handler below.
        switch (type){
            case 1:
                tv_title.setText(UiUtils.getString(R.string.text_2155));
                textTitle.setText(UiUtils.getString(R.string.text_2155));
                et_phone.setHint(UiUtils.getString(R.string.text_1402));
                textShuoming.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_title.setText(UiUtils.getString(R.string.text_2156));
                textTitle.setText(UiUtils.getString(R.string.text_2156));
                et_phone.setHint(UiUtils.getString(R.string.text_2162));
                textShuoming.setVisibility(View.GONE);
                break;
            case 3:
                tv_title.setText(UiUtils.getString(R.string.text_2159));
                textTitle.setText(UiUtils.getString(R.string.text_2159));
                et_phone.setHint(UiUtils.getString(R.string.text_1811));
                textShuoming.setVisibility(View.GONE);

                break;
        }

        right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input of only spaces is rejected, and the trimmed text is also
                // what gets sent.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())){
                    switch (type){
                        case 1:
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1402), 0);
                            break;
                        case 2:
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2162), 0);
                            break;
                        case 3:
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1811), 0);
                            break;
                    }
                    return;
                }

                // Maps the screen type to the server's field key; for example, type 3 sends title
                // "mailbox".
                switch (type){
                    case 1:
                        title = "username";
                        break;
                    case 2:
                        title = "wx";
                        break;
                    case 3:
                        title = "mailbox";
                        break;
                }
                okRequest(et_phone.getText().toString().trim(), title);
            }
        });

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }

    /**
     * Holds the field key of the last submit and keeps its earlier value if type matches no case.
     */
    private String title = "";
    private void okRequest(String s, String title) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid",UserUtils.getUserId());
            jsonObject.put("title",title);
            jsonObject.put("content",s);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String path = "https://www.shop.example/Api/user/userInfoEdit";
        // String.valueOf uses the object's toString, which gives compact JSON text holding the
        // uid, title and content keys.
        OkHttpClientUtil.createAsycHttpPost(path, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
               // Dialog and toast work is posted to the UI thread because views and dialogs must
               // be touched there.
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       dismissLoadingDialog();
                       try {
                           JSONObject jsonObject = new JSONObject(retBody);
                           // optInt returns 0 when status is missing or not numeric, so such a
                           // reply is handled as a success.
                           int status = jsonObject.optInt("status");
                           String msg = jsonObject.optString("msg");
                           if (status == 0) {
                               ToastUtils.showToastNew(msg,1);
                               finish();
                           } else {
                               ToastUtils.showToastNew(msg,2);
                           }
                       } catch (JSONException e) {
                           e.printStackTrace();
                       }
                   }
               });
            }

            @Override
            public void onError(String errorMessage) {
                dismissLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);

                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_personal;
    }
}
