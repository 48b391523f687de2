/*
 * Hosts a two-page swipeable order view. start packs the order id, status, user id, a price string
 * and three int flags into Intent extras, and onCreateActivity reads them back and hands them to
 * two fragments in a ViewPager. The first page gets the summary fields through
 * OrderDetailsFragment.newInstance, and the second gets only the order id and det_type through
 * OrderGoodsDetailFragment.newInstance. Tab titles come from string resources, and the first title
 * also labels the toolbar.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.VpAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity extends BaseActivity {


    /**
     * The extra keys written here must match the keys read in onCreateActivity; an extra a caller
     * leaves out falls back to 0 for ints and null for strings there.
     */
    public static void start(Context context, String orderId, int status, int det_type, int uid, String yhprice, int is_comm, int is_exped) {
        Intent starter = new Intent(context, OrderDetailsActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("status", status);
        starter.putExtra("det_type", det_type);
        starter.putExtra("uid", uid);
        starter.putExtra("yhprice", yhprice);
        starter.putExtra("is_comm", is_comm);
        starter.putExtra("is_exped", is_exped);
        context.startActivity(starter);
    }


    /**
     * Copied from the launching Intent in onCreateActivity and used only to build the first
     * fragment.
     */
    String orderId;
    int status, uid;
    String yhprice;
    int is_comm, is_exped;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        uid = getIntent().getIntExtra("uid", 0);
        yhprice = getIntent().getStringExtra("yhprice");
        is_comm = getIntent().getIntExtra("is_comm", 0);
        is_exped = getIntent().getIntExtra("is_exped", 0);
        // det_type stays local because only the goods fragment uses it; in that fragment 0 selects
        // a plain paged list and any other value selects scene and department tabs.
        int det_type = getIntent().getIntExtra("det_type", 0);
        initToolbar(UiUtils.getString(R.string.text_1837));
        WeTabLayout tabLayout = findViewById(R.id.tab_layout);
        final ViewPager viewPager = findViewById(R.id.view_pager);
        final String[] titles = {UiUtils.getString(R.string.text_1837), UiUtils.getString(R.string.text_2021)};
        List<Fragment> fragments = new ArrayList<>();
        // The fragment order must match the titles array, since the tab at index i is labelled
        // titles[i] and shows page i.
        fragments.add(OrderDetailsFragment.newInstance(orderId, status, uid, yhprice,is_comm,is_exped));
        fragments.add(OrderGoodsDetailFragment.newInstance(orderId, det_type));

        final VpAdapter adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // This runs after setAdapter, so the pager already has its pages when the tabs are bound.
        tabLayout.attachToViewPager(viewPager, titles);

    }
}
