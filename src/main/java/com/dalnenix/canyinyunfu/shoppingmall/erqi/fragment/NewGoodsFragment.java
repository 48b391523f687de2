/*
 * Shows one category's goods in a two-column grid filled by paged POST requests. requestData sends
 * the category id and mPage. On the UI thread it then parses goodsList into GoodsXinpin.GoodsList
 * items, replaces or appends them, advances mPage, and tells the adapter's load-more module
 * whether more pages remain. Pull-to-refresh resets mPage to 1 before requesting, and the
 * load-more callback requests in append mode. An empty-state view replaces the grid whenever the
 * adapter holds nothing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsXinpin;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.GoodsListXinpinAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新品页里一个分类的商品网格（GoodsListNewActivity 每个标签一页）。按页向 goodsNewsCate 取该分类的
 * 新品，下拉刷新回到第一页，滑到底加载下一页；收到 "scroll_to_top_newList" 时回到顶部。
 */
public class NewGoodsFragment extends BaseFragment {

    /**
     * Stays "" when no arguments were given, and the request then sends an empty category.
     */
    private String cateId = "";
    /**
     * The next page to request, starting at 1; the refresh listener resets it.
     */
    private int mPage = 1;
    private RecyclerView recyclerPhoto;
    private SwipeRefreshLayout swipeLayout;
    private LinearLayoutCompat llc;
    private GoodsListXinpinAdapter mGoodsListAdapter;

    public static NewGoodsFragment newInstance(String cateId) {
        Bundle args = new Bundle();
        args.putString("cateId", cateId);
        NewGoodsFragment fragment = new NewGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.erqi_fragment_newgoods;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Checks getArguments for null, so a fragment built without newInstance still loads, using
        // an empty id.
        if (getArguments() != null) {
            cateId = getArguments().getString("cateId", "");
        }
        llc = findViewById(R.id.llc);
        recyclerPhoto = findViewById(R.id.recycler_photo);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        mGoodsListAdapter = new GoodsListXinpinAdapter(mContext);
        recyclerPhoto.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerPhoto.setAdapter(mGoodsListAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the call so that the refresh asks for the first page and its result
                // replaces the list.
                mPage = 1;
                requestData(false);
            }
        });
        // Passes true so that results are appended; mPage already points at the page after the
        // last successful one.
        mGoodsListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData(true));
        // getItem(position) reads the adapter's current data, so the id matches the cell that was
        // tapped.
        mGoodsListAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodsDetailsActivity.start(mContext, mGoodsListAdapter.getItem(position).getId(), 0));

        IntentFilter filter = new IntentFilter();
        filter.addAction("scroll_to_top_newList");
        // Registered on the activity; onDestroyView unregisters this same object.
        requireActivity().registerReceiver(receiver, filter);

        // The first page is requested as soon as the view is built, and lazyLoad stays empty.
        requestData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requireActivity().unregisterReceiver(receiver);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 回到顶部
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // recyclerPhoto is null only before onCreateFragment has run.
            if (recyclerPhoto != null) {
                recyclerPhoto.scrollToPosition(0);
            }
        }
    };

    /**
     * isLoadMore 为 true 时追加，否则替换列表。页码只在成功后前进，超过 pageAll 即结束加载更多。
     */
    private void requestData(boolean isLoadMore) {
        // Stops the pull-to-refresh spinner when each request starts, so it never waits for the
        // response.
        swipeLayout.setRefreshing(false);
        JSONObject jsonObject = new JSONObject();
        // The catch only satisfies the checked JSONException, because both keys are non-null
        // literals.
        try {
            jsonObject.put("cateId", cateId);
            jsonObject.put("page", mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/index/goodsNewsCate", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // The callback can arrive after the fragment is detached. With no activity there
                // is nowhere to post the UI work, so the result is dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // getView is null once the view is destroyed, so a late response does not
                        // touch released views.
                        if (getView() == null) {
                            return;
                        }
                        try {
                            JSONObject json = new JSONObject(retBody);
                            // Any nonzero status is a failure: its msg is shown, load-more is
                            // marked failed, and mPage does not move, so the same page is asked
                            // for next time.
                            if (json.optInt("status") != 0) {
                                ToastUtils.showToastNew(json.optString("msg"), 2);
                                if (isLoadMore) {
                                    mGoodsListAdapter.getLoadMoreModule().loadMoreFail();
                                }
                                return;
                            }
                            JSONObject data = json.getJSONObject("data");
                            // optJSONArray returns null when goodsList is missing or is not an
                            // array, and that case is treated as an empty page.
                            JSONArray goodsList = data.optJSONArray("goodsList");
                            List<GoodsXinpin.GoodsList> list = new ArrayList<>();
                            if (goodsList != null) {
                                for (int i = 0; i < goodsList.length(); i++) {
                                    JSONObject object = goodsList.getJSONObject(i);
                                    // Missing fields become "" and a missing type becomes 0, so a
                                    // partial item still adds a cell.
                                    list.add(new GoodsXinpin.GoodsList(object.optString("id"), object.optString("title"),
                                            object.optString("goods_price"), object.optString("goodsimg"),
                                            object.optString("brandstitle"), object.optString("sales_num"),
                                            object.optString("brandsPlaceof"), object.optInt("type")));
                                }
                            }
                            if (isLoadMore) {
                                mGoodsListAdapter.addData(list);
                            } else {
                                mGoodsListAdapter.setList(list);
                            }
                            // For example, with pageAll 3, loading page 3 makes mPage 4, and 4 > 3
                            // ends load-more. A missing pageAll reads as 0, so any success then
                            // ends it.
                            mPage++;
                            if (mPage > data.optInt("pageAll")) {
                                mGoodsListAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mGoodsListAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // Checks all adapter data, not just this page, so an empty load-more
                            // page keeps the grid visible.
                            if (mGoodsListAdapter.getData().size() == 0) {
                                llc.setVisibility(View.VISIBLE);
                                recyclerPhoto.setVisibility(View.GONE);
                            } else {
                                llc.setVisibility(View.GONE);
                                recyclerPhoto.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            // Reached when the body is not JSON, data is missing or an item is not
                            // an object; each of these throws before the list changes, so the list
                            // and mPage stay as they were.
                            e.printStackTrace();
                            if (isLoadMore) {
                                mGoodsListAdapter.getLoadMoreModule().loadMoreFail();
                            }
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Network errors show the toast on refresh and on load-more alike; only
                        // load-more has a module state to reset.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        if (isLoadMore) {
                            mGoodsListAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
            }
        });
    }
}
