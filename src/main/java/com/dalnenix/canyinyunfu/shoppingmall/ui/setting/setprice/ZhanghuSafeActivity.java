/*
 * Shows an account security screen whose switch and status row follow the status field, and sends
 * the user elsewhere instead of toggling in place. Turning protection off leads to
 * JiechuSettingActivity. Turning it on opens a popup that shows validity periods from
 * JsonJiexiUtils.youxiaoqi() in a three-column grid. The popup is a layout inside this activity's
 * own view, shown and hidden by visibility, so openSetting() must run after initView() has bound
 * its views. A separate row opens PasswordOneActivity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.setting.setprice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户安全
 */
public class ZhanghuSafeActivity extends BaseActivity {


    /**
     * The checked state is set from status in initView, and the switch's own listener reverts it
     * on each user tap.
     */
    private Switch switchlay;

    private LinearLayout layPersonal;
    private LinearLayout textShengyuTimeLay,textOpenstatusLay;
    private TextView textOpenstatus,textShengyuTime;
    //有效期弹出框
    private RecyclerView recycler_view_time;
    private SetTimeAdapter adapterTime;
    private ImageView image_close_pop;
    private LinearLayout layout_popwindow;
    private TextView popstatus_selectfxs, popstatus_selectjms;
    /**
     * Drives the initial switch and status text, and decides which action the status row takes. 0
     * selects the off branch; any other value selects the on branch.
     */
    private int status = 0;//0关闭！  1打开！
    /**
     * Replaced with a fresh list from JsonJiexiUtils.youxiaoqi() on each openSetting call.
     */
    private List<TimeBean> listTimes = new ArrayList<>();

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ZhanghuSafeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2353));
        initView();
    }

    private void initView() {
        popstatus_selectfxs = findViewById(R.id.popstatus_selectfxs);
        popstatus_selectjms = findViewById(R.id.popstatus_selectjms);
        recycler_view_time = findViewById(R.id.recycler_view_time);
        image_close_pop = findViewById(R.id.image_close_pop);
        layout_popwindow = findViewById(R.id.layout_popwindow);

        textShengyuTimeLay=findViewById(R.id.textShengyuTimeLay);
        textOpenstatusLay=findViewById(R.id.textOpenstatusLay);

        layPersonal = findViewById(R.id.layPersonal);
        textShengyuTime=findViewById(R.id.textShengyuTime);
        textOpenstatus=findViewById(R.id.textOpenstatus);

        switchlay=findViewById(R.id.switchlay);

        // With status 0 the switch starts unchecked, the status text shows the off string and the
        // remaining-time row is hidden. Any other value gives the opposite.
        if (status== 0){//关闭状态
            switchlay.setChecked(false);
            textOpenstatus.setText(UiUtils.getString(R.string.text_2355));
            textShengyuTimeLay.setVisibility(View.GONE);
        }else {
            switchlay.setChecked(true);
            textOpenstatus.setText(UiUtils.getString(R.string.text_2361));
            textShengyuTimeLay.setVisibility(View.VISIBLE);
        }

        // The listener undoes the user's toggle before acting, so the switch keeps showing the
        // current state. A tap to uncheck snaps back to checked and opens JiechuSettingActivity. A
        // tap to check snaps back to unchecked and opens the popup.
        switchlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    switchlay.setChecked(true);
                    JiechuSettingActivity.start(ZhanghuSafeActivity.this);
                } else {
                    switchlay.setChecked(false);
                    openSetting();
                }
            }
        });
        layPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PasswordOneActivity.start(ZhanghuSafeActivity.this);
            }
        });
        // Makes the same choice as the switch, but reads it from status instead of from the
        // switch's new value.
        textOpenstatusLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status== 0){
                    openSetting();
                }else {
                    JiechuSettingActivity.start(ZhanghuSafeActivity.this);
                }
            }
        });
        image_close_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_popwindow.setVisibility(View.GONE);
            }
        });
        // Tapping the popup's background layer closes it, just as the close icon does.
        layout_popwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_popwindow.setVisibility(View.GONE);
            }
        });
    }

    private void openSetting() {
        listTimes = JsonJiexiUtils.youxiaoqi();
        layout_popwindow.setVisibility(View.VISIBLE);
        // Uses three fixed columns with vertical scrolling turned off, so the grid lays out every
        // period in place inside the popup instead of scrolling itself.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_view_time.setLayoutManager(layoutManager);
        recycler_view_time.setHasFixedSize(true);
        recycler_view_time.setNestedScrollingEnabled(false);
        // A new layout manager and adapter are built on each call, so each opening starts from the
        // freshly loaded list.
        adapterTime = new SetTimeAdapter(listTimes);
        recycler_view_time.setAdapter(adapterTime);
        // Item taps are only logged with their position; nothing here stores the chosen period.
        adapterTime.getItem(new SetTimeAdapter.ItemClick() {
            @Override
            public void OnItemClick(int position) {
                Log.e("zyLog", position + "");
            }
        });
    }

    /**
     * Only defers to the superclass, so returning to this screen does not recompute the switch or
     * status text.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhanghusafe;
    }
}
