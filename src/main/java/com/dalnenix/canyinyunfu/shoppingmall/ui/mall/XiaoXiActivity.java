/*
 * Shows the user's shopping cart. It fetches the cart groups from the server, hands them to
 * ShoppingCartAdapterAdapter for display, and keeps the footer's piece count, group count and
 * selected-price total in step with what is selected. A toolbar edit toggle swaps the footer
 * between the checkout and list-adding controls and a delete button. Delete removes the selected
 * goods by id and then reloads. Checkout opens ConfirmOrderActivity with the selected goods and
 * posts a sticky EvenGoods event carrying the default address id, or 0. Two broadcast receivers
 * are registered in onCreateActivity and unregistered in onDestroy; one reloads the cart and the
 * other shows or hides imageToTop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddrDefaultBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsCart;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.CartDetailedAddDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.CartSceneDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.DeleteGoodsDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.i.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.ApiService;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ShoppingCartAdapterAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.cart.ShoppingCartEmptyLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 购物车页面
 */

public class XiaoXiActivity extends BaseActivity {

    private boolean isPrepared;
    private ShoppingCartEmptyLayout mEmpty;
    private TextView total;
    View pay;

    View total_container;

    /**
     * Mirrors the select-all checkbox. It is recomputed after an item click, flipped by the
     * ll_select click, and forced true after each successful load with goods.
     */
    boolean isSelectAll;
    /**
     * The adapter is built during field initialisation, before any view is bound. Both callbacks
     * write to mIv_select, total, lei and mTv_price, so they can only run safely once
     * onCreateActivity has looked those views up.
     */
    ShoppingCartAdapterAdapter mShoppingCartAdapterAdapter = new ShoppingCartAdapterAdapter(new OnItemClickListener() {
        @Override
        public void onItemClick(View itemHolder, int position) {
            // Select-all holds only if every group's isSelect is true; an empty list leaves it
            // true. For example, groups flagged [true, false] give false, so the checkbox shows
            // the unselected icon.
            isSelectAll = true;
            for (GoodsCart.MyList item : mShoppingCartAdapterAdapter.getList()) {
                if (!item.isSelect) {
                    isSelectAll = false;
                    break;
                }
            }

            mIv_select.setImageResource(isSelectAll ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
            calculationTotal();
        }
    }, new ShoppingCartAdapterAdapter.OnCalculationTotalListener() {
        @Override
        public void calculationTotal() {
            XiaoXiActivity.this.calculationTotal();
        }
    }, this);

    /**
     * Walks every group in the adapter. It counts groups whose isBhSelect() is true into lb. For
     * every selected goods item it adds shop_price × num to price and num to pz. Example: selected
     * goods at 12.5 × 2 and 3 × 1 give price 28.0 and pz 3. A group with a null goodsList can
     * still count toward lb but adds no goods.
     */
    void calculationTotal() {
        double price = 0;
        int pz = 0;
        int lb = 0;
        for (GoodsCart.MyList myList : mShoppingCartAdapterAdapter.getList()) {
            if (myList.isBhSelect()){
                lb++;
            }
            if (myList.goodsList == null) {
                continue;
            }
            for (int i = 0; i < myList.goodsList.size(); i++) {
                if (myList.goodsList.get(i).isSelect) {
                    price += myList.goodsList.get(i).shop_price * myList.goodsList.get(i).num;
                }
            }

            for (int i = 0; i < myList.goodsList.size(); i++) {
                if (myList.goodsList.get(i).isSelect) {
                    pz += myList.goodsList.get(i).num;
                }
            }
        }
        // The three footer texts always come from the adapter's current list, so any caller that
        // changes selection or the list must call this afterwards.
        total.setText(String.format(UiUtils.getString(R.string.text_1183), pz));
        lei.setText(String.format(UiUtils.getString(R.string.text_1184), lb));
        mTv_price.setText(Api.decimalFormat.format(price) + "");
    }

    private TextView lei;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work;
    }

    private View menu;
    TextView edit;
    boolean curIsEdit = false;

