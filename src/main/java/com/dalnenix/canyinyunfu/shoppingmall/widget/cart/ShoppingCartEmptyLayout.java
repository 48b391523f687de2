/*
 * Shows the empty-cart screen with a two-column goods grid below a divider view. Construction
 * inflates the layout, wires the scroll listener and starts a mallCart request. When that request
 * succeeds, its goods list fills the grid; a failed request leaves the grid as it was. While the
 * page scrolls, the view broadcasts whether the divider is still on screen. showview decides from
 * a shared status flag whether the divider and grid are shown at all.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.cart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.GoodsListAdapter;

import java.util.List;

/**
 * 展示购物车为空的 view
 */
public class ShoppingCartEmptyLayout extends CoordinatorLayout {

    private GoodsListAdapter mGoodsListAdapter;
    RecyclerView recyclerView;
    NestedScrollView empty_container;
    TextView fenjiexian;

    public ShoppingCartEmptyLayout(Context context) {
        this(context, null);
    }

    public ShoppingCartEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // Queued after initView, which must come first because onSuccess writes into
        // mGoodsListAdapter.
        NetClient.getInstance().createApiService().mallCart().enqueue(new CommonCallback<Mall>() {
            @Override
            public void onSuccess(Mall data) {
                mGoodsListAdapter.setNewData(data.goodsList);
            }

            @Override
            public void onFail() {
            }
        });
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_shopping_cart_empty, this, true);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mGoodsListAdapter = new GoodsListAdapter();
        recyclerView.setAdapter(mGoodsListAdapter);
        empty_container = findViewById(R.id.empty_container);
        fenjiexian = findViewById(R.id.fenjiexian);
        initHuaDong(context, empty_container, fenjiexian);
    }

    /**
     * Divider and grid are visible only when Api.Count.TUIJIAN_STATUS equals "0"; any other value,
     * including null, hides both with GONE.
     */
    public void showview(){
        if ("0".equals(Api.Count.TUIJIAN_STATUS)){
            fenjiexian.setVisibility(VISIBLE);
            recyclerView.setVisibility(VISIBLE);
        }else {
            fenjiexian.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
        }
    }


    /**
     * The parameters shadow the fields of the same names; the listener uses the ones passed in,
     * which initView sets to the fields.
     */
    public void initHuaDong(Context context, NestedScrollView empty_container, TextView fenjiexian) {

        //设置滚动监听
        empty_container.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                //先创建一个矩形
                Rect rect = new Rect();
                // The hit rect is overwritten by getLocalVisibleRect below. That call fills rect
                // with the divider's visible part and returns false when no part of it is on
                // screen.
                empty_container.getHitRect(rect);
                //判断TextView区域是否在当前的矩形中
                if (!fenjiexian.getLocalVisibleRect(rect)) {
                    //发送广播
                    Intent intent = new Intent("com.gwc.huojian");
                    // When the divider is out of view, both actions carry showhj "0"; when any
                    // part is visible, they carry "1". Each scroll step sends both broadcasts
                    // again, even if the value is unchanged.
                    intent.putExtra("showhj", "0");
                    context.sendBroadcast(intent);
                    Intent intent1 = new Intent("com.gwc.huojian.gwc");
                    intent1.putExtra("showhj", "0");
                    context.sendBroadcast(intent1);
                } else {
                    Intent intent = new Intent("com.gwc.huojian");
                    intent.putExtra("showhj", "1");
                    context.sendBroadcast(intent);
                    Intent intent1 = new Intent("com.gwc.huojian.gwc");
                    intent1.putExtra("showhj", "1");
                    context.sendBroadcast(intent1);
                }

            }
        });
    }

    /**
     * Scrolls the outer NestedScrollView, not the grid, back to its top.
     */
    public void pullToTop() {
        empty_container.scrollTo(0, 0);
    }

    /**
     * Replaces the grid's goods with the given list, the same path the mallCart response uses.
     */
    public void setData(List<Goods> goodsList) {
        mGoodsListAdapter.setNewData(goodsList);
    }
}
