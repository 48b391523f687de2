/*
 * Shows one shop's recommended goods as a paged list with pull-to-refresh and load-more, and lets
 * the user open a good or add it to the cart or to a list. newInstance packs the shop fields into
 * the arguments, and onCreateFragment reads them back, builds the adapter and fires the first page
 * request. requestDataXinpin posts supplier_id_new and mPage, then parses the reply on the UI
 * thread, replaces or appends rows and advances mPage. A child click calls requestData, which
 * fills the shared fields goodsDetailsBean and mGoodsAttrList; addGouwuche or addQingdan then sets
 * purchaseMode, and diaLog reads all three to open JiaRuDiaLog.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsXinpin;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.Dianpu_shangpin_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.DianpuBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class TuijianDianpuFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recycler_view;
    private Dianpu_shangpin_Adapter adapter_dp;
    /**
     * Number of the next page to request: reset to 1 on a first load or a refresh, and raised by
     * one after each successful parse.
     */
    private int mPage = 1;
    List<YonghuInfoBean> list = new ArrayList<>();
    public String uid = "";
    public String username = "";
    public String phone = "";
    public String idy = "";
    /**
     * Sent with every page request as the key that picks whose goods are listed.
     */
    public String supplier_id_new = "";
    /**
     * Rows of the latest reply only: cleared and refilled on each successful parse, then handed to
     * beanXinpin and the adapter.
     */
    private List<GoodsXinpin.GoodsList> listXinpin = new ArrayList<>();
    private GoodsXinpin beanXinpin = new GoodsXinpin();
    private SwipeRefreshLayout swipeLayout;
    //空布局
    private LinearLayoutCompat llc;
    private TextView shangpinNumber;

    /**
     * Copies the five DianpuBean strings into the arguments, so onCreateFragment can read them
     * back when the fragment is built.
     */
    public static TuijianDianpuFragment newInstance(DianpuBean bean){
        Bundle bundle = new Bundle();
        bundle.putString("uid",bean.uid);
        bundle.putString("username",bean.username);
        bundle.putString("phone",bean.phone);
        bundle.putString("idy",bean.idy);
        bundle.putString("supplier_id_new",bean.supplier_id_new);

        TuijianDianpuFragment tuijianDianpuFragment = new TuijianDianpuFragment();
        tuijianDianpuFragment.setArguments(bundle);
        return tuijianDianpuFragment;
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        // Without arguments the fields keep their "" defaults, and supplier_id_new is then sent as
        // an empty string.
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
            username = getArguments().getString("username");
            phone = getArguments().getString("phone");
            idy = getArguments().getString("idy");
            supplier_id_new = getArguments().getString("supplier_id_new");
        }
        adapter_dp = new Dianpu_shangpin_Adapter(getActivity());
        // Passing true keeps mPage as it is and appends the reply to the rows already shown.
        adapter_dp.getLoadMoreModule().setOnLoadMoreListener(() -> requestDataXinpin(true));
        // Must run before the first request, because requestDataXinpin calls
        // swipeLayout.setRefreshing and fills the adapter that initView attaches to the
        // RecyclerView.
        initView();
        requestDataXinpin(false);
    }

    private void initView() {
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        shangpinNumber = (TextView) findViewById(R.id.shangpinNumber);

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter_dp);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh starts again from page 1 and replaces every row.
                requestDataXinpin(false);
            }
        });

        adapter_dp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows come only from the GoodsList objects that requestDataXinpin builds, so the
                // cast holds. The good's id is passed on to the details screen together with 0.
                GoodsXinpin.GoodsList data = (GoodsXinpin.GoodsList) adapter.getItem(position);
                GoodsDetailsActivity.start(getActivity(), data.getId(), 0);
            }
        });

        adapter_dp.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The clicked row is kept in the field data, but only its id is passed on.
                data = (GoodsXinpin.GoodsList) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.gouwuche: //加入购物车
                        // gouwuche sends type 1 (cart) and qingdan sends type 2 (list); clicks on
                        // any other child view are ignored.
                        requestData(data.getId(), 1);
                        break;
                    case R.id.qingdan: //加入清单
                        requestData(data.getId(), 2);
                        break;
                }
            }
        });
    }

    /**
     * Loads one page: true appends the next page, and false resets to page 1 and replaces the
     * rows.
     */
    private void requestDataXinpin(boolean isLoadMore) {
        // The swipe spinner is stopped at once, so only the loading dialog shows that a request is
        // running.
        swipeLayout.setRefreshing(false);
        if (!isLoadMore)
            mPage = 1;
        showLoadingDialog();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("supplier_id_new", supplier_id_new);
            jsonObject.put("page", mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = "https://www.shop.example/Api/group/userRecGoodsList";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // Views are touched only inside runOnUiThread, so the parsing and UI updates run
                // on the main thread.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            // Any other status dismisses the dialog and fails a load-more; rows
                            // and mPage stay as they were.
                            if (status == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");

                                int pageIndex = data.optInt("pageIndex");
                                int pageSize = data.optInt("pageSize");
                                int pageAll = data.optInt("pageAll");
                                int total = data.optInt("total");

                                // If list is missing, getJSONArray throws and the catch below only
                                // prints it; the dialog is already gone, but no load-more state is
                                // set.
                                JSONArray jsonArray = data.getJSONArray("list");

                                // Clearing first makes the bean carry only this page's rows, which
                                // are then appended or set below.
                                listXinpin.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String id = jsonObject1.optString("id");
                                    String title = jsonObject1.optString("title");
                                    String goods_price = jsonObject1.optString("goods_price");
                                    String goodsimg = jsonObject1.optString("goodsimg");
                                    String name = jsonObject1.optString("name");
                                    String sales_num = jsonObject1.optString("sales_num");
                                    String brandsPlaceof = jsonObject1.optString("brandsPlaceof");
                                    int type = jsonObject1.optInt("type");

                                    GoodsXinpin.GoodsList goodsList = new GoodsXinpin.GoodsList(id, title, goods_price, goodsimg, name, sales_num,
                                            brandsPlaceof,type);
                                    listXinpin.add(goodsList);
                                }

                                beanXinpin.setPageAll(pageAll);
                                beanXinpin.setPageIndex(pageIndex);
                                beanXinpin.setPageSize(pageSize);
                                beanXinpin.setGoodgList(new ArrayList<>());
                                beanXinpin.setGoodgList(listXinpin);

                                // total is the full count across all pages, not the count on this
                                // page; for example 23 goods shows "( 23 )".
                                shangpinNumber.setText("( " + total + " )");

                                if (isLoadMore)
                                    adapter_dp.addData(beanXinpin.getGoodgList());
                                else adapter_dp.setList(beanXinpin.getGoodgList());
                                // Worked example: with pageAll 3, loading page 3 makes mPage 4,
                                // which is more than 3, so loadMoreEnd stops further loads. If
                                // pageAll is missing, optInt gives 0, and the first page already
                                // ends the list.
                                mPage++;
                                if (mPage > beanXinpin.getPageAll())
                                    adapter_dp.getLoadMoreModule().loadMoreEnd();
                                else adapter_dp.getLoadMoreModule().loadMoreComplete();

                                // The empty layout llc takes the place of the list whenever the
                                // adapter reports no items after this update.
                                if (adapter_dp.getItemCount() == 0) {
                                    llc.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    llc.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            } else if (isLoadMore) {
                                adapter_dp.getLoadMoreModule().loadMoreFail();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String str) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the list is hidden even if earlier pages were shown, and a
                        // load-more is marked as failed.
                        if (isLoadMore)
                            adapter_dp.getLoadMoreModule().loadMoreFail();
                        llc.setVisibility(View.VISIBLE);
                        recycler_view.setVisibility(View.GONE);
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dianputuijiane;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View v) {
    }

    GoodsXinpin.GoodsList data;
    private GoodsDetailsBean goodsDetailsBean;
    int purchaseMode;
    List<GoodsAttr> mGoodsAttrList;

    /**
     * Fetches a good's details over Retrofit before adding it. type 1 leads to the cart and any
     * other value to the list.
     */
    private void requestData(String goodsId, int type) {
        Log.e("zyLog", "商品id==" + goodsId);

        showLoadingDialog();
        // The call is passed to addCall below, which runs after enqueue has started the call.
        Call<Base<GoodsDetails>> call = NetClient.getInstance().createApiService().goodsDetails(goodsId);
        call.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails detail) {
                dismissLoadingDialog();

                goodsDetailsBean = new GoodsDetailsBean();
                // attr_id is first set to the requested id and then overwritten below by detail.id
                // from the reply.
                goodsDetailsBean.setAttr_id(goodsId);
                goodsDetailsBean.setTitle(detail.title);
                goodsDetailsBean.setFlag_title(detail.brandsName);
                goodsDetailsBean.setShop_price(detail.goods_price);
                // Only the first image is kept; an empty img list leaves the bean without an
                // image.
                if (detail.img.size() > 0)
                    goodsDetailsBean.setImg(detail.img.get(0));
                goodsDetailsBean.setAttr_id(detail.id);

                mGoodsAttrList = detail.goodsAttr;
                Log.e("zyLog", "商品id==" + goodsId + "规格列表==" + mGoodsAttrList.size()
                        + "--position=" + type);
                // The first spec is preselected, so the dialog opens with a choice already made;
                // an empty spec list is passed on as it is.
                if (mGoodsAttrList.size() > 0)
                    mGoodsAttrList.get(0).isSelect = true;

                if (type == 1) {
                    //加入购物车
                    addGouwuche(detail);
                } else {
                    //加入清单
                    addQingdan(detail);
                }

            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
        addCall(call);
    }

    /**
     * 添加到购物车
     */
    private void addGouwuche(GoodsDetails detail) {
        // Only is_shelf 0 allows adding. Any other value shows the text_2256 toast, and a user who
        // is not logged in is sent to login instead.
        if (detail.is_shelf == 0) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            // purchaseMode 1 marks a cart add; addQingdan uses 3 for a list add, and diaLog passes
            // the value to the dialog.
            purchaseMode = 1;
            diaLog(detail.id);
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }
    private void addQingdan(GoodsDetails detail) {
        if (detail.is_shelf == 0) {
            if (!UserUtils.isLogin()) {
                LoginActivity.start(mContext);
                return;
            }
            purchaseMode = 3;
            diaLog(detail.id);
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2256), 0);
        }
    }


    /**
     * Depends on goodsDetailsBean and mGoodsAttrList from the latest successful requestData and on
     * purchaseMode set just before. The trailing 0 is passed to the dialog unchanged.
     */
    private void diaLog(String attr_id) {
        JiaRuDiaLog mJiaRuDiaLog = new JiaRuDiaLog(mContext, goodsDetailsBean,
                mGoodsAttrList, purchaseMode, attr_id, 0);
        mJiaRuDiaLog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
