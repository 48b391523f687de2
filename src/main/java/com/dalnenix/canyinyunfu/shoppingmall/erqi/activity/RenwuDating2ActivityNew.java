/*
 * Task hall screen with two list pages in a ViewPager and a tab label for each page. The labels
 * track the selected page through onPageSelected, and tapping a label switches the page. Several
 * entry views all open FabuRenwuActivity. initview ends by posting the first message to mHandler.
 * Each handled message runs setOnLayoutTouchListener and posts the next one, so the loop keeps
 * checking whether buton_qufabu is on screen and shows or hides the floating layFabuImg. onDestroy
 * clears the queue, which is the only place the loop stops.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.RenwuDatingAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.RenwuDatingViewPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.RenwuItemFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;

public class RenwuDating2ActivityNew extends BaseActivity implements View.OnClickListener{
    private AppBarLayout appBarLayout;
    private CoordinatorLayout cl2;
    private RelativeLayout top_lay;
    RenwuDatingAdapter adapter =new RenwuDatingAdapter(this);
    private TextView buton_qufabu;
    private TextView textQyfw,textQyfw_line,textFbsj,textFbsj_line;
    private LinearLayout layFabuImg;
    private LinearLayout qiyelay;
    private LinearLayout layAll;
    private View showview;
    private LinearLayout allread;
    private ImageView iv_left;
    private View redt_menu;
    private TextView editOne,editTwo;
    /**
     * Starts the screen with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RenwuDating2ActivityNew.class);
        context.startActivity(intent);
    }

    // Re-checks every 20 ms whether the floating publish button should be shown
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setOnLayoutTouchListener();
            mHandler.sendEmptyMessageDelayed(100, 20);
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending message for this handler, which breaks the
        // self-posting loop; without it the loop would keep touching views after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_renwudating2_new;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initview();
            }
    private void initview() {
        View statusBar = findViewById(R.id.status_bar);
        statusBar.setBackgroundColor(UiUtils.getColor(R.color.colorAccent));
        StatusBarUtils.setViewStatusBarHeight(statusBar);
        //处理不支持改变statusbar字体颜色的情况
        if (!StatusBarUtils.supportLightStatusBar()) {
            // The accent colour set above stays only where light status bar text is supported;
            // elsewhere the grey replaces it.
            statusBar.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
        }
        editOne = findViewById(R.id.editOne);
        editTwo = findViewById(R.id.editTwo);

        layFabuImg = findViewById(R.id.layFabuImg);
        showview = findViewById(R.id.showview);
        redt_menu = findViewById(R.id.redt_menu);
        top_lay =   findViewById(R.id.top_lay);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        iv_left =   findViewById(R.id.iv_left);
        allread =   findViewById(R.id.allread);
        iv_left.setOnClickListener(this);
        cl2 = (CoordinatorLayout) findViewById(R.id.cl2);

        buton_qufabu = findViewById(R.id.buton_qufabu);
        qiyelay = findViewById(R.id.qiyelay);
        layAll = findViewById(R.id.layAll);
        textQyfw = findViewById(R.id.textQyfw);
        textQyfw_line = findViewById(R.id.textQyfw_line);
        textFbsj = findViewById(R.id.textFbsj);
        textFbsj_line = findViewById(R.id.textFbsj_line);
        ViewPager viewRenwu = findViewById(R.id.view_pager);

        ArrayList<RenwuItemFragment> fragments = new ArrayList<>();

        // Page index 0 holds the fragment built with 1, and index 1 holds the one built with 2;
        // the tab code below relies on this order.
        fragments.add(new RenwuItemFragment(1));
        fragments.add(new RenwuItemFragment(2));

        RenwuDatingViewPagerAdapter adapter = new RenwuDatingViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewRenwu.setAdapter(adapter);
        // With a limit of 2, both pages stay created while the user switches between them, so
        // neither list is rebuilt on a swipe.
        viewRenwu.setOffscreenPageLimit(2);
        viewRenwu.setCurrentItem(0);
        // The page was set to 0 before this listener was attached, so no callback fired for it;
        // the starting tab colours come from the layout.
        viewRenwu.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 turns the first label and its underline red and greys the second. Any
                // other position, which with two pages can only be 1, does the reverse.
                if (position == 0) {
                    textQyfw.setTextColor(getResources().getColor(R.color.colorE01D1C));
                    textQyfw_line.setBackgroundColor(getResources().getColor(R.color.colorE01D1C));

                    textFbsj.setTextColor(getResources().getColor(R.color.color333));
                    textFbsj_line.setBackgroundColor(getResources().getColor(R.color.colorF5F5));
                } else {
                    textQyfw.setTextColor(getResources().getColor(R.color.color333));
                    textQyfw_line.setBackgroundColor(getResources().getColor(R.color.colorF5F5));

                    textFbsj.setTextColor(getResources().getColor(R.color.colorE01D1C));
                    textFbsj_line.setBackgroundColor(getResources().getColor(R.color.colorE01D1C));
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        textQyfw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the page changes here; the tab colours follow through onPageSelected.
                viewRenwu.setCurrentItem(0);
            }
        });
        textFbsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewRenwu.setCurrentItem(1);
            }
        });
        // The floating button, the top bar and both edit views all open the same publish screen.
        layFabuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FabuRenwuActivity.start(RenwuDating2ActivityNew.this);
            }
        });
        top_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FabuRenwuActivity.start(RenwuDating2ActivityNew.this);
            }
        });
        editOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FabuRenwuActivity.start(RenwuDating2ActivityNew.this);
            }
        });

        editTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FabuRenwuActivity.start(RenwuDating2ActivityNew.this);
            }
        });

        // Starts the visibility loop after layout has had 20 ms to run.
        mHandler.sendEmptyMessageDelayed(100, 20);

    }
    /**
     * Despite its name, this checks visibility. getLocalVisibleRect returns true while any part of
     * buton_qufabu is visible, and it overwrites mScrollRect with that visible part, so the rect's
     * starting screen size is not used as a bound. The floating layFabuImg therefore appears only
     * once the inline button has scrolled fully out of view, and it hides again as soon as any
     * part of it returns.
     */
    private void setOnLayoutTouchListener() {
        Point p = new Point();
        Display d = getWindowManager().getDefaultDisplay();
        d.getSize(p);
        int screenWidth = p.x ;//屏幕宽像素
        int screenHeight = p.y ;//屏幕高像素
        Rect mScrollRect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        buton_qufabu.getLocationInWindow(location);
        if (buton_qufabu.getLocalVisibleRect(mScrollRect)) {
            layFabuImg.setVisibility(View.GONE);
        } else {
            layFabuImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only iv_left is registered with this listener, and it closes the screen.
        if (v.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

}
