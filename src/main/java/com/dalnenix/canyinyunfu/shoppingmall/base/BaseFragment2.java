/*
 * A presenter-based fragment base. It inflates the layout id from initView, and once the host
 * activity is created it creates the presenter if needed, attaches this fragment and calls
 * loadData. onDestroy detaches and drops the presenter.
 */
package com.dalnenix.canyinyunfu.shoppingmall.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment2<P extends BasePresenter2> extends Fragment {
    protected P mPresenter;

    protected abstract int initView();

    protected abstract P createPresenter();

    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(initView(), container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //绑定View
        if (mPresenter == null) {
            // Created only when absent; on a second onActivityCreated the presenter is reused but
            // attached again, which builds a fresh model.
            mPresenter = createPresenter();//因为使用了泛型，所以子类实现这个方法的时候P就会被确定具体类型，

        }
        mPresenter.attachView(this);//子类传递什么类型，mView就是什么类型
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached in onDestroy rather than onDestroyView, so the presenter outlives a destroyed
        // view until the fragment itself goes.
        mPresenter.detachView();
        mPresenter = null;
    }
}
