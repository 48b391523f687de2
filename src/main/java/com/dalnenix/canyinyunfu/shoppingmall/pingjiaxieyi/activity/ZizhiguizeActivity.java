/*
 * Shows a paged list of qualification rule titles fetched as JSON from a mall endpoint and held in
 * a GuizeAdapter. requestData is the single loader. A refresh resets mPage to 1 and replaces the
 * list, a load-more appends, and each parsed success advances mPage. Network callbacks arrive off
 * the main thread and are posted back with runOnUiThread before the adapter, loading dialog or
 * empty view is touched. The loading dialog appears on every request, including pull-to-refresh
 * and load-more.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter.GuizeAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.ZizhiBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资质规则列表（首页资质规则提示条进入）。按页加载，下拉刷新回到第一页，没有数据时显示 nomessage。
 */
public class ZizhiguizeActivity extends BaseActivity {

    /**
     * Owns the displayed rows and the load-more module whose listener calls requestData(true).
     */
    private GuizeAdapter adapter;
    private RecyclerView recycler_view;
    private SwipeRefreshLayout swipeLayout;
    private LinearLayout nomessage;
    /**
     * 页码
     */
    private int mPage = 1;

    /**
     * Plain launch with no extras and no result expected.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, ZizhiguizeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zizhiguize_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        adapter = new GuizeAdapter(this);
        TextView middletitle = findViewById(R.id.middletitle);
        middletitle.setText(UiUtils.getString(R.string.screens_zizhi_title));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nomessage = findViewById(R.id.nomessage);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the loading dialog shown by requestData
                // signals progress instead.
                swipeLayout.setRefreshing(false);
                requestData(false);
            }
        });
        // Load-more keeps mPage, so it asks for the page after the last one loaded.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData(true));
        // The first load starts at page 1.
        requestData(false);
    }

    private void requestData(boolean isLoadmore) {
        showLoadingDialog();
        // Only refreshes reset the page; a load-more keeps the value advanced by the previous
        // success.
        if (!isLoadmore) {
            mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // page is sent as a string and count as the integer 10.
            jsonObject.put("page", "" + mPage);
            jsonObject.put("count", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // String concatenation serialises the JSONObject into the body; the mall client adds the
        // language and uid headers.
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/October/qualificationList", jsonObject + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // This callback runs on an OkHttp worker thread, so views and the adapter are
                // touched only after switching to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject json = new JSONObject(retBody);
                            // optInt reads a missing status as 0, so such a response is treated as
                            // success; a non-zero status on a refresh leaves the current list and
                            // load-more state unchanged.
                            if (json.optInt("status") != 0) {
                                ToastUtils.showToastNew(json.optString("msg"), 2);
                                if (isLoadmore) adapter.getLoadMoreModule().loadMoreFail();
                                return;
                            }
                            JSONObject data = json.optJSONObject("data");
                            // Without a data object the method returns before the list, the
                            // load-more state, mPage and the empty view are updated.
                            if (data == null) {
                                return;
                            }
                            List<ZizhiBean.Data> list = new ArrayList<>();
                            JSONArray array = data.optJSONArray("list");
                            if (array != null) {
                                // Null entries are skipped, and a missing title becomes an empty
                                // string through optString.
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject item = array.optJSONObject(i);
                                    if (item != null) {
                                        ZizhiBean.Data rule = new ZizhiBean.Data();
                                        rule.title = item.optString("title");
                                        list.add(rule);
                                    }
                                }
                            }
                            // A missing pageAll reads as 0, which makes the following check end
                            // loading.
                            int pageAll = data.optInt("pageAll");
                            if (isLoadmore) {
                                adapter.addData(list);
                            } else {
                                adapter.setList(list);
                            }
                            // Compares the page just loaded, before the increment: with pageAll 3,
                            // page 3 ends load-more while pages 1 and 2 allow another.
                            if (mPage >= pageAll) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // Advanced only after a parsed success, so a page that failed is
                            // requested again on the next load-more.
                            mPage++;
                            // The empty state uses the adapter's total rows, so a load-more that
                            // returns nothing keeps the list visible.
                            if (adapter.getData().size() == 0) {
                                nomessage.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            } else {
                                nomessage.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // Network failures and non-2xx statuses show a generic failure toast; only
                        // a load-more also marks its module failed.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        if (isLoadmore) adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
            }
        });
    }
}
