/*
 * Shows a paged list of entries from the server: pull-to-refresh reloads page one and the
 * adapter's load-more module appends later pages. onCreateActivity creates the adapter before
 * initView binds it, then requests the first page. Every request goes through requestXiangmu,
 * whose callback updates the adapter, the empty-state view and the shared page counter mPage on
 * the UI thread. mPage is the page number sent with the next request and advances only after a
 * response is parsed.
 */
package com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.activity;

import android.content.Context;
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
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.adapter.PingjiaListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.pingjiaxieyi.bean.PingjiaBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评价列表
 */
public class PingjiaListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView sureAdd;
    private LinearLayout nomessage;
    private RecyclerView recycler_view;
    private SwipeRefreshLayout swipeLayout;
    private PingjiaListAdapter adapter;
    /**
     * Page number for the next request: reset to 1 on a full reload and incremented after each
     * successful response, so after page 1 loads it holds 2 for the next load-more.
     */
    private int mPage = 1;
    /**
     * Last parsed response; its pageAll decides whether load-more is ended.
     */
    private PingjiaBean beanPingjia;//评价数据

    /**
     * Opens the screen with no extras; the first page is requested in onCreateActivity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PingjiaListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pingjia_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // The adapter must exist before initView, which attaches it to the RecyclerView and
        // registers its load-more listener on it.
        adapter = new PingjiaListAdapter(this);
        initView();
        // false means a full reload: the page counter goes back to 1 and the list is replaced.
        requestXiangmu(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        nomessage = findViewById(R.id.nomessage);
        sureAdd = findViewById(R.id.sureAdd);
        iv_back = findViewById(R.id.iv_back);
        swipeLayout = findViewById(R.id.swipeLayout);
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; while the request runs, progress shows
                // through the showLoadingDialog call in requestXiangmu.
                swipeLayout.setRefreshing(false);
                requestXiangmu(false);
            }
        });
        //加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestXiangmu(true));
        /**
         * item点击事件
         */
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The confirm button here only closes the screen, the same as back.
        sureAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                view.getId();
            }
        });
    }

    /**
     * Fetches one page and merges it into the adapter: isLoadmore true appends the page at mPage,
     * false restarts at page 1 and replaces the list.
     */
    private void requestXiangmu(boolean isLoadmore) {
        showLoadingDialog();
        if (!isLoadmore) {
            mPage = 1;
        }
        JSONObject object = new JSONObject();
        try {
            // The body sends page as a string and count as a number, e.g. {"page":"1","count":10}
            // for a reload.
            object.put("page", "" + mPage);
            object.put("count", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each callback branch posts its work with runOnUiThread, so view and adapter updates run
        // on the main thread whatever thread delivers the callback.
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/October/userFeedAllList", object + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {//请求成功！
                                JSONObject data = jsonObject.optJSONObject("data");
                                Gson gson = new Gson();
                                beanPingjia = gson.fromJson(data.toString(), PingjiaBean.class);
                                if (beanPingjia != null) {
                                    // Load-more appends the new page, while a reload replaces
                                    // every item, so a refresh does not duplicate rows.
                                    if (isLoadmore) {
                                        adapter.addData(beanPingjia.list);
                                    } else {
                                        adapter.setList(beanPingjia.list);
                                    }
                                    // Compared before mPage is incremented: with pageAll 3,
                                    // loading page 3 gives 3 >= 3 and ends load-more; loading page
                                    // 2 only marks the load complete, so the next scroll requests
                                    // page 3.
                                    if (mPage >= beanPingjia.pageAll) {
                                        adapter.getLoadMoreModule().loadMoreEnd();
                                    } else {
                                        adapter.getLoadMoreModule().loadMoreComplete();
                                    }
                                    // Advanced only on a parsed success, so a failed load-more
                                    // asks for the same page again.
                                    mPage++;
                                    // Chooses between the empty-state layout and the list from the
                                    // adapter's item count after this update.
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
                                // Only an append is marked failed; a failed reload leaves the
                                // current list and load-more state as they were.
                                if (isLoadmore) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not valid JSON shows the generic load-failure text
                            // instead of the server msg.
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            if (isLoadmore) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }
                });
            }

            @Override
            public void onError(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Network errors close the dialog and follow the same path as the parse
                        // failure above.
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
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
            default:
                break;
        }
    }
}
