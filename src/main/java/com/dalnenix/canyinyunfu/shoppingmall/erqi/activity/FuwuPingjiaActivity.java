/*
 * Lists evaluations for one user id page by page, using the adapter's load-more module for paging
 * and pull-to-refresh to start over. mPage holds the next page to request: refresh resets it to 1
 * and replaces the list, while load-more keeps it and appends. Each successful response is parsed
 * with Gson into RenwuPingjiaBean and advances mPage. The reported total page count then decides
 * whether load-more stays available. Callbacks run on the UI thread, and a failed load-more is
 * reported to the module so the same page can be tried again.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuPingjiaBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.Pingjia_Adapter2;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FuwuPingjiaActivity extends BaseActivity {

    private SwipeRefreshLayout swipeLayout;//刷新
    private RecyclerView recycler_view;
    private Pingjia_Adapter2 adapter_people;
    private LinearLayoutCompat llc;
    /**
     * Last parsed response; its taskEva list feeds the adapter and its page total drives the
     * end-of-list check.
     */
    private RenwuPingjiaBean beanRenwu;
    private String uid;
    /**
     * Next page to request. It advances only after a status-0 response parses, so a failed page is
     * requested again on retry.
     */
    private int mPage = 1;

    public static void start(Context context, String uid) {
        Intent starter = new Intent(context, FuwuPingjiaActivity.class);
        starter.putExtra("uid", uid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("uid");
        initToolbar(UiUtils.getString(R.string.text_1691));
        initview();
        // The initial load is a replace, with mPage still at its starting value of 1.
        requestDataXinpin(false);

        EditTextUtils.injectView(getWindow().getDecorView());//点击空白关闭软键盘（要放到activity中）

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuwu_pingjia;
    }

    private void initview() {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);//刷新

        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C); //Google SwipeRefreshLayout 设置刷新样式

        adapter_people = new Pingjia_Adapter2(this);
        recycler_view.setAdapter(adapter_people);

        /**
         * 刷新和加载
         */
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so that page 1 is fetched and the adapter list is
                // replaced, not appended to.
                mPage = 1;
                requestDataXinpin(false);
            }
        });

        // Fires when the list is scrolled to its end. It uses the current mPage, which already
        // points past the last page loaded.
        adapter_people.getLoadMoreModule().setOnLoadMoreListener(() -> requestDataXinpin(true));

    }
    private void requestDataXinpin(boolean isLoadmore) {
        // Stops the swipe spinner; the loading dialog acts as the progress indicator until a
        // callback closes it.
        swipeLayout.setRefreshing(false);
        showLoadingDialog();

        JSONObject jsonobject = new JSONObject();

        try {
            jsonobject.put("uid",uid);
            // The body looks like {"uid":"42","page":2}.
            jsonobject.put("page", mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskEvaList", String.valueOf(jsonobject),

                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        FuwuPingjiaActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    Integer status = jsonObject.optInt("status");
                                    if (status == 0) {//0成功

                                        String data = jsonObject.optString("data");
                                        // Only the "data" part is handed to Gson. If that yields
                                        // null, the list, mPage and views are left as they were.
                                        beanRenwu = new Gson().fromJson(data, RenwuPingjiaBean.class);

                                        if (beanRenwu != null) {
                                            //叠加数据
                                            if (isLoadmore) {
                                                adapter_people.addData(beanRenwu.taskEva);
                                            } else {
                                                adapter_people.setList(beanRenwu.taskEva);
                                            }
                                            // Example: with pageAll 3, loading page 3 moves mPage
                                            // to 4, and 4 > 3, so loadMoreEnd stops further
                                            // requests. After page 2, mPage is 3 and
                                            // loadMoreComplete keeps load-more active.
                                            mPage++;
                                            if (mPage > beanRenwu.getPageAll()) {
                                                adapter_people.getLoadMoreModule().loadMoreEnd();
                                            } else {
                                                adapter_people.getLoadMoreModule().loadMoreComplete();
                                            }

                                            //设置无内容的显示
                                            if (adapter_people.getItemCount() == 0) {
                                                llc.setVisibility(View.VISIBLE);
                                                recycler_view.setVisibility(View.GONE);
                                            } else {
                                                llc.setVisibility(View.GONE);
                                                recycler_view.setVisibility(View.VISIBLE);
                                            }
                                        }

                                    } else if (isLoadmore) {
                                        adapter_people.getLoadMoreModule().loadMoreFail();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    if (isLoadmore) {
                                        adapter_people.getLoadMoreModule().loadMoreFail();
                                    }
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(final String message) {
                        FuwuPingjiaActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                // Marks the page as failed only when paging. mPage was not
                                // advanced, so the retry asks for the same page.
                                if (isLoadmore) {
                                    adapter_people.getLoadMoreModule().loadMoreFail();
                                }
                                //加载失败
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }
                        });
                    }
                });
    }
}
