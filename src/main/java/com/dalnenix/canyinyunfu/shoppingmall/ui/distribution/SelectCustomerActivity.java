/*
 * Shows the current user's customers in a list fetched from the server and opens QingDan for
 * whichever customer is tapped. onCreateActivity attaches the adapter, empty view and click
 * listener, and requestData runs the customerList call. A failed call shows an error whose click
 * reruns requestData, so retries can repeat any number of times.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SelectCustomer;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.SelectCustomerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.QingDan;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class SelectCustomerActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectCustomerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Created with the activity and kept for its whole life; each successful request replaces its
     * rows through setList rather than building a new adapter.
     */
    SelectCustomerAdapter adapter = new SelectCustomerAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_customer;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.text_1997));
        EditTextUtils.injectView(getWindow().getDecorView());
        RecyclerView rv = findViewById(R.id.recycler_view);
        rv.setAdapter(adapter);
        // Set before the first request, so it is already in place when setList runs.
        adapter.setEmptyView(UiUtils.getEmptyView(mContext));
        requestData();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reads the row from the field adapter rather than the adapter1 argument; both are the
            // same object, since the listener is registered on this adapter.
            SelectCustomer item = SelectCustomerActivity.this.adapter.getData().get(position);
            // QingDan receives a title built from the text_1998 format string filled with the
            // customer's username, plus the customer's uid.
            QingDan.start(mContext, String.format(UiUtils.getString(R.string.text_1998),item.username), item.uid);
        });
    }

    private void requestData() {
        showLoading();
        // The list is requested for the logged-in user's id taken from UserUtils.
        NetClient.quickCreate().customerList(UserUtils.getUserId()).enqueue(new CommonCallback<ListBean<SelectCustomer>>() {
            @Override
            public void onSuccess(ListBean<SelectCustomer> listBean) {
                showContent();
                adapter.setList(listBean.list);
            }

            @Override
            public void onFail() {
                showError(view -> requestData());
            }
        });
    }

}
