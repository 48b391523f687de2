/*
 * Shopping-cart screen: it loads the user's cart groups from the server into
 * ShoppingCartAdapterAdapter. It keeps a select-all checkbox, a piece count, a group count and a
 * price total in step with the selection of each good, and lets the user delete goods, open one of
 * two dialogs with the selected good ids, or go to order confirmation. Data flows from requestData
 * into the adapter's list, which every click handler and calculationTotal read and change in place
 * as shared state. A static edit flag switches the bottom bar between pay and delete modes and
 * changes which goods are priced. Views must be bound in onCreateFragment before requestData runs,
 * and two broadcast receivers reload the cart or toggle the scroll-to-top button.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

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
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AddrDefaultBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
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

public class WorkFragment extends BaseFragment {
    /**
     * Set to true in onCreateFragment once the adapter exists, just before lazyLoad checks it.
     */
    private boolean isPrepared;
    private TextView total = (TextView) findViewById(R.id.total);
    TextView edit;
    private ImageView imageToTop;
    /**
     * Static, so edit mode is shared by every instance of this fragment rather than held per
     * instance; calculationTotal reads it to decide whether goods with is_shelf == 1 may stay
     * selected and be priced.
     */
    public static boolean curIsEdit = false;
    /**
     * Reloads the cart when a "refresh_shopping_cart" broadcast arrives and ignores intents with
     * no action; registered at the end of onCreateFragment and unregistered in onDestroy.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (TextUtils.equals(action, "refresh_shopping_cart")) {
                requestData();
            }
        }
    };
    private View menu;
    ShoppingCartAdapterAdapter mShoppingCartAdapterAdapter;
    View total_container;
    View pay;
    private LinearLayoutCompat llc;
    private TextView lei;
    View delete;
    private ImageView mIv_select;
    private TextView mTv_price;
    private ShoppingCartEmptyLayout mEmpty;
    /**
     * Last "showhj" extra from the "com.gwc.huojian" broadcast: "0" shows the scroll-to-top button
     * and any other value hides it. onResume applies it again, and it starts as "0".
     */
    private String showhj = "0";
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("dev", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            showhj = intent.getStringExtra("showhj");
            if (action.equals("com.gwc.huojian")) {

                // The literal comes first, so a missing extra (null) takes the hide branch instead
                // of throwing.
                if ("0".equals(showhj)) {
                    imageToTop.setVisibility(View.VISIBLE);
                } else {
                    imageToTop.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * True once onStart has registered mBroadcastReceiver; it stops a second registration on later
     * starts and tells onDestroy whether to unregister.
     */
    private boolean mReceiverRegistered;
    private TextView add_qd;

    public static void start(Context context) {
        Intent intent = new Intent(context, WorkFragment.class);
        context.startActivity(intent);
    }

    public static WorkFragment newInstance() {
        return new WorkFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Passing true skips the reload branch of onHiddenChanged, so only the base class handling
        // runs here.
        onHiddenChanged(true);
        mShoppingCartAdapterAdapter = new ShoppingCartAdapterAdapter(
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Select-all is recomputed from the group flags after a row click; with an
                        // empty list the loop never runs and allSelected stays true.
                        boolean allSelected = true;
                        for (GoodsCart.MyList bean : mShoppingCartAdapterAdapter.getList()) {
                            if (!bean.isSelect) allSelected = false;
                        }
                        isSelectAll = allSelected;
                        mIv_select.setImageResource(isSelectAll ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
                        calculationTotal();
                    }
                },
                new ShoppingCartAdapterAdapter.OnCalculationTotalListener() {
                    @Override
                    public void calculationTotal() {
                        WorkFragment.this.calculationTotal();
                    }
                },
                getContext()
        );
        this.isPrepared = true;
        lazyLoad();
        CustomToolbar toolbar = initToolbar(UiUtils.getString(R.string.shopping_cart));
        toolbar.setLeftIconVisibility(View.GONE);
        if (toolbar != null) {
            // Inflated without attaching, then added through addMenuLayout; requestData and info()
            // later show or hide this menu and its edit button.
            menu = LayoutInflater.from(mContext).inflate(R.layout.menu_shopping, toolbar, false);
            edit = menu.findViewById(R.id.edit);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    curIsEdit = !curIsEdit;
                    // Edit mode hides the totals, pay button and add_qd and shows delete; leaving
                    // it restores them.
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
                    // Totals are recomputed because calculationTotal prices and keeps different
                    // goods per mode, and the adapter is redrawn so rows reflect the new mode.
                    calculationTotal();
                    mShoppingCartAdapterAdapter.notifyDataSetChanged();
                }
            });
            toolbar.addMenuLayout(menu);
        }
        // Must run after the adapter is built, since initView binds it to the RecyclerView and
        // also looks up mEmpty and total.
        initView();
        total_container = findViewById(R.id.total_container);
        pay = findViewById(R.id.pay);
        imageToTop = findViewById(R.id.imageToTop);
        llc = findViewById(R.id.llc);
        lei = findViewById(R.id.lei);
        delete = findViewById(R.id.delete);
        imageToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toTop();
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects ids of the selected goods across all groups, each followed by a comma;
                // for example, selected ids 12 and 15 give "12,15,".
                StringBuilder ids = new StringBuilder();
                for (GoodsCart.MyList bh : mShoppingCartAdapterAdapter.getList()) {
                    for (GoodsCart.GoodsList goods : bh.goodsList) {
                        if (goods.isSelect) {
                            ids.append(goods.id).append(",");
                        }
                    }
                }
                // Nothing selected means an empty builder, so a toast is shown and no dialog
                // opens.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1186), Toast.LENGTH_SHORT);
                    return;
                }
                final DeleteGoodsDialog deleteGoodsDialog = new DeleteGoodsDialog(mContext);
                deleteGoodsDialog.show();
                deleteGoodsDialog.setOnConfirmListener(new DeleteGoodsDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteGoodsDialog.dismiss();
                        ApiService service = NetClient.quickCreate();
                        // drop the trailing comma from the id list
                        service
                                .goodsCartDel(UserUtils.getUserId(), ids.substring(0, ids.length() - 1))
                                .enqueue(new CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                        // After a successful delete the cart is reloaded and
                                        // info() refreshes the menu visibility from the server's
                                        // cart count.
                                        requestData();
                                        info();
                                    }

                                    @Override
                                    public void onFail() {
                                        dismissLoadingDialog();
                                    }
                                });
                    }
                });
            }
        });
        mIv_select = findViewById(R.id.iv_select);
        findViewById(R.id.ll_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles select-all and pushes the new value down to every group and every good
                // in it.
                isSelectAll = !isSelectAll;
                mIv_select.setImageResource(isSelectAll ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
                for (GoodsCart.MyList myList : mShoppingCartAdapterAdapter.getList()) {
                    myList.isSelect = isSelectAll;
                    Iterator<GoodsCart.GoodsList> iterator = myList.goodsList.iterator();
                    while (iterator.hasNext()) {
                        iterator.next().isSelect = isSelectAll;
                    }
                }
                mShoppingCartAdapterAdapter.notifyDataSetChanged();
                // Outside edit mode calculationTotal then unselects goods with is_shelf == 1
                // again, so select-all can leave those goods unchecked.
                calculationTotal();
            }
        });
        add_qd = findViewById(R.id.add_qd);
        add_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users go to login, and no ids are collected.
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (GoodsCart.MyList bh : mShoppingCartAdapterAdapter.getList()) {
                        for (GoodsCart.GoodsList goods : bh.goodsList) {
                            if (goods.isSelect) {
                                list.add(goods.id);
                            }
                        }
                    }
                    if (list.size() == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1187), Toast.LENGTH_SHORT);
                    } else {
                        // The stored user id is parsed as an int, so it must be a numeric string
                        // or this click throws.
                        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(UserInfoBean2 userInfoBean2) {
                                try {
                                    // The data field is decrypted with AesUtils.decrypt2, checked
                                    // as JSON, then mapped by Gson onto UserInfoBean.
                                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                                    UserInfoBean bean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                                    if (bean != null) {
                                        int cartNum = bean.getData().getCartNum();
                                        int detailedCount = bean.getData().getDetailedCount();
                                        // A detailedCount of 0 opens CartSceneDialog; any other
                                        // count opens CartDetailedAddDialog, and both get the
                                        // selected ids.
                                        if (detailedCount == 0) {
                                            CartSceneDialog cartSceneDialog = new CartSceneDialog(mContext, list);
                                            cartSceneDialog.show();
                                        } else {
                                            CartDetailedAddDialog cartDetailedAddDialog = new CartDetailedAddDialog(mContext, list);
                                            cartDetailedAddDialog.show();
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    }
                }
            }
        });
        mTv_price = findViewById(R.id.tv_price);
        findViewById(R.id.pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserUtils.isLogin()) {
                    LoginActivity.start(mContext);
                } else {
                    ArrayList<GoodsCart.GoodsList> list = new ArrayList<>();
                    for (GoodsCart.MyList bh : mShoppingCartAdapterAdapter.getList()) {
                        for (GoodsCart.GoodsList goods : bh.goodsList) {
                            if (goods.isSelect) {
                                list.add(goods);
                            }
                        }
                    }
                    if (list.size() == 0) {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1187), Toast.LENGTH_SHORT);
                    } else {
                        // The order screen gets the selected goods and the price text last written
                        // by calculationTotal, not a freshly computed sum.
                        ConfirmOrderActivity.shopping(mContext, list, mTv_price.getText().toString());
                        // The default address is fetched after the order screen is started; the
                        // result is posted as a sticky EvenGoods, so a subscriber that registers
                        // later still receives it.
                        OkHttpUtils.getInstance().getAddrDefault(UserUtils.getUserId(), new Observer<AddrDefaultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(AddrDefaultBean addrDefaultBean) {
                                if (addrDefaultBean.getData() != null) {
                                    // The address id arrives as a string and is parsed to int;
                                    // with no default address, 0 is posted instead.
                                    EventBus.getDefault().postSticky(new EvenGoods(Integer.parseInt(addrDefaultBean.getData().getId())));
                                } else {
                                    EventBus.getDefault().postSticky(new EvenGoods(0));
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed address request also posts 0, so a subscriber always
                                // gets an event from this click unless parsing throws.
                                EventBus.getDefault().postSticky(new EvenGoods(0));
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                    }
                }
            }
        });
        // The first load runs only now, because requestData's callback uses menu, mEmpty,
        // mIv_select, imageToTop, lei, total and mTv_price, which are all bound above.
        requestData();

        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_shopping_cart");
        getActivity().registerReceiver(receiver, filter);
    }

    private void toTop() {
        mEmpty.pullToTop();
    }

    /**
     * Mirrors the select-all checkbox; set by the row-click listener, the select-all click and
     * requestData.
     */
    boolean isSelectAll;

    /**
     * Recomputes the labels and, outside edit mode, also changes the selection flags. Example
     * outside edit mode: A selected, price 2.5, num 2, is_shelf 0; B selected, price 10, num 1,
     * is_shelf 1. The price is 5.0, B is unselected and the count is 2. In edit mode B stays
     * selected, giving price 15.0 and count 3.
     */
    void calculationTotal() {
        double totalPrice = 0;
        int totalCount = 0, bh = 0;
        for (GoodsCart.MyList myList : mShoppingCartAdapterAdapter.getList()) {
            for (int i = 0; i < myList.goodsList.size(); i++) {
                // A selected good is priced in edit mode whatever its is_shelf value; outside it,
                // only goods whose is_shelf is not 1.
                if (myList.goodsList.get(i).isSelect && (curIsEdit || myList.goodsList.get(i).is_shelf != 1)) {
                    totalPrice += myList.goodsList.get(i).shop_price * myList.goodsList.get(i).num;
                }
                // outside edit mode, goods with is_shelf == 1 cannot stay selected
                if (!curIsEdit) {
                    // Any unselected good with is_shelf == 0 clears its group flag; this method
                    // never sets a group flag to true.
                    if (!myList.goodsList.get(i).isSelect && myList.goodsList.get(i).is_shelf == 0)
                        myList.isSelect = false;
                    if (myList.goodsList.get(i).is_shelf == 1) myList.goodsList.get(i).isSelect = false;
                }
            }
            // A second pass counts pieces, so it sees the deselections made in the first pass.
            for (int i = 0; i < myList.goodsList.size(); i++) {
                if (!curIsEdit && myList.goodsList.get(i).is_shelf == 1) {
                    myList.goodsList.get(i).isSelect = false;
                }
                if (myList.goodsList.get(i).isSelect) {
                    totalCount += myList.goodsList.get(i).num;
                }
            }
            // bh counts the groups for which isBhSelect() is true, after the flags above were
            // updated.
            if (myList.isBhSelect()) {
                bh++;
            }
        }


        total.setText(String.format(UiUtils.getString(R.string.text_1183), totalCount));
        lei.setText(String.format(UiUtils.getString(R.string.text_1184), bh));
        // The price is formatted with the shared Api.decimalFormat.
        mTv_price.setText("" + Api.decimalFormat.format(totalPrice));
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared) {
            boolean isVisible = this.isVisible;
        }
    }

    /**
     * Loads the cart. A non-empty response hides the empty view and shows the edit toggle. If no
     * goods arrive preselected, the list is bound with select-all cleared. Otherwise the list is
     * bound with select-all marked. The totals are recomputed in both cases.
     */
    private void requestData() {
        // A loading state is shown until the callback calls showContent or showError.
        showLoading();
        NetClient
                .getInstance()
                .createApiService()
                .goodsCart(UserUtils.getUserId())
                .enqueue(new CommonCallback<GoodsCart>() {
                    @Override
                    public void onSuccess(GoodsCart bean) {
                        showContent();
                        // The price label is reset here; every branch below calls
                        // calculationTotal, which writes it again.
                        mTv_price.setText("0.0");
                        // A null body, a null list or an empty list all take the empty-cart
                        // branch.
                        if (bean != null && bean.list != null && bean.list.size() != 0) {
                            imageToTop.setVisibility(View.GONE);
                            mEmpty.setVisibility(View.INVISIBLE);
                            mEmpty.showview();
                            menu.findViewById(R.id.edit).setVisibility(View.VISIBLE);
                            int totalCount = 0;
                            int typeCount = 0;
                            for (GoodsCart.MyList myList : bean.list) {
                                if (myList.goodsList != null) {

                                    // Counts groups with a non-null goods list; groups with a null
                                    // list are skipped in both counts.
                                    typeCount++;
                                    for (int i = 0; i < myList.goodsList.size(); i++) {
                                        if (myList.goodsList.get(i).isSelect)
                                            totalCount += myList.goodsList.get(i).num;
                                    }
                                }
                            }
                            // Only selected goods count here, so a cart whose goods all arrive
                            // unselected is bound with select-all cleared.
                            if (totalCount == 0) {
                                mShoppingCartAdapterAdapter.setList(bean.list);
                                isSelectAll = false;
                                mIv_select.setImageResource(R.drawable.ic_check_box_nor);
                                calculationTotal();
                            } else {
                                // These labels come from the server's preselection, but
                                // calculationTotal below writes them again from the adapter list.
                                total.setText(String.format(UiUtils.getString(R.string.text_1183), totalCount));
                                lei.setText(String.format(UiUtils.getString(R.string.text_1184),
                                        typeCount));
                                mShoppingCartAdapterAdapter.setList(bean.list);
                                // Set whenever at least one piece arrives preselected, even if
                                // other goods in the cart are unselected.
                                isSelectAll = true;
                                mIv_select.setImageResource(isSelectAll ? R.drawable.ic_check_box_sel : R.drawable.ic_check_box_nor);
                                calculationTotal();
                            }
                        } else {
                            mEmpty.setVisibility(View.VISIBLE);
                            mEmpty.showview();
                            menu.findViewById(R.id.edit).setVisibility(View.GONE);
                            // The adapter gets a fresh empty list, so calculationTotal writes zero
                            // counts and a zero price.
                            mShoppingCartAdapterAdapter.setList(new ArrayList<>());
                            calculationTotal();
                        }
                    }

                    @Override
                    public void onFail() {
                        // On failure an error view is shown whose click runs requestData again.
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestData();
                            }
                        });
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the last broadcast value again, since imageToTop may have been changed by
        // requestData while the fragment was away.
        if ("0".equals(showhj)) {
            imageToTop.setVisibility(View.VISIBLE);
        } else {
            imageToTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of a logged-in user (the page stays added after a logout): it reloads
        // the cart, refreshes edit-menu visibility through info() and registers mBroadcastReceiver
        // once; it is unregistered in onDestroy.
        if (!UserUtils.isLogin()) {
            return;
        }
        requestData();
        mShoppingCartAdapterAdapter.notifyDataSetChanged();
        info();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.gwc.huojian");
        if (!mReceiverRegistered) {
            getActivity().registerReceiver(mBroadcastReceiver, filter);
            mReceiverRegistered = true;
        }
    }

    private void initView() {
        RecyclerView mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setAdapter(mShoppingCartAdapterAdapter);
        mEmpty = findViewById(R.id.empty);
        // total is looked up again here from the fragment's layout, and this is the value the
        // labels use.
        total = (TextView) findViewById(R.id.total);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is always registered in onCreateFragment, so it is unregistered
        // unconditionally; mBroadcastReceiver only if onStart registered it.
        getActivity().unregisterReceiver(receiver);
        if (mReceiverRegistered) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The cart is reloaded each time the fragment becomes shown again.
        if (!hidden) {
            requestData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // On becoming visible a logged-out user is sent to login and the method returns before
        // super.setUserVisibleHint; a logged-in user gets a reload.
        if (isVisibleToUser) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            requestData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Fetches user info and shows the toolbar menu only when the server's cartNum is not 0; errors
     * and parse failures leave the menu as it was.
     */
    private void info() {
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(final UserInfoBean2 item) {
                try {
                    JSONObject jsonObject = new JSONObject(AesUtils.decrypt2(item.data));
                    UserInfoBean bean = new Gson().fromJson(String.valueOf(jsonObject), UserInfoBean.class);
                    if (bean != null) {
                        int cartNum = bean.getData().getCartNum();
                        // A cart count of 0 hides the whole menu view, not just the edit button
                        // that requestData toggles.
                        if (cartNum == 0) {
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
