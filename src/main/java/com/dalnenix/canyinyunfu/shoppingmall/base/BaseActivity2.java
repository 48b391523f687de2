/*
 * A presenter-based activity base. onCreate sets the layout from initView, creates the presenter
 * once, attaches this activity to it, and then calls loadData. onDestroy detaches the presenter
 * and drops it.
 */
package com.dalnenix.canyinyunfu.shoppingmall.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity2<P extends BasePresenter2> extends AppCompatActivity {
    protected P mPresenter;

    protected abstract int initView();

    protected abstract P createPresenter();

    protected abstract void loadData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initView());
        //绑定View
        if (mPresenter == null) {
            mPresenter = createPresenter();//因为使用了泛型，所以子类实现这个方法的时候P就会被确定具体类型，

        }
        // attachView also builds a new model, so loadData runs with both view and model in place.
        mPresenter.attachView(this);//子类传递什么类型，mView就是什么类型
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        mPresenter = null;
    }
}
