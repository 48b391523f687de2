/*
 * Lists the current user's customers. It fetches all of them in one request and fills
 * `MyCustomerAdapter`, which shows an empty view when the list has no entries. Tapping a row opens
 * `QingDan` for that customer, with a title built from their username. A failed load shows an
 * error view whose retry runs the same request again.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Customer;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer.MyCustomerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

/*
 * 客户管理
 */
public class CustomerManager extends BaseActivity{
    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomerManager.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_manager;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // The list setup below depends on `mMyCustomerAdapter` being initialised at declaration.
        // That happens when the activity is constructed, so it is ready before this method runs
        // even though the field is declared further down.
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2104));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(mMyCustomerAdapter);
        mMyCustomerAdapter.setEmptyView(UiUtils.getEmptyView(mContext));
        mMyCustomerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tap position indexes the adapter's current data, so the row and the customer
                // match.
                Customer item = mMyCustomerAdapter.getData().get(position);
                // The username fills the title format string, and the customer's `uid` is passed
                // on to identify whose list to open.
                QingDan.start(mContext,String.format(UiUtils.getString(R.string.text_1998),item.username), item.uid);
            }
        });
        requestData();
    }

    /**
     * Created once per activity; every load replaces its contents instead of making a new adapter.
     */
    private final MyCustomerAdapter mMyCustomerAdapter = new MyCustomerAdapter();

    private void requestData() {
        showLoading();
        NetClient.quickCreate().userListALl(UserUtils.getUserId(),null).enqueue(new CommonCallback<ListBean<Customer>>() {
            @Override
            public void onSuccess(ListBean<Customer> data) {
                showContent();
                // `setList` replaces the previous rows, so a retry does not add duplicates.
                mMyCustomerAdapter.setList(data.list);
            }
            @Override
            public void onFail() {
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A retry calls `showLoading` again through `requestData`, then repeats
                        // the same request.
                        requestData();
                    }
                });
            }
        });
    }



}
