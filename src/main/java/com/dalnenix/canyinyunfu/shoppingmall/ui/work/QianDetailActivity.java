/*
 * Shows a tabbed list screen. Its requestData shows the loading state and, 1000 ms later on the
 * Handler, shows content and sets the adapter list to null, which leaves the empty view in place.
 * Every tab selection repeats this and shows the tips text only while the first tab is selected.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.QianDetailAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class QianDetailActivity extends BaseActivity {

    QianDetailAdapter mQianDetailAdapter = new QianDetailAdapter();
    /**
     * Created on the main thread with the activity, so its posted runnables run on that thread and
     * may touch views.
     */
    Handler handler = new Handler();

    public static void start(Context c) {
        c.startActivity(new Intent(c, QianDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qian_detail;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        initToolbar(UiUtils.getString(R.string.text_2122));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(mQianDetailAdapter);

        // Set before the first load so the list shows this view whenever it holds no items.
        mQianDetailAdapter.setEmptyView(UiUtils.getEmptyView(mContext));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        final TextView tvTips = findViewById(R.id.tips);

        requestData();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                requestData();
                tvTips.setVisibility(tab.getPosition() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void requestData() {
        showLoading();
        // Clearing pending runnables first means quick tab switches leave only one delayed update
        // instead of one per switch.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showContent();
                mQianDetailAdapter.setList(null);
            }
        }, 1000);
    }
}
