/*
 * One page of the customer list. The page index arrives as a fragment argument; onCreateFragment
 * reads it, wires the adapter and empty view, and loads the current user's customers filtered by
 * that index. A failed load shows an error view whose click repeats the request, and tapping a
 * customer opens UnFollowedDetailsActivity with its comtype, uid and username.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.customer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Customer;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

public class MyCustomerFragment extends BaseFragment {

    int index;
    /**
     * Created with the fragment, so it exists before onCreateFragment attaches it to the list.
     */
    MyCustomerAdapter adapter = new MyCustomerAdapter();

    public static MyCustomerFragment newInstance(int index) {
        Bundle args = new Bundle();
        MyCustomerFragment fragment = new MyCustomerFragment();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loading happens in onCreateFragment, so this hook does nothing.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_customer;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Without arguments index stays 0, which requests all customers.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(UiUtils.getEmptyView(mContext));
        requestData();

        //每一项的点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, hence the outer reference;
                // getData holds the list set by the last successful load.
                Customer item = MyCustomerFragment.this.adapter.getData().get(position);
                UnFollowedDetailsActivity.start(mContext, item.comtype, item.uid, item.username);
            }
        });

    }

    private void requestData() {
        showLoading();
        // tab 0 lists all customers; other tabs filter by type (index - 1)
        Integer type = index == 0 ? null : Integer.valueOf(index - 1);

        // For example tab 3 sends type 2 and tab 0 sends null; the user id comes from UserUtils.
        NetClient.quickCreate().userListALl(UserUtils.getUserId(), type).enqueue(new CommonCallback<ListBean<Customer>>() {
            @Override
            public void onSuccess(ListBean<Customer> object) {
                // Swaps out the loading view first; an empty list then shows the adapter's empty
                // view.
                showContent();
                adapter.setList(object.list);
            }    @Override
            public void onFail() {
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retrying re-enters requestData, which shows the loading view again.
                        requestData();
                    }
                });

            }
        });
    }

}
