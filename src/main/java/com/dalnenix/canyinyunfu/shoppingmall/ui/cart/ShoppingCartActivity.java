/*
 * Shows the logged-in user's shopping cart as groups (GoodsCart.MyList), each holding goods
 * (GoodsList), and keeps the selected total price, the select-all box and the edit mode in step
 * with them. requestData loads the cart from the server and hands the groups to
 * ShoppingCartAdapterAdapter. The select flags live on those model objects, shared by the activity
 * and the adapter; the adapter reports selection changes back through two callbacks that recompute
 * the price. Edit mode swaps the pay button for a delete button. Delete sends the selected ids and
 * then reloads; pay passes the selected goods to ConfirmOrderActivity. A "refresh_shopping_cart"
 * broadcast, registered on create and unregistered on destroy, also triggers a reload.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.cart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsCart;
import com.dalnenix.canyinyunfu.shoppingmall.i.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.cart.ShoppingCartEmptyLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 购物车
 */
public class ShoppingCartActivity extends BaseActivity {

    private ShoppingCartEmptyLayout mEmpty;
    private TextView total;
    /**
     * Built while the activity is constructed, with the activity as context. The first callback
     * runs after a group header toggle. It rescans the groups to decide the select-all state: one
     * unselected group clears it, and an empty list leaves it true. It then updates the icon and
     * the price. The second callback only recomputes the price.
     */
    ShoppingCartAdapterAdapter mShoppingCartAdapterAdapter = new ShoppingCartAdapterAdapter(new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            //判断是否全选
            boolean isSelectAll = true;
            for (GoodsCart.MyList myList : mShoppingCartAdapterAdapter.getList()) {
                if (!myList.isSelect) {
                    isSelectAll = false;
                    break;
                }
            }
            ShoppingCartActivity.this.isSelectAll = isSelectAll;
            mIv_select.setImageResource(isSelectAll ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
            calculationTotal();
        }
    }, new ShoppingCartAdapterAdapter.OnCalculationTotalListener() {
        @Override
        public void calculationTotal() {
            ShoppingCartActivity.this.calculationTotal();
        }
    }, this);
    boolean isSelectAll;
    private ImageView mIv_select;
    private TextView mTv_price;
    View total_container, delete, pay;
    TextView edit;
    boolean curIsEdit = false;

    /**
     * Adds up total() of every selected item across all groups and writes the sum to mTv_price as
     * plain text. An empty or unselected cart shows "0.0". Each step adds through BigDecimal and
     * converts back to double. The pay button later reads this text as the order price.
     */
    void calculationTotal() {
        double total = 0;
        for (GoodsCart.MyList myList : mShoppingCartAdapterAdapter.getList()) {
            for (GoodsCart.GoodsList goodsList : myList.goodsList) {
                if (goodsList.isSelect) {
                    total = BigDecimal.valueOf(total).add(new BigDecimal(goodsList.total())).doubleValue();
                }
            }
        }
        mTv_price.setText("" + total);
    }

    /** Empties the list, its item count and the price, for a cart that comes back empty. */
    private void clearList() {
        // A new empty list replaces the old groups, so later scans of getList find nothing instead
        // of stale items.
        mShoppingCartAdapterAdapter.setList(new ArrayList<>());
        total.setText(String.format(UiUtils.getString(R.string.text_1972), 0));
        calculationTotal();
    }

    /**
     * A user who is not logged in is sent to the login screen, and the cart is not opened.
     */
    public static void start(Context context) {
        if (!UserUtils.isLogin()) {
            LoginActivity.start(context);
            return;
        }
        Intent starter = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        CustomToolbar toolbar = initToolbar(UiUtils.getString(R.string.shopping_cart));
        // EditTextUtils.injectView receives the whole decor view.
        EditTextUtils.injectView(getWindow().getDecorView());
        //添加编辑
        if (toolbar != null) {
            LayoutInflater from = LayoutInflater.from(mContext);
            View menu_shopping = from.inflate(R.layout.menu_shopping, toolbar, false);
            edit = menu_shopping.findViewById(R.id.edit);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Edit mode hides the price area with INVISIBLE, so it keeps its space, while
                    // pay is GONE and delete takes its place; the second tap restores the normal
                    // layout.
                    curIsEdit = !curIsEdit;
                    if (curIsEdit) {
                        edit.setText(UiUtils.getString(R.string.ykfsdk_complete));
                        total_container.setVisibility(View.INVISIBLE);
                        pay.setVisibility(View.GONE);
                        delete.setVisibility(View.VISIBLE);
                    } else {
                        edit.setText(UiUtils.getString(R.string.text_1185));
                        total_container.setVisibility(View.VISIBLE);
                        pay.setVisibility(View.VISIBLE);
                        delete.setVisibility(View.GONE);
                    }
                }
            });
            toolbar.addMenuLayout(menu_shopping);
        }
        // initView must run before requestData, because the load callbacks write to mEmpty and
        // total.
        initView();
        total_container = findViewById(R.id.total_container);
        pay = findViewById(R.id.pay);
        delete = findViewById(R.id.delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除接口
                StringBuilder ids = new StringBuilder();
                // Collects every selected item id with a trailing comma, for example "12,15,". The
                // substring in the request below removes the last comma and sends "12,15".
                for (GoodsCart.MyList myList : mShoppingCartAdapterAdapter.getList()) {
                    for (GoodsCart.GoodsList goods : myList.goodsList) {
                        if (goods.isSelect) {
                            ids.append(goods.id).append(",");
                        }
                    }
                }
                // When nothing is selected the builder is empty, so a toast is shown and no
                // request is sent.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1186), Toast.LENGTH_SHORT);
                } else {
                    //发送请求
                    showLoadingDialog();
                    NetClient.quickCreate().goodsCartDel(UserUtils.getUserId(), ids.substring(0, ids.length() - 1)).enqueue(new CommonCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            dismissLoadingDialog();
                            // A successful delete reloads the whole cart from the server instead
                            // of removing rows locally. A failure only closes the dialog.
                            requestData();
                        }

                        @Override
                        public void onFail() {
                            dismissLoadingDialog();
                        }
                    });
                }
            }
        });
        mIv_select = findViewById(R.id.iv_select);
        findViewById(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all flips its own flag and copies it to every group and every item.
                // Unlike the group header toggle in the adapter, it does not look at is_shelf.
                isSelectAll = !isSelectAll;
                mIv_select.setImageResource(isSelectAll ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
                for (GoodsCart.MyList myList : mShoppingCartAdapterAdapter.getList()) {
                    myList.isSelect = isSelectAll;
                    for (GoodsCart.GoodsList goods : myList.goodsList) {
                        goods.isSelect = isSelectAll;
                    }
                }
                mShoppingCartAdapterAdapter.notifyDataSetChanged();
                calculationTotal();
            }
        });
        mTv_price = findViewById(R.id.tv_price);
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the selected goods across all groups. With none selected, a toast is
                // shown and nothing opens. Otherwise the goods go to ConfirmOrderActivity together
                // with the price text last set by calculationTotal.
                ArrayList<GoodsCart.GoodsList> goodsLists = new ArrayList<>();
                for (GoodsCart.MyList myList : mShoppingCartAdapterAdapter.getList()) {
                    for (GoodsCart.GoodsList goods : myList.goodsList) {
                        if (goods.isSelect) {
                            goodsLists.add(goods);
                        }
                    }
                }
                if (goodsLists.size() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1187), Toast.LENGTH_SHORT);
                    return;
                }
                ConfirmOrderActivity.shopping(mContext, goodsLists, mTv_price.getText().toString());
            }
        });
        // Starts the first load once all views and listeners are set up.
        requestData();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_shopping_cart");
        registerReceiver(receiver, intentFilter);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the "refresh_shopping_cart" action reloads; an intent with a null or empty
            // action is ignored.
            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(action, "refresh_shopping_cart")) {
                    requestData();
                }
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Shows the loading state, then the content or an error view whose retry calls this method
     * again. A cart counts as empty when the group list is null or empty, or when the groups hold
     * no goods in total. In both cases the empty layout is shown and clearList runs.
     */
    private void requestData() {
        showLoading();
        NetClient.getInstance().createApiService().goodsCart(UserUtils.getUserId()).enqueue(new CommonCallback<GoodsCart>() {
            @Override
            public void onSuccess(GoodsCart goodsCart) {
                showContent();
                // A null or empty group list shows the empty layout, clears the adapter and
                // returns.
                if (goodsCart != null && goodsCart.list != null && goodsCart.list.size() != 0) {
                    mEmpty.setVisibility(View.INVISIBLE);
                } else {
                    mEmpty.setVisibility(View.VISIBLE);
                    clearList();
                    return;
                }
                // This local total shadows the total TextView field, so the field is reached
                // through ShoppingCartActivity.this. Groups with a null goodsList add nothing;
                // groups of 2 and 3 items give 5.
                int total = 0;
                for (GoodsCart.MyList myList : goodsCart.list) {
                    if (myList.goodsList != null) {
                        total += myList.goodsList.size();
                    }
                }
                if (total == 0) {
                    mEmpty.setVisibility(View.VISIBLE);
                    clearList();
                    return;
                }
                ShoppingCartActivity.this.total.setText(String.format(UiUtils.getString(R.string.text_1972), total));
                // Passes the server's group list to the adapter unchanged, including whatever
                // select flags the model carries.
                mShoppingCartAdapterAdapter.setList(goodsCart.list);
            }

            @Override
            public void onFail() {
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestData();
                    }
                });
            }
        });
    }

    private void initView() {
        RecyclerView mRv = findViewById(R.id.recycler_view);
        mRv.setAdapter(mShoppingCartAdapterAdapter);
        mEmpty = findViewById(R.id.empty);
        total = findViewById(R.id.total);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with registerReceiver in onCreateActivity, so the receiver is registered only for
        // the activity's lifetime.
        unregisterReceiver(receiver);
    }
}
