/*
 * Hosts a four-page customer list: a tab strip with four titles is attached to a ViewPager whose
 * pages are MyCustomerFragment instances, one per position. Callers open it through start with the
 * tab to show first; onCreateActivity reads that index back and jumps the pager to it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

public class MyCustomerActivity extends BaseActivity {

    /**
     * Stays 0, the first tab, when the launch intent carries no "index" extra.
     */
    int index = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_customer;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.my_kehu));
        EditTextUtils.injectView(getWindow().getDecorView());


        index = getIntent().getIntExtra("index", index);
        WeTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabContainerGravity(Gravity.START);
        tabLayout.setTabFillContainer(true);
        ViewPager viewpager = findViewById(R.id.view_pager);
        // The adapter is set before the tabs are attached and before setCurrentItem, so the pages
        // exist to switch to.
        viewpager.setAdapter(new MyCustomerVpAdapter(getSupportFragmentManager()));
        // Four titles in page order, matching the page count of 4 in MyCustomerVpAdapter.
        tabLayout.attachToViewPager(viewpager, new String[]{
                        UiUtils.getString(R.string.text_2086)
                        , UiUtils.getString(R.string.text_1748)
                        , UiUtils.getString(R.string.text_2087)
                        , UiUtils.getString(R.string.text_1801)});
        // false skips the scroll animation, so the screen opens directly on the chosen tab.
        viewpager.setCurrentItem(index, false);


    }

    /**
     * index is the page to open: 0 lists every customer, and 1 to 3 filter by type 0 to 2 in
     * MyCustomerFragment.
     */
    public static void start(Context context, int index) {
        Intent starter = new Intent(context, MyCustomerActivity.class);
        starter.putExtra("index", index);
        context.startActivity(starter);
    }
}
