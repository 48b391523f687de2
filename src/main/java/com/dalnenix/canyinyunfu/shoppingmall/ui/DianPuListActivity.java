/*
 * Shows a supplier's shop as two switchable lists in one RecyclerView: its goods and its orders.
 * Each list is paged by POSTing a JSON body with supplierId and page. The callback parses the
 * reply and then moves to the UI thread to fill the matching adapter. Both lists share mPage and
 * mRequestSeq, so a tab switch, a pull-to-refresh or the first load resets paging, and any older
 * response still in flight is dropped. Tapping a goods row's cart or list button fetches that
 * product's details, then opens JiaRuDiaLog with an action type chosen by the button.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DianpuDingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Dianpu_sp_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyDianPu;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.DianpuOrderListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.SearchResultLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class DianPuListActivity extends BaseActivity implements View.OnClickListener {
    private ImageView imageToTop;
    private LinearLayout nomessage;
    private TextView textZwkh;
    private ImageView nokehu;
    private LinearLayout lay_shangpin;
    private LinearLayout lay_dingdan;
    private ImageView shangpin_icon;
    private ImageView dingdan_icon;
    private TextView shangpin_text;
    private TextView dingdan_text;
    private RecyclerView recycler_view;

    /**
     * Goods list adapter; attached to the RecyclerView at start and whenever the goods header is
     * tapped.
     */
    Dianpu_sp_Adapter adapter = new Dianpu_sp_Adapter(this);
    /**
     * Orders list adapter; attached only when the orders header is tapped or an orders response
     * arrives.
     */
    DianpuOrderListAdapter adapterDingdan = new DianpuOrderListAdapter();

    private int supplier_id = 0;
    /**
     * Sent as supplierId in both list requests; it becomes null if the starting intent lacks the
     * string extra.
     */
    private String supplier_id_new = "";
    private int idy;
    private User user;

    /**
     * False while the goods list is current and true for orders; the pull-to-refresh handler uses
     * it to pick which list to reload.
     */
    private boolean select = false;
    /**
     * Next page for whichever list is current; both lists share it, so it is reset to 1 on every
     * tab switch and full reload.
     */
    private int mPage = 1;
    /**
     * Numbers each list request; a response that is no longer the latest one is ignored.
     */
    private int mRequestSeq = 0;
    private SwipeRefreshLayout swipeLayout;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        user = UserUtils.getUser();

        supplier_id = getIntent().getIntExtra("supplier_id", 0);
        supplier_id_new = getIntent().getStringExtra("supplier_id_new");
        idy = user.idy;
        initToolbar(UiUtils.getString(R.string.my_dianpu));

        initView();
    }

    /**
     * 初始化View对象
     */
    private void initView() {
        lay_shangpin = findViewById(R.id.lay_shangpin);
        lay_dingdan = findViewById(R.id.lay_dingdan);
        shangpin_icon = findViewById(R.id.shangpin_icon);
        dingdan_icon = findViewById(R.id.dingdan_icon);
        shangpin_text = findViewById(R.id.shangpin_text);
        dingdan_text = findViewById(R.id.dingdan_text);
        imageToTop = findViewById(R.id.imageToTop);
        nomessage = findViewById(R.id.nomessage);
        nokehu = findViewById(R.id.nokehu);
        recycler_view = findViewById(R.id.recycler_view);
        textZwkh = findViewById(R.id.textZwkh);

        // The goods adapter is attached first because the screen opens on the goods list.
        recycler_view.setAdapter(adapter);

        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (!select) {
                        requestShangpinList(false);
                    } else {
                        requestDingdanList(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Goods load-more asks for the current mPage, which the last goods success advanced.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            try {
                requestShangpinList(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter parameter is the goods adapter, so each row is a MyDianPu.GoodsList;
                // the detail screen opens for that row's id.
                MyDianPu.GoodsList item = (MyDianPu.GoodsList) adapter.getItem(position);
                GoodsDetailsActivity.start(DianPuListActivity.this, item.getId(), 0);
            }
        });

        // Orders load-more works the same way, using the shared mPage left by the last orders
        // success.
        adapterDingdan.getLoadMoreModule().setOnLoadMoreListener(() -> {
            try {
                requestDingdanList(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        adapterDingdan.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each order row passes five of its fields to the order details screen, under the
                // same key names the row getters use.
                DianpuDingdanBean.DianpuSpList item = adapterDingdan.getItem(position);
                Intent intent = new Intent(DianPuListActivity.this, DianPuListDetailsActivity.class);
                intent.putExtra("supplierId", item.getSupplier_id());
                intent.putExtra("orderId", item.getOrderid());
                intent.putExtra("shop_price", item.getShop_price());
                intent.putExtra("num", item.getNum());
                intent.putExtra("departCount", item.getDepartCount());
                startActivity(intent);
            }
        });

        //默认进入页面,加载商品列表页面
        try {
            requestShangpinList(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //顶部点击商品列表,加载商品数据
        lay_shangpin.setOnClickListener(this);
        //点击订单列表,加载订单数据
        lay_dingdan.setOnClickListener(this);
        //点击置顶按钮,置顶
        imageToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls whichever adapter is attached back to its first row.
                SearchResultLayout.smoothMoveToPosition(recycler_view, 0);
            }
        });
        //添加子item点击事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is stored in data before the details request starts; the cart
                // button sends type 1 and the list button type 2, and any other child view does
                // nothing.
                data = (MyDianPu.GoodsList) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.gouwuche:
                        requestData(data.getId(), 1);
                        break;
                    case R.id.qingdan:
                        requestData(data.getId(), 2);
                        break;
                }
            }
        });
    }

    /**
     * Attributes of the last fetched product; requestData marks the first one as selected and
     * diaLog hands the list to JiaRuDiaLog.
     */
    List<GoodsAttr> mGoodsAttrList;
    private GoodsDetailsBean goodsDetailsBean;
    /**
     * Action code passed to JiaRuDiaLog: 1 on the cart path, 3 on the list path.
     */
    int actionType;

    MyDianPu.GoodsList data;
    // 请求商品详情的数据
    private void requestData(String goodsId, int type) {
        // The blocking dialog stays up until one of the callbacks dismisses it.
        showLoadingDialog();
        Call<Base<GoodsDetails>> call = NetClient.getInstance().createApiService().goodsDetails(goodsId);
        call.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails goodsDetails) {
                dismissLoadingDialog();
                // A fresh bean is built for every response, so no field carries over from a
                // previously fetched product.
                goodsDetailsBean = new GoodsDetailsBean();
                goodsDetailsBean.setAttr_id(goodsId);
                goodsDetailsBean.setTitle(goodsDetails.title);
                goodsDetailsBean.setFlag_title(goodsDetails.brandsName);
                goodsDetailsBean.setShop_price(goodsDetails.goods_price);
                // Only the first image is used, and only when the image list is not empty.
                if (goodsDetails.img.size() > 0) {
                    goodsDetailsBean.setImg(goodsDetails.img.get(0));
                }
                // Replaces the attr_id set from goodsId above, so the dialog gets the id from the
                // response.
                goodsDetailsBean.setAttr_id(goodsDetails.id);

                mGoodsAttrList = goodsDetails.goodsAttr;
                // Pre-selecting the first attribute gives the dialog a default choice; an empty
                // list is passed on unchanged.
                if (mGoodsAttrList.size() > 0) {
                    mGoodsAttrList.get(0).isSelect = true;
                }

                // Type 1 goes to the cart path; any other value, including 2, goes to the list
                // path.
                if (type == 1) {
                    addGouwuche(goodsDetails);
                } else {
                    addQingdan(goodsDetails);
                }
            }

            @Override
            public void onFail() {
                // A failed details request only closes the dialog; no message or retry is shown.
                dismissLoadingDialog();
            }
        });
        addCall(call);
    }

    /**
     * 添加商品到购物车
     */
    private void addGouwuche(GoodsDetails goodsDetails) {
        // 如果商品下架提示
        if (goodsDetails.is_shelf == 0) {
            // The code goes on only when is_shelf is 0, and any other value shows the text_2256
            // toast; a logged-out user is sent to the login screen and no dialog opens.
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            actionType = 1;
            diaLog(goodsDetails.id);
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }

    /**
     * 添加商品到清单
     */
    private void addQingdan(GoodsDetails goodsDetails) {
        // 如果商品下架提示
        if (goodsDetails.is_shelf == 0) {
            // Same checks as addGouwuche, but stores action type 3 before opening the dialog.
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            actionType = 3;
            diaLog(goodsDetails.id);
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }

    // 弹出数量和选择弹出框
    private void diaLog(String goodsId) {
        // Relies on goodsDetailsBean and mGoodsAttrList from the latest requestData success, so it
        // must run after that callback has filled them.
        new JiaRuDiaLog(mContext, goodsDetailsBean, mGoodsAttrList, actionType, goodsId, 0).show();
    }

    /**
     * 请求数据, 店铺商品列表
     *
     * @param loadmore 是否是加载更多
     * @throws JSONException 捕获JSON异常
     */
    public void requestShangpinList(final boolean loadmore) throws JSONException {
        // Stops the pull-to-refresh spinner right away; for a full reload the page loading view
        // takes over.
        swipeLayout.setRefreshing(false);
        //通过支持判断是否是加载更多
        if (!loadmore) {
            showLoading();
            // A full reload restarts at page 1; load-more keeps mPage where the previous success
            // left it.
            mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("supplierId", supplier_id_new);
        jsonObject.put("page", mPage);
        // Each call takes a new sequence number, so any later call to either list makes this one
        // stale.
        final int seq = ++mRequestSeq;
        //请求接口数据
        OkHttpClientUtil.createAsycHttpPost("https://www.shop-api.example/Api/user/myShopTwo", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String result) {
                //解析数据
                final MyDianPu finalBean = JsonJiexiUtils.myDianpu(new MyDianPu(), result);
                DianPuListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stale responses are dropped: if goods request 3 is still in flight when
                        // a tab switch starts orders request 4, the goods reply is ignored.
                        if (seq != mRequestSeq) return;
                        if (loadmore) {
                            adapter.addData(finalBean.getGoodsList());
                        } else {
                            adapter.setList(finalBean.getGoodsList());
                        }
                        // The back-to-top button shows only while the adapter reports items.
                        if(adapter.getItemCount()>0){
                            imageToTop.setVisibility(View.VISIBLE);
                        }else{
                            imageToTop.setVisibility(View.GONE);
                        }
                        // mPage becomes the next page, and the list ends once it passes the total:
                        // after page 3 with pageAll 3, mPage is 4 and loadMoreEnd is called; a
                        // pageAll of 0 ends after page 1.
                        mPage += 1;
                        if (mPage > finalBean.getPageAll()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        recycler_view.setVisibility(View.VISIBLE);
                        // An empty result replaces the list with the empty-state view.
                        if (adapter.getData().size() > 0) {
                            nomessage.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                        } else {
                            nomessage.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
                DianPuListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the loading dialog is dismissed here; mPage is not advanced, so a
                        // repeated load-more asks for the same page again.
                        dismissLoadingDialog();
                        if (loadmore) {
                            // A failed load-more marks the footer as failed and keeps the rows
                            // already loaded.
                            adapter.getLoadMoreModule().loadMoreFail();
                            return;
                        }
                        // When the first page fails, the empty-state view replaces the list.
                        nomessage.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * 请求数据, 店铺订单列表
     *
     * @param loadmore 是否是加载更多
     * @throws JSONException 捕获JSON异常
     */
    public void requestDingdanList(final boolean loadmore) throws JSONException {
        // Mirrors requestShangpinList for the orders endpoint and shares its mPage and sequence
        // counter.
        swipeLayout.setRefreshing(false);
        //通过支持判断是否是加载更多
        if (!loadmore) {
            showLoading();
            mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("supplierId", supplier_id_new);
        jsonObject.put("page", mPage);
        final int seq = ++mRequestSeq;
        //请求接口数据
        OkHttpClientUtil.createAsycHttpPost("https://www.shop-api.example/Api/user/shopOrderTwo",
                String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(String result) {
                        final DianpuDingdanBean finalBean = JsonJiexiUtils.myDianpu_dingdan(new DianpuDingdanBean(), result);
                        DianPuListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same staleness check as the goods list, so tapping the goods
                                // header after this request was sent causes its reply to be
                                // ignored.
                                if (seq != mRequestSeq) return;
                                if (loadmore) {
                                    adapterDingdan.addData(finalBean.getList());
                                    if(adapterDingdan.getItemCount()>0){
                                        imageToTop.setVisibility(View.VISIBLE);
                                    }else{
                                        imageToTop.setVisibility(View.GONE);
                                    }
                                } else {
                                    adapterDingdan.setList(finalBean.getList());
                                    if(adapterDingdan.getItemCount()>0){
                                        imageToTop.setVisibility(View.VISIBLE);
                                    }else{
                                        imageToTop.setVisibility(View.GONE);
                                    }
                                }
                                // Same paging rule as goods: the orders list ends once mPage
                                // passes getPageAll.
                                mPage += 1;
                                if (mPage > finalBean.getPageAll()) {
                                    adapterDingdan.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapterDingdan.getLoadMoreModule().loadMoreComplete();
                                }
                                recycler_view.setVisibility(View.VISIBLE);
                                // Attaches the orders adapter if the RecyclerView still shows
                                // another one, such as the goods adapter.
                                if (recycler_view.getAdapter() != adapterDingdan) recycler_view.setAdapter(adapterDingdan);
                                if (adapterDingdan.getData().size() > 0) {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                } else {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        DianPuListActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                // A failed load-more keeps the loaded orders; a failed first page
                                // shows the empty-state view instead of the list.
                                if (loadmore) {
                                    adapterDingdan.getLoadMoreModule().loadMoreFail();
                                    return;
                                }
                                nomessage.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_shangpin:
                // Switching to goods resets paging, marks goods as current, highlights the goods
                // icon and text, and sets the orders header back to black.
                mPage = 1;
                select = false;
                shangpin_icon.setImageResource(R.drawable.shangpin1);
                dingdan_icon.setImageResource(R.drawable.dingdan2);
                shangpin_text.setTextColor(getResources().getColor(R.color.colorE01D1C));
                dingdan_text.setTextColor(getResources().getColor(R.color.black));
                try {
                    // The adapter is attached before the request, so the goods rows it already
                    // holds stay visible until the response replaces them.
                    recycler_view.setAdapter(adapter);
                    requestShangpinList(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lay_dingdan:
                mPage = 1;
                // Orders branch of the same switch: with select true, pull-to-refresh now reloads
                // orders.
                select = true;
                shangpin_icon.setImageResource(R.drawable.shangpin2);
                dingdan_icon.setImageResource(R.drawable.dingdan1);
                shangpin_text.setTextColor(getResources().getColor(R.color.black));
                dingdan_text.setTextColor(getResources().getColor(R.color.colorE01D1C));
                try {
                    // Attaching the orders adapter first shows its previously loaded orders until
                    // the new first page replaces them.
                    recycler_view.setAdapter(adapterDingdan);
                    requestDingdanList(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dianpu;
    }
}
