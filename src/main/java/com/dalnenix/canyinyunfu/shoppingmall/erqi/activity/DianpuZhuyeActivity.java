/*
 * Shows a supplier's storefront: header details parsed from a JSON extra, a paged two-column grid
 * of the supplier's goods fetched from the server, phone, map and business-info actions, and a
 * collect toggle. start packs the JSON and the supplier id into the intent. onCreateActivity reads
 * them, builds the views in initView, then loads page one and asks the server for the collect
 * status. requestDataXinpin shares mPage with the pull-to-refresh and load-more listeners, which
 * reset it or let it advance. shoucangDianpu and cancelShoucangDianpu re-run getShoucangStatus on
 * success, the only method that sets isShoucang and listId, so onClick picks collect or uncollect
 * from the last status reply.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsXinpin;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.GongyingshangInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.Dianpu_dianpu_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.Dianpu_phone_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.LoginYijianDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.SmoothScrollLayoutManager;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity.GongshangInfoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.GoodsListXinpinAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also acts as the click listener for the back buttons, the store-list toggle,
 * phone, map, business info and both collect icons, all dispatched by view id in onClick.
 */
public class DianpuZhuyeActivity extends BaseActivity implements View.OnClickListener {
    private SwipeRefreshLayout swipeLayout;
    private AppBarLayout appBarLayout;
    private TextView gongsiName;
    private RelativeLayout phoneLay;
    private LinearLayout gongshangInfo;//供应商信息
    private TextView gs_shangpin_num;//商品数量
    private TextView mendianNum;//门店数量
    private RecyclerView recycler_view_mendian;//门店列表
    private RecyclerView recycler_view;//新品，推荐
    private RecyclerView recycler_view_phone;//多个电话
    private LinearLayoutCompat allMendian;
    private ImageView jiantou;//箭头
    private TextView zhankaiText;
    private ImageView iv_back;
    private ImageView iv_back2;
    private RelativeLayout backLay;//顶部悬浮
    private TextView address;//地址
    private ImageView phone;//手机
    private ImageView dingwei;//定位
    private ImageView shoucang;
    private ImageView shoucang2;
    private Dianpu_dianpu_Adapter adapter_dp;
    private Dianpu_phone_Adapter adapter_phone;
    private GoodsListXinpinAdapter mGoodsListAdapter;
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutCompat llc;
    /**
     * Whether the store list is in its expanded state; flipped only by the allMendian branch of
     * onClick.
     */
    private boolean showAll = false;
    /**
     * Raw JSON of the supplier header taken from the "gysinfo" extra; initView parses it into
     * beanGys.
     */
    private String gisInfos;
    /**
     * Parsed header; stays null when the extra is empty or fails to parse, and the phone, map and
     * business-info clicks then do nothing.
     */
    private GongyingshangInfoBean beanGys;
    /**
     * Scratch list refilled on every successful page response; it holds only the latest page, not
     * the whole grid.
     */
    private List<GoodsXinpin.GoodsList> listXinpin = new ArrayList<>();
    private GoodsXinpin beanXinpin = new GoodsXinpin();
    /**
     * Next page number to request: 1 after a refresh, raised by one after each page with status 0.
     */
    private int mPage = 1;
    private String id;//店铺id
    /**
     * Collect state from the last status reply; false until getShoucangStatus answers, so an early
     * tap on a collect icon sends a collect request.
     */
    private Boolean isShoucang = false;
    private String listId = "";//收藏id

