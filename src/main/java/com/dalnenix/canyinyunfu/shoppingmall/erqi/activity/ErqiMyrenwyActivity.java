/*
 * Shows a five-tab pager of task lists under a title picked from a stored task-type value, opening
 * on the tab the caller passed to start. Both ways out, the toolbar arrow and the hardware back
 * key, reopen MainActivity with an "id" extra of 3, post a sticky EventOrder(6) and then finish,
 * so the two exits behave the same.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ErqiMyrenwuViewPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import org.greenrobot.eventbus.EventBus;

public class ErqiMyrenwyActivity extends BaseActivity {
    private int index;
    private TextView middletitle;
    private String task_idy = "";
    /**
     * Callers pass a zero-based tab position; onCreateActivity reads it back under the same
     * "index" key and falls back to 0 when the extra is missing.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, ErqiMyrenwyActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        index = getIntent().getIntExtra("index", 0);

        // Read on every creation, so the title follows whatever value was last stored under this
        // key.
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);

        middletitle = (TextView) findViewById(R.id.middletitle);

        // Only the exact strings "0" and "1" choose the first two titles; null, empty or any other
        // stored value falls through to the third.
        if ("0".equals(task_idy)){
            middletitle.setText(UiUtils.getString(R.string.text_1845));
        }else if ("1".equals(task_idy)){
            middletitle.setText(UiUtils.getString(R.string.text_1846));
        }else {
            middletitle.setText(UiUtils.getString(R.string.text_1847));
        }


        findViewById(R.id.iv_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ErqiMyrenwyActivity.this, MainActivity.class);
                        intent.putExtra("id", 3);
                        startActivity(intent);

                        // Posted sticky, so a subscriber that registers only after MainActivity
                        // has started still receives this event.
                        EventBus.getDefault().postSticky(new EventOrder(6));
                        finish();
                    }
                });

        initView();

        EditTextUtils.injectView(getWindow().getDecorView());
    }

    private void initView() {
        // The order of this array fixes tab positions, so an index of 2 passed to start selects
        // the third label here.
        String[] tabs = {UiUtils.getString(R.string.text_1410),  UiUtils.getString(R.string.to_be_paid), UiUtils.getString(R.string.jinxingzhong), UiUtils.getString(R.string.completed), UiUtils.getString(R.string.cancelled)};
        WeTabLayout tabLayout =
                (WeTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabFillContainer(true);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        ErqiMyrenwuViewPagerAdapter adapter =
                new ErqiMyrenwuViewPagerAdapter(getSupportFragmentManager(), tabs);
        viewPager.setAdapter(adapter);
        // With five tabs, a limit of 5 keeps every page alive, so moving between tabs does not
        // rebuild any page's fragment.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.attachToViewPager(viewPager, tabs);

        // Tab strip and pager are both set to the same index so the highlighted tab and the
        // visible page agree from the first frame.
        tabLayout.setCurrentTab(index);
        viewPager.setCurrentItem(index);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeats the toolbar back listener's steps so both exits land in the same place;
        // returning true stops the default back handling from running as well, while other keys go
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(ErqiMyrenwyActivity.this, MainActivity.class);
            intent.putExtra("id", 3);
            startActivity(intent);

            EventBus.getDefault().postSticky(new EventOrder(6));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
