/*
 * Shows the user's orders in six tabs over a ViewPager fed by OrderListViewPagerAdapter, opening
 * on the tab index passed to start. The toolbar back icon and the hardware back key leave the same
 * way: they start MainActivity with id 3, post a sticky EventOrder(6) on EventBus, and finish.
 * This way the main screen is relaunched instead of the back stack simply being popped.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import org.greenrobot.eventbus.EventBus;

public class OrderListActivity extends BaseActivity {

    public static void start(Context context, int index) {
        Intent starter = new Intent(context, OrderListActivity.class);
        // index is the tab to show first, counted from 0 in the order of the titles array in
        // initView.
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        index = getIntent().getIntExtra("index", 0);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(OrderListActivity.this, MainActivity.class);
                intent.putExtra("id", 3);
                startActivity(intent);
                // Posting it sticky means a subscriber that registers after this point still
                // receives the event.
                EventBus.getDefault().postSticky(new EventOrder(6));
                finish();
            }
        });
        initView();
    }

    private void initView() {
        final String[] titles = {UiUtils.getString(R.string.text_1410), UiUtils.getString(R.string.to_be_paid), UiUtils.getString(R.string.daifahuo), UiUtils.getString(R.string.to_be_received),
                UiUtils.getString(R.string.completed), UiUtils.getString(R.string.cancelled)};
        WeTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabFillContainer(true);
        final ViewPager viewPager = findViewById(R.id.view_pager);
        final OrderListViewPagerAdapter adapter = new OrderListViewPagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(adapter);
        // A limit of 6 covers every other page, so once created, no order page is destroyed while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(6);

        tabLayout.attachToViewPager(viewPager, titles);

        // The tab strip and the pager are both set to index, so they agree when the screen first
        // appears.
        tabLayout.setCurrentTab(index);
        viewPager.setCurrentItem(index);
    }


    @Override
        /**
         * 监听屏幕按键
         */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("id", 3);
            startActivity(intent);
            EventBus.getDefault().postSticky(new EventOrder(6));
            finish();

            // Returning true consumes the back key, so the default back handling in
            // super.onKeyDown does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