    /**
     * Builds the intent this screen reads in onCreateActivity; gysinfo must be JSON for
     * GongyingshangInfoBean and id is the supplier id used in every request.
     */
    public static void start(Context context, String gysinfo, String id) {
        Intent starter = new Intent(context, DianpuZhuyeActivity.class);
        starter.putExtra("gysinfo", gysinfo);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_dianpuzhuye;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // The extras are read before initView because initView parses gisInfos and the requests
        // below send id.
        gisInfos = getIntent().getStringExtra("gysinfo");
        id = getIntent().getStringExtra("id");

        initView();
        // Runs after initView, since the request touches swipeLayout and the goods adapter that
        // initView creates.
        requestDataXinpin(false);
        getShoucangStatus();
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    /**
     * Binds views, wires adapters and listeners, and fills the header from the parsed supplier
     * JSON.
     */
    private void initView() {
        shoucang = (ImageView) findViewById(R.id.shoucang);
        shoucang2 = (ImageView) findViewById(R.id.shoucang2);
        mGoodsListAdapter = new GoodsListXinpinAdapter(this);
        adapter_dp = new Dianpu_dianpu_Adapter(this);
        adapter_phone = new Dianpu_phone_Adapter(this);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        // Pull-to-refresh starts enabled; the app bar offset listener below turns it off once the
        // header begins to collapse.
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        gongsiName = (TextView) findViewById(R.id.gongsiName);
        phoneLay = (RelativeLayout) findViewById(R.id.phoneLay);
        gongshangInfo = (LinearLayout) findViewById(R.id.gongshangInfo);
        gs_shangpin_num = (TextView) findViewById(R.id.gs_shangpin_num);
        mendianNum = (TextView) findViewById(R.id.mendianNum);
        recycler_view_mendian = (RecyclerView) findViewById(R.id.recycler_view_mendian);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view_phone = (RecyclerView) findViewById(R.id.recycler_view_phone);
        allMendian = (LinearLayoutCompat) findViewById(R.id.allMendian);
        jiantou = (ImageView) findViewById(R.id.jiantou);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back2 = (ImageView) findViewById(R.id.iv_back2);
        zhankaiText = (TextView) findViewById(R.id.zhankaiText);
        backLay = (RelativeLayout) findViewById(R.id.backLay);
        address = (TextView) findViewById(R.id.address);
        phone = (ImageView) findViewById(R.id.phone);
        dingwei = (ImageView) findViewById(R.id.dingwei);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);

        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        allMendian.setOnClickListener(this);
        phone.setOnClickListener(this);
        dingwei.setOnClickListener(this);
        gongshangInfo.setOnClickListener(this);
        shoucang.setOnClickListener(this);
        shoucang2.setOnClickListener(this);


        recycler_view_phone.setAdapter(adapter_phone);
        recycler_view_mendian.setAdapter(adapter_dp);

        // Goods are laid out two per row.
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        recycler_view.setLayoutManager(mGridLayoutManager);

        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(this);
        recycler_view_mendian.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(mGoodsListAdapter);
        // A refresh starts over at page 1 and replaces the grid instead of appending to it.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                requestDataXinpin(false);
            }
        });
        // Load-more asks for the current mPage, which the previous successful response already
        // advanced.
        mGoodsListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestDataXinpin(true));

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative as it
                // collapses, so refresh is only possible at the very top and doesn't fight the
                // collapsing scroll.
                if (verticalOffset >= 0) {
                    swipeLayout.setEnabled(true); // 可用状态
                } else {
                    swipeLayout.setEnabled(false); // 不可用状态
                }

                // Example: an offset of -300 shows the pinned top bar and -200 hides it, so the
                // bar appears only once the header has scrolled past that point.
                if (verticalOffset < -270) {
                    backLay.setVisibility(View.VISIBLE);
                } else {
                    backLay.setVisibility(View.GONE);
                }
            }
        });
        // Header fields come only from the JSON extra; this screen makes no request for them.
        if (!TextUtils.isEmpty(gisInfos) && gisInfos != null) {
            GongyingshangInfoBean beans = new Gson().fromJson(gisInfos, GongyingshangInfoBean.class);
            this.beanGys = beans;
            if (beans != null) {
                gongsiName.setText(beans.title);
                gs_shangpin_num.setText(beanGys.goodsNum);
                if (TextUtils.isEmpty(beanGys.address)) {
                    address.setText(UiUtils.getString(R.string.text_1702));
                } else {
                    address.setText(beanGys.address);
                }
                // These numbers feed the picker shown in phoneLay when more than one is present.
                adapter_phone.setList(beanGys.phone);
            }
        }

        // Tapping a number in the picker opens the dialer with that number prefilled, which places
        // no call by itself, then hides the picker.
        adapter_phone.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String phone = adapter_phone.getItem(position);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
                phoneLay.setVisibility(View.GONE);
            }
        });

        // A tap anywhere on the picker overlay closes it without dialing.
        phoneLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneLay.setVisibility(View.GONE);

            }
        });

        mGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the goods detail page for the tapped item's id, passing 0 as the second
                // argument.
                GoodsDetailsActivity.start(DianpuZhuyeActivity.this, mGoodsListAdapter.getItem(position).getId(), 0);
            }
        });

    }


    /**
     * Posts the supplier id and mPage, then on status 0 fills the grid: appended when isLoadMore
     * is true, replaced otherwise. Errors and non-zero statuses leave mPage unchanged, so the next
     * load-more asks for the same page again.
     */
    private void requestDataXinpin(boolean isLoadMore) {
        // The pull spinner is stopped at once because the loading dialog shows progress instead.
        swipeLayout.setRefreshing(false);
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("page", mPage);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/index/supplierGoodsList", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                // The network callback may not run on the main thread, so all parsing and view
                // updates are posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            // Only status 0 is handled. For any other status the list and mPage
                            // stay as they were, and a load-more is marked as failed.
                            if (status == 0) {
                                // Cleared first so listXinpin holds only this page; the adapter's
                                // addData or setList decides whether the grid keeps the earlier
                                // pages.
                                listXinpin.clear();
                                JSONObject data = jsonObject.getJSONObject("data");

                                int pageIndex = data.optInt("pageIndex");
                                int pageSize = data.optInt("pageSize");
                                int pageAll = data.optInt("pageAll");
                                // getJSONObject and getJSONArray throw when data or goodsList is
                                // missing, which skips the rest of this block and leaves the
                                // load-more state as it was.
                                JSONArray goodsList = data.getJSONArray("goodsList");
                                for (int i = 0; i < goodsList.length(); i++) {
                                    JSONObject object = goodsList.getJSONObject(i);
                                    // optString and optInt give empty strings and 0 for absent
                                    // fields, so a partly filled item still makes a grid cell.
                                    String id = object.optString("id");
                                    String title = object.optString("title");
                                    String goods_price = object.optString("goods_price");
                                    String img = object.optString("goodsimg");


                                    String brandstitle = object.optString("brandstitle");
                                    String sales_num = object.optString("sales_num");
                                    String brandsPlaceof = object.optString("brandsPlaceof");
                                    int type = object.optInt("type");
                                    GoodsXinpin.GoodsList goodsBean = new GoodsXinpin.GoodsList(id, title, goods_price, img, brandstitle, sales_num, brandsPlaceof, type);

                                    listXinpin.add(goodsBean);
                                }
                                beanXinpin.setPageAll(pageAll);
                                beanXinpin.setPageIndex(pageIndex);
                                beanXinpin.setPageSize(pageSize);
                                beanXinpin.setGoodgList(new ArrayList<>());
                                beanXinpin.setGoodgList(listXinpin);


                                if (isLoadMore) {
                                    mGoodsListAdapter.addData(beanXinpin.getGoodgList());
                                } else {
                                    mGoodsListAdapter.setList(beanXinpin.getGoodgList());
                                }
                                // Example: with pageAll 3, the page 1 reply sets mPage to 2 and
                                // load-more stays open; after page 3 mPage is 4, greater than 3,
                                // so loadMoreEnd stops further loads. With pageAll 0, the first
                                // reply already ends loading.
                                mPage++;
                                if (mPage > beanXinpin.getPageAll()) {
                                    mGoodsListAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    mGoodsListAdapter.getLoadMoreModule().loadMoreComplete();
                                }

                                // Uses the adapter's whole item count, not this page's size, to
                                // choose between the empty view llc and the grid.
                                if (mGoodsListAdapter.getItemCount() == 0) {
                                    llc.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);

                                } else {
                                    llc.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            } else if (isLoadMore) {
                                mGoodsListAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        } catch (JSONException e) {
                            //解析失败
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // Only a load-more is marked as failed; a failed first load or refresh
                        // just shows the toast and keeps the current grid.
                        if (isLoadMore) {
                            mGoodsListAdapter.getLoadMoreModule().loadMoreFail();
                        }
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * 收藏店铺
     */
    private void shoucangDianpu() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("supplier_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/collect/addSupplierBrowse", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                ToastUtils.showToastNew(msg, 1);
                                getShoucangStatus();
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            //解析失败
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * 取消收藏店铺
     */
    private void cancelShoucangDianpu() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ids", listId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/collect/delSupplierBrowse", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                ToastUtils.showToastNew(msg, 1);
                                getShoucangStatus();
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }
                        } catch (JSONException e) {
                            //解析失败
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * 获取收藏状态
     */
    private void getShoucangStatus() {
        // The uid is read from the stored user object, while the collect clicks check
        // UserUtils.isLogin before calling into this flow.
        final User user = UserUtils.getUser();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", user.uid);
            jsonObject.put("id", id);
            jsonObject.put("type", 2);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/collect/goodsAndSupplierFind", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String msg = jsonObject.optString("msg");
                                // optString turns a JSON null into the text "null", so an empty
                                // string and "null" both mean no record exists.
                                String data = jsonObject.optString("data");
                                if (status == 0) {
                                    if (!TextUtils.isEmpty(data)) {
                                        if (!"null".equals(data)) {
                                            JSONObject object = new JSONObject(data);
                                            // Stored so cancelShoucangDianpu can name the record
                                            // to delete.
                                            listId = object.optString("id");
                                            isShoucang = true;
                                            // Collected state uses the same drawable on both
                                            // icons; the uncollected state below gives shoucang a
                                            // white variant and shoucang2 the plain one.
                                            Glide.with(DianpuZhuyeActivity.this).load(R.drawable.shoucang_on).into(shoucang);
                                            Glide.with(DianpuZhuyeActivity.this).load(R.drawable.shoucang_on).into(shoucang2);
                                        } else {
                                            isShoucang = false;
                                            Glide.with(DianpuZhuyeActivity.this).load(R.drawable.shoucang_off).into(shoucang2);
                                            Glide.with(DianpuZhuyeActivity.this).load(R.drawable.shoucang_off_white).into(shoucang);
                                        }
                                    } else {
                                        isShoucang = false;
                                        Glide.with(DianpuZhuyeActivity.this).load(R.drawable.shoucang_off).into(shoucang2);
                                        Glide.with(DianpuZhuyeActivity.this).load(R.drawable.shoucang_off_white).into(shoucang);
                                    }

                                } else {
                                    // A non-zero status leaves isShoucang and the icons as they
                                    // were and only shows the server message.
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                //解析失败
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String exception) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed status request keeps the previous collect state and icons.
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);

                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the login dialog last opened by a collect tap when the user is not logged in; each
     * such tap creates a new dialog.
     */
    public LoginYijianDialog loginDia;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back2:
                finish();
                break;
            // Toggles the store list section. Collapsing restores the arrow and label, stops any
            // fling in the store list and snaps the app bar back to fully expanded; expanding only
            // flips the flag, arrow and label.
            case R.id.allMendian:
                if (showAll) {
                    showAll = false;
                    jiantou.setImageResource(R.drawable.xia);
                    zhankaiText.setText(UiUtils.getString(R.string.text_1675));
                    recycler_view_mendian.stopScroll();
                    // The cast assumes appBarLayout sits directly in a CoordinatorLayout; the
                    // offset is set only when its behavior is an AppBarLayout.Behavior.
                    final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                    final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
                    }
                } else {
                    showAll = true;
                    jiantou.setImageResource(R.drawable.shang);
                    zhankaiText.setText(UiUtils.getString(R.string.text_1676));
                    List<String> listDpInfo = new ArrayList<>();
                }
                break;
            case R.id.phone:
                // Nothing happens until the supplier JSON has been parsed into beanGys.
                if (beanGys != null) {
                    // A single number is dialed at once and more than one open the picker. Zero
                    // numbers fall through to the toast.
                    if (beanGys.phone.size() == 1) {
                        String string = beanGys.phone.get(0);
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + string));
                        startActivity(intent);
                    } else if (beanGys.phone.size() > 1) {
                        phoneLay.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1700), 0);
                    }
                }
                break;
            case R.id.dingwei:
                if (beanGys != null) {
                    // Passes the supplier's coordinate and address strings as they came in the
                    // JSON extra.
                    MapActivity.start(this, beanGys.coordinate, beanGys.address);
                }
                break;
            case R.id.gongshangInfo:
                if (beanGys != null) {
                    // Opens business info with the supplier's query value and id.
                    GongshangInfoActivity.start(DianpuZhuyeActivity.this, beanGys.query, id);
                }
                break;
            // Both collect icons run the same logic: a logged-out user gets the login dialog with
            // no dimming behind it, and a logged-in user collects or uncollects according to
            // isShoucang from the last status reply.
            case R.id.shoucang:
                //收藏
                if (!UserUtils.isLogin()) {
                    loginDia = new LoginYijianDialog(DianpuZhuyeActivity.this);
                    loginDia.getWindow().setDimAmount(0f);
                    loginDia.setCancelable(true);
                    loginDia.show();
                } else {
                    if (!isShoucang) {
                        //收藏
                        shoucangDianpu();
                    } else {
                        //取消收藏
                        cancelShoucangDianpu();
                    }
                }
                break;
            case R.id.shoucang2:
                //收藏
                if (!UserUtils.isLogin()) {
                    loginDia = new LoginYijianDialog(DianpuZhuyeActivity.this);
                    loginDia.getWindow().setDimAmount(0f);
                    loginDia.setCancelable(true);
                    loginDia.show();
                } else {
                    if (!isShoucang) {
                        //收藏
                        shoucangDianpu();
                    } else {
                        //取消收藏
                        cancelShoucangDianpu();
                    }
                }
                break;

            default:
                break;
        }
    }


}
