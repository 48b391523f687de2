/*
 * Inflates activity_select_spec_attr and passes the window's view tree to EditTextUtils.injectView
 * on creation. It registers no listeners and loads no data, so the screen shows the layout as
 * inflated.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.os.Bundle;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;

public class SelectSpecAttrActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_spec_attr;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(this.getWindow().getDecorView());

    }

    private void initView() {

    }

    private void addCart() {

    }

    @Override
    public void onClick(View v) {

    }
}
