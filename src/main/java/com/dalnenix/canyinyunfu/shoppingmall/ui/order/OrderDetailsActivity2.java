/*
 * Shows an order's event log as a list. start passes a serializable OrderDetails, and
 * onCreateActivity turns its status and timestamps into OrderRizhiBean rows that OrderRizhiAdapter
 * shows in a RecyclerView. Each status branch adds rows from the latest event back to the
 * creation-time row, which every branch ends with. If the extra is missing, or the status is not
 * 1, 2, 3 or -1, the adapter gets an empty list. The container view is emptied, but nothing is
 * added to it here.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.OrderDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.OrderRizhiBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.OrderRizhiAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsActivity2 extends BaseActivity {

    public OrderDetailsActivity2() {
    }

    RecyclerView recycler_yuyuetime;

    /**
     * OrderDetails must be Serializable, because it travels through putExtra here and
     * getSerializableExtra on the receiving side.
     */
    public static void start(Context context, OrderDetails orderDetails) {
        Intent starter = new Intent(context, OrderDetailsActivity2.class);
        starter.putExtra("order_detail", orderDetails);
        context.startActivity(starter);
    }

    /**
     * Filled once in onCreateActivity and never cleared, so it holds only the rows built from this
     * launch's order.
     */
    List<OrderRizhiBean> ordlist = new ArrayList<>();
    private LinearLayoutCompat container;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details2;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2022));
        // This is null when the activity was started without the extra, and then every status
        // branch is skipped.
        OrderDetails order_details = (OrderDetails) getIntent().getSerializableExtra("order_detail");
        container = (LinearLayoutCompat) findViewById(R.id.container);
        recycler_yuyuetime = (RecyclerView) findViewById(R.id.recycler_yuyuetime);
        container.removeAllViews();
        if (order_details != null) {

            if (order_details.status == 1) {//待付款
                // The detail text here formats expireTime into its template as it stands, while
                // every other row first passes its timestamp through UiUtils.formatData.
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_1640), String.format(UiUtils.getString(R.string.text_2028), order_details.expireTime)));
                // The template is two string resources joined, then filled with the formatted
                // ctime, so the placeholder must sit in one of those two resources.
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2023), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2030), UiUtils.formatData(order_details.ctime))));

            } else if (order_details.status == 2) {
                // A zero dtime is skipped, so this status can show two rows instead of three.
                if (order_details.dtime != 0) {
                    ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2024), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2031), UiUtils.formatData(order_details.dtime))));
                }
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2025), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2032), UiUtils.formatData(order_details.paytime))));
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2023), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2030), UiUtils.formatData(order_details.ctime))));

            } else if (order_details.status == 3) {//已完成
                // Status 3 lists completion, then dtime, payment and creation; unlike status 2,
                // dtime is not checked for zero here.
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2026), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2033), UiUtils.formatData(order_details.comtime))));
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2024), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2031), UiUtils.formatData(order_details.dtime))));
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2025), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2032), UiUtils.formatData(order_details.paytime))));
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2023), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2030), UiUtils.formatData(order_details.ctime))));

            } else if (order_details.status == -1) {//已取消
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2027), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2034), UiUtils.formatData(order_details.cantime))));
                ordlist.add(new OrderRizhiBean(UiUtils.getString(R.string.text_2023), String.format(UiUtils.getString(R.string.text_2029) + UiUtils.getString(R.string.text_2030), UiUtils.formatData(order_details.ctime))));
            }

        }
        // The adapter is built even when ordlist is empty, which leaves the list blank.
        OrderRizhiAdapter adapter = new OrderRizhiAdapter(this, ordlist);
        recycler_yuyuetime.setAdapter(adapter);

    }
}
