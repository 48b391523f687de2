/*
 * A read-only screen for one follow-up entry, chosen by the id extra. requestData sends the
 * current user's id together with that entry id through followDetailSee. It then shows the
 * formatted addtime, the details text and the entry's images. If loading fails, an error view
 * appears whose retry repeats the request.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.followDetailSee;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.UnFollowedLookDetailsAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class UnFollowedLookDetailsActivity extends BaseActivity {

    RecyclerView rvPic;
    TextView info;
    TextView time;
    private UnFollowedLookDetailsAdapter mAdapter;
    private String id;

    /**
     * Launch helper used by the follow-up list. id is the id of the tapped entry.
     */
    public static void start(Context context,String id) {
        Intent intent = new Intent(context, UnFollowedLookDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_un_followed_look_details;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1591));
        id = getIntent().getStringExtra("id");
        time = findViewById(R.id.time);
        info = findViewById(R.id.info);
        rvPic = findViewById(R.id.picRv);
        mAdapter = new UnFollowedLookDetailsAdapter();
        // The adapter is bound before requestData so the image list in the response can be applied
        // directly.
        rvPic.setAdapter(mAdapter);
        requestData();
    }

    private void requestData() {
        showLoading();
        // The request pairs the logged-in user's id from UserUtils with the entry id, not a
        // customer id.
        NetClient.quickCreate().followDetailSee(UserUtils.getUserId(),id).enqueue(new CommonCallback<followDetailSee>() {
            @Override
            public void onSuccess(followDetailSee followDetailSee) {
                showContent();
                // addtime is passed through UiUtils.formatData before display, not shown raw.
                time.setText(UiUtils.formatData(followDetailSee.addtime));
                info.setText(followDetailSee.details);
                mAdapter.setList(followDetailSee.img);
            }

            @Override
            public void onFail() {
                // The retry listener calls requestData again, which shows the loading state first,
                // so the user can repeat the request any number of times.
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        });
    }

}
