/*
 * Shows the user's withdrawal records in a RecyclerView through CommissionTwoAdapter, using data
 * from the Rx client's getWithdrawalList. requestData runs once in onCreateFragment and again on
 * every onStart. onNext chooses between the list and the llc placeholder depending on whether the
 * returned list has entries.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.Bean2.WithdrawalListBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.adapter.CommissionTwoAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 *
 * 提现明细
 */
public class CommissionFragmentTwo extends BaseFragment {
    private LinearLayoutCompat llc;
    private RecyclerView recycler_view;

    private CommissionTwoAdapter commissionTwoAdapter;

    public static CommissionFragmentTwo newInstance(){
        return new CommissionFragmentTwo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commission_fragment_two;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // The views are looked up before the first request because the Observer's callbacks write
        // to these fields directly. No layout manager is set in this class, unlike in
        // CommissionFragmentOne.
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);

        requestData();
    }

    @Override
    protected void lazyLoad() {

    }

    private void requestData(){
        // If the stored user id is null or not a number, Integer.parseInt throws
        // NumberFormatException before the request is subscribed.
        OkHttpUtils.getInstance().getWithdrawalList( Integer.parseInt(UserUtils.getUserId()), new Observer<WithdrawalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(WithdrawalListBean bean) {
                // Each non-empty reply replaces the adapter with a new one. An empty list hides
                // the RecyclerView and shows llc instead.
                if(bean.getData().getList().size()!=0){
                    commissionTwoAdapter = new CommissionTwoAdapter(mContext,bean.getData().getList());
                    recycler_view.setAdapter(commissionTwoAdapter);

                    recycler_view.setVisibility(View.VISIBLE);
                    llc.setVisibility(View.GONE);
                }else{
                    llc.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }
            }

            // Failures show a short message, and the previous contents stay on screen.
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
        // On first display this runs right after onCreateFragment has already requested the data,
        // so the list is fetched twice.
        requestData();
    }
}
