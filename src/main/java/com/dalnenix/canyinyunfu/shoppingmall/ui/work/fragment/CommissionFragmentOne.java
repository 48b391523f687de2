/*
 * Loads the signed-in user's transaction list into a vertical RecyclerView through the Rx-based
 * OkHttpUtils client, both when the fragment is created and on every start. requestData parses the
 * stored user id to an int and subscribes an Observer. Its onNext either fills the list or shows
 * the llc placeholder, depending on whether the returned list has any entries. Both views are
 * found in onCreateFragment before the first request, because the callbacks write to them
 * directly.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.TransactionListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.CommissionOneAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 佣金明细
 */
public class CommissionFragmentOne extends BaseFragment {
    private RecyclerView recycler_view;

    private CommissionOneAdapter commissionOneAdapter;
    private LinearLayoutCompat llc;

    @Override
    protected int getLayoutId() {
        return R.layout.commission_fragment_one;
    }

    public static CommissionFragmentOne newInstance(){
        return new CommissionFragmentOne();
    }


    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Both views must be found before requestData runs, since onNext and the visibility
        // toggles use these fields without a null check.
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);

        // Without a layout manager the RecyclerView lays out no rows, so it is set once here,
        // before any adapter arrives.
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));

        // onStart also calls requestData, so the list is fetched here and again each time the
        // fragment starts.
        requestData();
    }

    @Override
    protected void lazyLoad() {

    }

    private void requestData(){
        // Integer.parseInt throws NumberFormatException if the stored id is null or not numeric,
        // and then no request is made.
        OkHttpUtils.getInstance().getTransactionList(Integer.parseInt(UserUtils.getUserId()), new Observer<TransactionListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TransactionListBean transactionListBean) {
                // Each non-empty reply builds a new adapter and replaces the old one. The third
                // argument 0 is what sets this list apart from CommissionFragmentThire, which
                // passes 1 to the same adapter. An empty list hides the RecyclerView and shows llc
                // instead.
                if(transactionListBean.getData().getList().size()!=0){
                    commissionOneAdapter = new CommissionOneAdapter(mContext,transactionListBean.getData().getList(),0);
                    recycler_view.setAdapter(commissionOneAdapter);

                    llc.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                }else{
                    llc.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }
            }

            // Errors show a short notice; the views keep whatever the last successful load showed.
            @Override
            public void onError(Throwable e) {
                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        requestData();
    }
}
