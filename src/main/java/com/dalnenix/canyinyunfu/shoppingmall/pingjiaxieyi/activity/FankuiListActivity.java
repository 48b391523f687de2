/*
 * Shows the current user's feedback entries as a paged list with pull-to-refresh and load-more.
 * onCreateActivity creates the adapter, wires the views in initView and asks for the first page.
 * requestXiangmu posts the page number, a page size of 10 and the user's uid, then on the UI
 * thread either replaces the list (first page) or appends to it (load more). The field mPage is
 * shared by refresh and load more: a refresh resets it to 1 and each successful response advances
 * it by one, so requests are expected to run one after another. The server's pageAll decides when
 * the load-more footer stops.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter.FankuiListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.PingjiaBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.XiangmuBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FankuiListActivity extends BaseActivity implements View.OnClickListener {
    private FankuiListAdapter adapter;
    private RecyclerView recycler_view;
    private SwipeRefreshLayout swipeLayout;
    private ImageView iv_back;
    private LinearLayout nomessage;

    /**
     * Launches the list screen with no extras, because the request reads the uid from the stored
     * user instead.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FankuiListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // The adapter must exist before initView, which attaches it to the RecyclerView and
        // registers its load-more and click listeners on it.
        adapter = new FankuiListAdapter(this);
        initView();
        // false means a first-page load: mPage is reset to 1 and the response replaces whatever
        // the adapter holds.
        requestXiangmu(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        nomessage = findViewById(R.id.nomessage);
        iv_back = findViewById(R.id.iv_back);
        swipeLayout = findViewById(R.id.swipeLayout);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);

        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        //设置进度条的颜色，主题颜色
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        //设置手动下拉刷新监听
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //设置false,下啦刷新停止
                swipeLayout.setRefreshing(false);
                // The swipe spinner is stopped at once and progress is shown by the loading dialog
                // inside requestXiangmu instead; the reload starts again from page 1.
                requestXiangmu(false);

            }
        });

        //方法二次加载接口
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Load more reuses mPage as advanced by the last successful response, so it fetches
            // the following page and appends its rows.
            requestXiangmu(true);
        });

        //item条目点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            }
        });

        //item 里面的子控件被点击时的监听器
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                XiangmuBean item = (XiangmuBean) baseQuickAdapter.getItem(i);
                view.getId();
            }
        });
        //点击返回按钮
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 页码
     */
    private int mPage = 1;
    /**
     * Last parsed response; only its list and pageAll are read, right after parsing.
     */
    private PingjiaBean beanPingjia;

    private void requestXiangmu(boolean isLoadmore) {
        // Both callbacks dismiss this dialog as their first step, so it closes on success, on a
        // non-zero status, on a parse error and on a network error.
        showLoadingDialog();
        if (!isLoadmore) {
            mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", "" + mPage);
            jsonObject.put("count", 10);
            // UserUtils.getUser() has to return a logged-in user here, since its uid selects whose
            // feedback is listed.
            jsonObject.put("uid", UserUtils.getUser().uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/October/userFeedList", jsonObject + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // The HTTP callback is moved to the UI thread before the adapter and views are
                // touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonobject = new JSONObject(retBody);
                            int status = jsonobject.optInt("status");
                            String msg = jsonobject.optString("msg");
                            // Status 0 marks success; any other value shows the server's msg and,
                            // for a load-more call, marks the footer as failed while mPage stays
                            // put, so the next load more asks for the same page again.
                            if (status == 0) {
                                JSONObject data = jsonobject.optJSONObject("data");
                                Gson gson = new Gson();
                                beanPingjia = gson.fromJson(data.toString(), PingjiaBean.class);
                                if (beanPingjia != null) {
                                    if (isLoadmore) {
                                        adapter.addData(beanPingjia.list);
                                    } else {
                                        adapter.setList(beanPingjia.list);
                                    }
                                    //判断mPage是否大于等于从服务器获取到的总页数，如果相等，则表明没有更多的数据了
                                    if (mPage >= beanPingjia.pageAll) {
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    } else {
                                        adapter.getLoadMoreModule().loadMoreComplete();
                                    }
                                    mPage++;

                                    //判断是否有数据
                                    if (adapter.getItemCount() == 0) {
                                        nomessage.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    } else {
                                        nomessage.setVisibility(View.GONE);
                                        recycler_view.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                                if (isLoadmore) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not valid JSON is treated like a failed response: a
                            // generic load-fail toast, plus a failed footer for load more.
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            if (isLoadmore) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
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
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        // A network error leaves the list and mPage as they were; only a load-more
                        // call puts its footer into the failed state.
                        if (isLoadmore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout of this screen, holding the ids that initView looks up.
        return R.layout.activity_fankui_list;
    }
}
