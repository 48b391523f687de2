/*
 * Shows an agreement text fetched from the server and stores the user's choice in the same "user"
 * preference key "is" that QIDongActivity reads as consent. The "id" extra, defaulting to 4,
 * selects both the document requested and the toolbar title. Accepting stores true and opens
 * MainActivity; declining stores false and only moves the task to the background, leaving this
 * screen open.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.v;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.HeTongmobanB;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class XieYiActivity extends BaseActivity {

    int ids=4;
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        ids=getIntent().getIntExtra("id",4);
        // Only ids 4 and 6 have a title; any other id skips initToolbar.
        if (ids==4){
            initToolbar(UiUtils.getString(R.string.text_1161));
        }else if (ids==6){
            initToolbar(UiUtils.getString(R.string.text_1670));
        }
        TextView text_view=(TextView)findViewById(R.id.text_view);
        TextView text1=(TextView)findViewById(R.id.text1);
        TextView text2=(TextView)findViewById(R.id.text2);

        // The id is sent as a decimal string; on success the returned HTML is rendered into
        // text_view, and onFail leaves it unchanged.
        NetClient.quickCreate().contactsDetails(ids + "").enqueue(new CommonCallback<HeTongmobanB>() {
            @Override
            public void onSuccess(HeTongmobanB it) {
                text_view.setText(Html.fromHtml(it.text));
            }

            @Override
            public void onFail() {
            }
        });

        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);

        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawing consent here means the next splash start shows the consent dialogs
                // again.
                user.edit().putBoolean("is",false).commit();
                moveTaskToBack(true);
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is written before MainActivity opens, so a later splash start skips the
                // dialogs.
                user.edit().putBoolean("is",true).commit();
                Intent intent = new Intent(XieYiActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xie_yi;
    }
}