    /**
     * Order matters here. initView binds the RecyclerView and mEmpty, and the footer views are
     * looked up before requestData runs at the end, because its callback writes to them.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        isPrepared = true;
        total = (TextView) findViewById(R.id.total);

        CustomToolbar toolbar = initToolbar(UiUtils.getString(R.string.shopping_cart));

        // This receiver is registered here and unregistered in onDestroy; its handler toggles
        // imageToTop from the showhj extra.
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("com.gwc.huojian.gwc");
        registerReceiver(mBroadcastReceiver, intentFilter1);
        // The edit menu is only inflated when initToolbar returns a toolbar; info() later changes
        // this menu's visibility.
        if (toolbar != null) {
            menu = LayoutInflater.from(mContext).inflate(R.layout.menu_shopping, toolbar, false);
            edit = menu.findViewById(R.id.edit);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode total_container and add_qd become INVISIBLE, which keeps their
                    // layout space, while pay, total and llc become GONE and delete is shown.
                    // Leaving edit mode restores all of these.
                    curIsEdit = !curIsEdit;
                    if (curIsEdit) {
                        edit.setText(UiUtils.getString(R.string.ykfsdk_complete));
                        total_container.setVisibility(View.INVISIBLE);
                        pay.setVisibility(View.GONE);
                        delete.setVisibility(View.VISIBLE);
                        total.setVisibility(View.GONE);
                        add_qd.setVisibility(View.INVISIBLE);
                        llc.setVisibility(View.GONE);
                    } else {
                        edit.setText(UiUtils.getString(R.string.text_1185));
                        total_container.setVisibility(View.VISIBLE);
                        pay.setVisibility(View.VISIBLE);
                        delete.setVisibility(View.GONE);
                        total.setVisibility(View.VISIBLE);
                        add_qd.setVisibility(View.VISIBLE);
                        llc.setVisibility(View.VISIBLE);
                    }
                }
            });
            toolbar.addMenuLayout(menu);
        }

        initView();

        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        total_container = findViewById(R.id.total_container);
        pay = findViewById(R.id.pay);
        imageToTop = (ImageView) findViewById(R.id.imageToTop);
        imageToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTop();
            }
        });
        lei = (TextView) findViewById(R.id.lei);
        delete = findViewById(R.id.delete);
        add_qd = (TextView) findViewById(R.id.add_qd);

        // Joins the ids of all selected goods with commas; for example, ids 5 and 9 give "5,9,".
        // If nothing is selected, a toast appears and no dialog opens.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder stringBuilder = new StringBuilder();
                for (GoodsCart.MyList item : mShoppingCartAdapterAdapter.getList()) {
                    for (GoodsCart.GoodsList data : item.goodsList) {
                        if (data.isSelect) {
                            stringBuilder.append(data.id).append(",");
                        }
                    }
                }

                if (TextUtils.isEmpty(stringBuilder)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2010), 0);

                    return;
                }

                DeleteGoodsDialog deleteGoodsDialog = new DeleteGoodsDialog(mContext);
                deleteGoodsDialog.show();
                deleteGoodsDialog.setOnConfirmListener(new DeleteGoodsDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteGoodsDialog.dismiss();
                        ApiService service = NetClient.quickCreate();
                        // The substring drops the trailing comma, so "5,9," becomes "5,9". On
                        // success the cart is reloaded and info() refreshes the edit menu's
                        // visibility.
                        service.goodsCartDel(UserUtils.getUserId(), stringBuilder.substring(0, stringBuilder.length() - 1)).enqueue(new CommonCallback<String>() {
                            @Override
                            public void onSuccess(String data) {
                                requestData();
                                info();
                            }

                            @Override
                            public void onFail() {
                                // A failed delete only dismisses the loading dialog; the list is
                                // not reloaded, so the selected rows stay on screen.
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
            }
        });

        mIv_select = (ImageView) findViewById(R.id.iv_select);
        findViewById(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and writes it into every group and every goods item. The adapter
                // is then redrawn in full and the totals are recomputed.
                isSelectAll = !isSelectAll;
                mIv_select.setImageResource(isSelectAll ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);

                for (GoodsCart.MyList item : mShoppingCartAdapterAdapter.getList()) {
                    item.isSelect = isSelectAll;
                    Iterator<GoodsCart.GoodsList> iterator = item.goodsList.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().isSelect = isSelectAll;
                    }
                }

                mShoppingCartAdapterAdapter.notifyDataSetChanged();
                calculationTotal();
            }
        });

        findViewById(R.id.add_qd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to the login screen and nothing else
                // happens.
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                // Collects the ids of the selected goods in cart order; these ids are passed to
                // whichever list dialog is chosen below.
                ArrayList<String> stringBuilder = new ArrayList();
                for (GoodsCart.MyList item : mShoppingCartAdapterAdapter.getList()) {
                    for (GoodsCart.GoodsList data : item.goodsList) {
                        if (data.isSelect) {
                            stringBuilder.add(data.id);
                        }
                    }
                }

                if (stringBuilder.size() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1187), 0);

                    return;
                }
                // The response's data field is decrypted with AesUtils.decrypt2, parsed as JSON
                // and mapped with Gson to UserInfoBean. If getDetailedCount() is 0,
                // CartSceneDialog opens; otherwise CartDetailedAddDialog opens. Both receive the
                // selected ids. An exception while decrypting or parsing ends the handler without
                // showing a dialog.
                OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserInfoBean2 userInfoBean2) {
                        try {
                            JSONObject object = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                            UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(object), UserInfoBean.class);
                            if (userInfoBean != null) {
                                if (userInfoBean.getData().getDetailedCount() == 0) {
                                    CartSceneDialog cartSceneDialog = new CartSceneDialog(mContext,stringBuilder);
                                    cartSceneDialog.show();
                                } else {
                                    CartDetailedAddDialog cartSceneDialog = new CartDetailedAddDialog(mContext,stringBuilder);
                                    cartSceneDialog.show();

                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a network or stream error reaches this toast; parse failures are
                        // handled inside onNext.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        });

        mTv_price = (TextView) findViewById(R.id.tv_price);
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                    return;
                }
                // Gathers the selected goods objects themselves, because ConfirmOrderActivity
                // receives the items and not just their ids.
                ArrayList<GoodsCart.GoodsList> stringBuilder = new ArrayList<>();
                for (GoodsCart.MyList item : mShoppingCartAdapterAdapter.getList()) {
                    for (GoodsCart.GoodsList data : item.goodsList) {
                        if (data.isSelect) {
                            stringBuilder.add(data);
                        }
                    }
                }

                if (stringBuilder.size() == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1187), 0);

                    return;
                }

                // The confirm screen starts with the price text as currently displayed, before the
                // default address has been fetched. The address arrives later as a sticky event,
                // so a subscriber that registers after the post still receives it.
                ConfirmOrderActivity.shopping(mContext, stringBuilder, mTv_price.getText().toString());

                OkHttpUtils.getInstance().getAddrDefault(UserUtils.getUserId(), new Observer<AddrDefaultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddrDefaultBean addrDefaultBean) {
                        // The address id arrives as a string and is parsed to an int. A null data
                        // object or a request error both post 0 instead.
                        if (addrDefaultBean.getData() != null) {
                            EventBus.getDefault().postSticky(new EvenGoods(Integer.parseInt(addrDefaultBean.getData().getId())));
                        } else {
                            EventBus.getDefault().postSticky(new EvenGoods(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().postSticky(new EvenGoods(0));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

        // onStart also calls requestData, so each later return to this screen reloads the cart.
        requestData();

        // Any broadcast with this action triggers a reload through receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_shopping_cart");
        registerReceiver(receiver, intentFilter);
    }
    /**
     * Delegates to the empty-cart layout's pullToTop.
     */
    private void toTop() {
        mEmpty.pullToTop();
    }

