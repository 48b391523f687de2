/*
 * A compound view that inflates the quick-order layout into itself, shows a list of Mall.Template
 * entries through a MallQuickOrderAdapter, and opens SelectTemplateActivity when the
 * select_template view is tapped. The adapter is created during construction, so setData may be
 * called any time after the view exists, and each call replaces the whole list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.SelectTemplateActivity;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.adapter.MallQuickOrderAdapter;

import java.util.List;

public class MallQuickOrderLayout extends LinearLayout {
    private MallQuickOrderAdapter mMallQuickOrderAdapter;

    public MallQuickOrderLayout(Context context) {
        this(context, null);
    }

    public MallQuickOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        // findViewById finds this view only because initView has already inflated the layout with
        // attachToRoot true; run before initView, it would return null.
        findViewById(R.id.select_template).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectTemplateActivity.start(v.getContext());
            }
        });
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mall_quick_order, this, true);

        RecyclerView rvQuickOrder = findViewById(R.id.rv_quick_order);
        rvQuickOrder.setAdapter(mMallQuickOrderAdapter = new MallQuickOrderAdapter());
    }

    public void setData(List<Mall.Template> mallQuickOrders) {
        mMallQuickOrderAdapter.setNewData(mallQuickOrders);
    }
}
