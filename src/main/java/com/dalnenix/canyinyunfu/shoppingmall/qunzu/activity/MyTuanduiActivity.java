/*
 * Builds the team screen as a ViewPager of fragments with a matching WeTabLayout. The number and
 * labels of the tabs depend on the current user's idy. The titles are chosen first, and the same
 * array drives both MyTeamViewPagerAdapter and the tab strip, so the two stay in step.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.MyTeamViewPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public class MyTuanduiActivity extends BaseActivity implements View.OnClickListener {//我的团队
    private User user;
    private int idy;

    private ImageView iv_back;

    private String[] titles;

    private LinearLayout selectLay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytuandui;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        EditTextUtils.injectView(getWindow().getDecorView());

        user = UserUtils.getUser();
        idy = user.idy;
        initView();
    }

    private void initView() {
        // A value of 3 or 2 gives two tabs, 1 gives three with fenxiaoshang in the middle, and 0
        // gives a single tab. Any other value leaves titles null when it reaches the adapter and
        // the tab layout.
        switch (idy) {
            case 3:
            case 2:
                titles = new String[]{UiUtils.getString(R.string.text_2176), UiUtils.getString(R.string.text_1386)};
                break;
            case 1:
                titles = new String[]{UiUtils.getString(R.string.text_2176), UiUtils.getString(R.string.fenxiaoshang),UiUtils.getString(R.string.text_1386)};
                break;
            case 0:
                titles = new String[]{UiUtils.getString(R.string.text_2176)};
                break;
        }
        WeTabLayout tabLayout = (WeTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabFillContainer(true);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        MyTeamViewPagerAdapter myAdapter = new MyTeamViewPagerAdapter(getSupportFragmentManager(),titles);
        viewPager.setAdapter(myAdapter);
        // A limit of 5 pages on each side is more than the three tabs at most built here, so tab
        // fragments are kept once created.
        viewPager.setOffscreenPageLimit(5);

        tabLayout.attachToViewPager(viewPager, titles);
        // Tab strip and pager are both set to the first page, so the highlighted tab matches the
        // page shown.
        tabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);

        iv_back = findViewById(R.id.iv_back);
        selectLay = findViewById(R.id.selectLay);
        selectLay.setVisibility(View.GONE);
        // Back is handled by this dedicated listener, not by the activity's onClick.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }


}
