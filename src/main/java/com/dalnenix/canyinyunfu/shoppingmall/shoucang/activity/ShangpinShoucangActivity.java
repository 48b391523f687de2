/*
 * Hosts a two-page collection screen: a pager with the goods fragment at index 0 and the shop
 * fragment at index 1, two title tabs that switch between them, a search icon and a manage/finish
 * toggle. The manage state lives in public static fields, with one flag per page and scType for
 * the active page. onClick flips the flag of the current page, refreshes the toggle label through
 * refreshGuanli and sends the "com.shoucang.refresh" broadcast. onCreateActivity must fill
 * listFragment before initView installs the adapter, because the adapter reads that list directly.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.MyViewPager;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.fragment.FragmentDianpu;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.fragment.FragmentShangpin;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.search.SearchDianpuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shoucang.search.SearchShangpinActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;

public class ShangpinShoucangActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private TextView middletitleLefe;
    private TextView middletitleRight;
    private TextView text1, text2;
    private ImageView image_search;
    private TextView guanli_finish;
    /**
     * These three fields are static, so their values outlive this activity instance.
     * onCreateActivity resets all three.
     */
    public static boolean goodsScStatus = false;//商品管理状态
    public static boolean shopScStatus = false;//店铺管理状态
    public static int scType = 0;//当前所在选项  0：商品页   1：店铺页

    private User user;

    /**
     * Launches with a plain explicit intent and no extras; the screen takes its starting state
     * from the statics reset in onCreateActivity, not from the intent.
     */
    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ShangpinShoucangActivity.class));
    }

    /**
     * Page fragments in pager order; each index matches scType (0 goods, 1 shop), and the adapter
     * returns entries from this list by position.
     */
    private ArrayList<Fragment> listFragment = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shoucang_log;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(this.getWindow().getDecorView());
        // A newly created screen always starts on the goods tab with both tabs out of manage mode.
        goodsScStatus = false;
        shopScStatus = false;
        scType = 0;
        user = UserUtils.getUser();
        // Cleared first so the list holds exactly the two pages, in this order, before the adapter
        // reads it.
        listFragment.clear();
        // The argument passed to each newInstance equals that fragment's page index.
        listFragment.add(FragmentShangpin.newInstance(0));
        listFragment.add(FragmentDianpu.newInstance(1));

        // Must run after the list is filled, because the pager adapter's getCount and getItem read
        // listFragment.
        initView();
    }

    private MyViewPager view_pager;

    private void initView() {
        text2 = (TextView) findViewById(R.id.text2);
        text1 = (TextView) findViewById(R.id.text1);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        middletitleLefe = (TextView) findViewById(R.id.middletitleLefe);
        middletitleRight = (TextView) findViewById(R.id.middletitleRight);
        iv_back.setOnClickListener(this);
        middletitleLefe.setOnClickListener(this);
        middletitleRight.setOnClickListener(this);

        view_pager = (MyViewPager) findViewById(R.id.view_pager);
        view_pager.setAdapter(new fragmentAdapter(getSupportFragmentManager()));
        // A limit of 4 is above the page count of 2, so both fragments stay attached while
        // switching tabs instead of being released by FragmentStatePagerAdapter.
        view_pager.setOffscreenPageLimit(4);//设置页面缓存数量
        // Matches scType, which onCreateActivity has just reset to 0.
        view_pager.setCurrentItem(0);
        image_search = (ImageView) findViewById(R.id.image_search);
        guanli_finish = (TextView) findViewById(R.id.guanli_finish);
        image_search.setOnClickListener(this);
        guanli_finish.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the active page's flag is flipped; the other page keeps its own. For example,
            // with goods in manage mode, switching to the shop tab shows the shop label, and
            // switching back shows the goods label again.
            case R.id.guanli_finish://管理
                if (scType == 0) {
                    if (!goodsScStatus) {
                        goodsScStatus = true;
                    } else {
                        goodsScStatus = false;
                    }
                } else {
                    if (!shopScStatus) {
                        shopScStatus = true;
                    } else {
                        shopScStatus = false;
                    }
                }
                refreshGuanli();
                // Sent after the label is updated; any receiver registered for this action string
                // is notified.
                sendBroadcast(new Intent("com.shoucang.refresh"));
                break;
            case R.id.image_search://搜索
                // Opens the goods search or the shop search, depending on the active tab.
                if (scType == 0)
                    SearchShangpinActivity.start(ShangpinShoucangActivity.this);
                else
                    SearchDianpuActivity.start(ShangpinShoucangActivity.this);
                break;
            // Styles the chosen tab (black, bold, its indicator visible) and the other tab as
            // inactive, then moves the pager and updates scType so the toggle shows this page's
            // own flag.
            case R.id.middletitleLefe:
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.INVISIBLE);
                middletitleLefe.setTextColor(UiUtils.getColor(R.color.black));
                middletitleRight.setTextColor(UiUtils.getColor(R.color.color2a));
                middletitleLefe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                middletitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // No page-change listener is set in this class, so scType and the tab styling
                // change only through these tab clicks.
                view_pager.setCurrentItem(0);
                scType = 0;
                refreshGuanli();
                break;
            case R.id.middletitleRight:
                text1.setVisibility(View.INVISIBLE);
                text2.setVisibility(View.VISIBLE);
                middletitleLefe.setTextColor(UiUtils.getColor(R.color.color2a));
                middletitleRight.setTextColor(UiUtils.getColor(R.color.black));
                middletitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                middletitleLefe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_pager.setCurrentItem(1);
                scType = 1;
                refreshGuanli();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Both pages use the same two strings: text_2403 when the active page's flag is false and
     * text_2289 when it is true.
     */
    private void refreshGuanli() {
        if (scType == 0) {
            if (!goodsScStatus) {
                guanli_finish.setText(UiUtils.getString(R.string.text_2403));
            } else {
                guanli_finish.setText(UiUtils.getString(R.string.text_2289));
            }
        } else {
            if (!shopScStatus) {
                guanli_finish.setText(UiUtils.getString(R.string.text_2403));
            } else {
                guanli_finish.setText(UiUtils.getString(R.string.text_2289));
            }
        }
    }

    @Override
    protected void onRestart() {
        // On return to this screen, re-syncs the toggle label with the static flags, which are
        // public and can change while the activity is stopped, and sends the same refresh
        // broadcast.
        super.onRestart();
        refreshGuanli();
        sendBroadcast(new Intent("com.shoucang.refresh"));
    }

    /**
     * Returns the pre-built fragments from listFragment instead of creating them in getItem; the
     * count is the list size, 2.
     */
    public class fragmentAdapter extends FragmentStatePagerAdapter {

        public fragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return listFragment.get(position);
        }

        @Override
        public int getCount() {
            return listFragment.size();
        }
    }
}