    /**
     * Shows the loading state and fetches the cart. A null or empty response shows the empty
     * layout, clears the adapter and zeroes the footer. Otherwise it counts the groups that have a
     * goodsList, and the selected pieces, before handing the list to the adapter.
     */
    private void requestData() {
        showLoading();
        NetClient.getInstance().createApiService()
                .goodsCart(UserUtils.getUserId()).enqueue(new CommonCallback<GoodsCart>() {
            @Override
            public void onSuccess(GoodsCart data) {
                showContent();

                if (data == null || data.list == null || data.list.size() == 0) {
                    mEmpty.setVisibility(View.VISIBLE);
                    mShoppingCartAdapterAdapter.setList(new ArrayList<>());
                    calculationTotal();
                } else {
                    // Any response that contains groups hides imageToTop. This can override what
                    // onRestart set from showhj.
                    imageToTop.setVisibility(View.GONE);

                    mEmpty.setVisibility(View.INVISIBLE);
                    int pz = 0;
                    int l = 0;
                    for (GoodsCart.MyList myList : data.list) {
                        if (myList.goodsList != null) {
                            l++;
                            for (int i = 0; i < myList.goodsList.size(); i++) {
                                if (myList.goodsList.get(i).isSelect) {
                                    pz += myList.goodsList.get(i).num;
                                }
                            }
                        }
                    }

                    // When no group has goods, the empty layout is shown and the list is cleared.
                    if (l == 0) {
                        imageToTop.setVisibility(View.GONE);
                        mEmpty.setVisibility(View.VISIBLE);
                        mShoppingCartAdapterAdapter.setList(new ArrayList<>());
                        calculationTotal();
                        return;
                    }

                    // These values are provisional. The calculationTotal call at the end rewrites
                    // total, lei and the price from the adapter's list, and lei then counts
                    // isBhSelect groups rather than l.
                    total.setText(String.format(UiUtils.getString(R.string.text_1183), pz));
                    lei.setText(String.format(UiUtils.getString(R.string.text_1184), l));

                    mShoppingCartAdapterAdapter.setList(data.list);
                    // The checkbox is set to selected after each load, whatever the per-item
                    // isSelect flags from the server say.
                    isSelectAll = true;
                    mIv_select.setImageResource(isSelectAll ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
                    calculationTotal();
                }
            }

            @Override
            public void onFail() {
                // A failed request shows the error state; its click handler calls requestData
                // again to retry.
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestData();
                    }
                });
            }
        });
    }

    /**
     * Runs on every return to the foreground. It reloads the cart, redraws the current rows, and
     * refreshes the toolbar menu through info().
     */
    @Override
    public void onStart() {
        super.onStart();
        requestData();
        mShoppingCartAdapterAdapter.notifyDataSetChanged();
        info();
    }

    /**
     * onRestart runs before onStart. When the reload in onStart returns groups, requestData hides
     * imageToTop again, so the visibility set here lasts only when the cart comes back empty or
     * the request fails.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 跳转回来后直接显示 显示隐藏
        if ("0".equals(showhj)) {
            imageToTop.setVisibility(View.VISIBLE);
        } else {
            imageToTop.setVisibility(View.GONE);
        }
    }


    /**
     * Attaches the adapter to the RecyclerView and binds mEmpty and total; total is looked up
     * again later in onCreateActivity.
     */
    private void initView() {
        RecyclerView rv = (RecyclerView) findViewById(R.id.recycler_view);
        rv.setAdapter(mShoppingCartAdapterAdapter);

        mEmpty = (ShoppingCartEmptyLayout) findViewById(R.id.empty);
        total = (TextView) findViewById(R.id.total);
    }

    /**
     * Ignores intents with an empty action or any action other than the refresh one.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(action, "refresh_shopping_cart")) {
                    requestData();
                }
            }
        }
    };
    View delete;
    private ImageView imageToTop;
    private ImageView mIv_select;
    private LinearLayoutCompat llc;
    private TextView mTv_price;
    private TextView add_qd;

    /**
     * Both receivers registered in onCreateActivity are unregistered here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        unregisterReceiver(mBroadcastReceiver);

    }


    /**
     * Starts as "0", which makes onRestart show imageToTop. Each broadcast to mBroadcastReceiver
     * replaces it with that intent's showhj extra, which may be null; a null value then hides the
     * button.
     */
    private String showhj = "0";

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            // showhj is stored before the action check, so the value is kept for onRestart.
            showhj = intent.getStringExtra("showhj");
            if (action.equals("com.gwc.huojian.gwc")) {
                if ("0".equals(showhj)) {
                    imageToTop.setVisibility(View.VISIBLE);
                } else {
                    imageToTop.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Reuses the decrypt-and-parse path of the add_qd handler. A cart count of 0 hides the toolbar
     * edit menu, and any other count shows it. Request and parse errors leave the menu's
     * visibility unchanged.
     */
    private void info() {
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                try {
                    JSONObject object = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                    UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(object), UserInfoBean.class);
                    if (userInfoBean != null) {
                        if (userInfoBean.getData().getCartNum() == 0) {
                            menu.setVisibility(View.GONE);
                        } else {
                            menu.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
