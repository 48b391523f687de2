/*
 * Shows the current user's orders for one of six category ids and lets the user open an order's
 * detail. Two toggle buttons each fill the tab strip with a group of three tabs. Selecting a tab
 * maps its label back to a category id, stores it in mIds and starts a request. requestData shows
 * a loading state, then either replaces the adapter's list or shows an error view whose retry
 * repeats the same request. mIds is also what an item tap passes on, together with the tapped
 * order's id.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.discount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DiscountManager;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.discount.adapter.DiscountManagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.CustomerQingDanList;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.shape.ShapeTextView;

public class DiscountManagerActivity extends BaseActivity {

    public static void start(Context context){
        context.startActivity(new Intent(context,DiscountManagerActivity.class));
    }

    /**
     * Created at field initialisation, so it already exists when onCreateActivity attaches it to
     * the RecyclerView and installs its listeners.
     */
    DiscountManagerAdapter adapter = new DiscountManagerAdapter();
    private TabLayout mTabLayout;
    private ShapeTextView stv1;
    private ShapeTextView stv2;

    /**
     * Category id of the tab in view. It is 1–3 for the first button's group and 4–6 for the
     * second's, and it starts at 1 to match the initial requestData(1).
     */
    private int mIds = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_manager;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.text_1975));
        EditTextUtils.injectView(getWindow().getDecorView());
        mTabLayout = findViewById(R.id.tabLayout);
        stv1 = findViewById(R.id.stv1);
        stv2 = findViewById(R.id.stv2);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // This runs before the tab listener is attached. TabLayout selects the first tab added to
        // an empty strip, but that selection reaches no listener, so the first category is loaded
        // by the explicit requestData(1) below instead. Later button clicks rebuild the tabs with
        // the listener in place, so their first tab triggers onTabSelected and a request.
        switchTab(0);
        stv1.setOnClickListener(v->switchTab(0));
        stv2.setOnClickListener(v->switchTab(1));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                CharSequence text = tab.getText();
                // Resetting first means an empty label, or one matching none of the six strings,
                // falls back to category 1.
                mIds = 1;
                if(!TextUtils.isEmpty(text)){
                    // The id is found by comparing the label with each group's strings. For
                    // example, the second tab of the second group (text_1980) gives mIds = 5.
                    if(UiUtils.getString(R.string.text_1976).equals(String.valueOf(text))){
                        mIds = 1;
                    }else if(UiUtils.getString(R.string.text_1977).equals(String.valueOf(text))){
                        mIds = 2;
                    }else if(UiUtils.getString(R.string.text_1978).equals(String.valueOf(text))){
                        mIds = 3;
                    }else if(UiUtils.getString(R.string.text_1979).equals(String.valueOf(text))){
                        mIds = 4;
                    }else if(UiUtils.getString(R.string.text_1980).equals(String.valueOf(text))){
                        mIds = 5;
                    }else if(UiUtils.getString(R.string.text_1981).equals(String.valueOf(text))){
                        mIds = 6;
                    }
                }
                requestData(mIds);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        requestData(1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the adapter's current data, which is the list from the latest
                // successful response.
                DiscountManager.Order order = adapter.getData().get(i);
                // Passes mIds as it is at tap time, so the next screen gets the category of the
                // tab in view.
                CustomerQingDanList.dis(mContext,order.id,mIds);
            }
        });
        // The adapter shows this view while its list is empty, including after a response whose
        // order list is empty.
        adapter.setEmptyView(UiUtils.getEmptyView(mContext));
    }
    private void requestData(int ids){
        showLoading();
        // Fetches the orders of the logged-in user for category ids.
        NetClient.quickCreate().disList(UserUtils.getUserId(),ids).enqueue(new CommonCallback<DiscountManager>() {
            @Override
            public void onSuccess(DiscountManager discountManager) {
                showContent();
                // setList replaces the whole list rather than appending, so each tab shows only
                // its own category.
                adapter.setList(discountManager.order);
            }

            @Override
            public void onFail() {
                // The retry reuses the captured ids, not the current mIds.
                showError(v1 -> requestData(ids));
            }
        });
    }

    /**
     * type 0 shows tabs for ids 1–3 and type 1 for ids 4–6. The active button gets the accent
     * background and white text, the other grey with 666 text. Any other type only empties the
     * strip.
     */
    private void switchTab(int type){
        // Clearing first keeps the strip at exactly three tabs after each switch.
        mTabLayout.removeAllTabs();
        if(type == 0){
            stv1.setBackgroundDrawable(DimenUtils.dp2px(24.0F),new float[8],UiUtils.getColor(R.color.colorAccent),0,UiUtils.getColor(R.color.transparent));
            stv2.setBackgroundDrawable(DimenUtils.dp2px(24.0F),new float[8],UiUtils.getColor(R.color.colorCCC),0,UiUtils.getColor(R.color.transparent));
            stv1.setTextColor(UiUtils.getColor(R.color.white));
            stv2.setTextColor(UiUtils.getColor(R.color.color666));
            mTabLayout.addTab(mTabLayout.newTab().setText(UiUtils.getString(R.string.text_1976)));
            mTabLayout.addTab(mTabLayout.newTab().setText(UiUtils.getString(R.string.text_1977)));
            mTabLayout.addTab(mTabLayout.newTab().setText(UiUtils.getString(R.string.text_1978)));
        }else if(type == 1){
            stv2.setBackgroundDrawable(DimenUtils.dp2px(24.0F),new float[8],UiUtils.getColor(R.color.colorAccent),0,UiUtils.getColor(R.color.transparent));
            stv1.setBackgroundDrawable(DimenUtils.dp2px(24.0F),new float[8],UiUtils.getColor(R.color.colorCCC),0,UiUtils.getColor(R.color.transparent));
            stv1.setTextColor(UiUtils.getColor(R.color.color666));
            stv2.setTextColor(UiUtils.getColor(R.color.white));
            mTabLayout.addTab(mTabLayout.newTab().setText(UiUtils.getString(R.string.text_1979)));
            mTabLayout.addTab(mTabLayout.newTab().setText(UiUtils.getString(R.string.text_1980)));
            mTabLayout.addTab(mTabLayout.newTab().setText(UiUtils.getString(R.string.text_1981)));
        }
    }
}
