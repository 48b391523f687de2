/*
 * Shows one supplier's page: the name from the launch extras in a header, and the supplier's
 * content in a ViewPager. initView builds a one-entry list of DianpuBean carrying only the
 * supplier id. It hands that list, with the fragment manager, to DianpuTuijianViewPagerAdapter,
 * which supplies the page. A tap on moreGysLay opens MoreGysActivity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.DianpuTuijianViewPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.DianpuBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

public class GongyingshangInfoActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_back;
    private String gysId;
    private String gysName;
    private TextView gongsiName;
    private LinearLayout moreGysLay;

    private String uid = "";
    private String uuid = "";
    ViewPager viewPager;

    int pingmuWidth = 0;
    private LinearLayoutCompat llc;
    private List<DianpuBean> listDianpu = new ArrayList<>();

    /**
     * gysId and gysName are passed as string extras under those keys and read back in
     * onCreateActivity.
     */
    public static void start(Context context, String gysId, String gysName) {
        Intent intent = new Intent(context, GongyingshangInfoActivity.class);
        intent.putExtra("gysId", gysId);
        intent.putExtra("gysName", gysName);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        gysId = getIntent().getStringExtra("gysId");
        gysName = getIntent().getStringExtra("gysName");
        pingmuWidth = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        initView();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        moreGysLay = findViewById(R.id.moreGysLay);
        gongsiName = findViewById(R.id.gongsiName);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        //点击返回按钮
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses the name passed in rather than loading it, so the header shows whatever the caller
        // supplied.
        gongsiName.setText(gysName);
        moreGysLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreGysActivity.start(GongyingshangInfoActivity.this);
            }
        });
        // Cleared before adding, so the pager gets exactly one entry, whose supplier_id_new is the
        // id from the intent.
        listDianpu.clear();
        DianpuBean dianpuBean1 = new DianpuBean();
        dianpuBean1.supplier_id_new = gysId;
        listDianpu.add(dianpuBean1);

        DianpuTuijianViewPagerAdapter adapter = new DianpuTuijianViewPagerAdapter(getSupportFragmentManager(), listDianpu);
        viewPager.setAdapter(adapter);
        // Setting the limit to the list size keeps every page alive; with the single entry built
        // above it is 1.
        viewPager.setOffscreenPageLimit(listDianpu.size());
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected int getLayoutId() {
        // Layout holding view_pager, llc, gongsiName, moreGysLay and iv_back, all looked up in
        // initView.
        return R.layout.activity_gongyingshang_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
