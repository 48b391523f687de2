/*
 * Lists service entries of one kind for one user id page by page, and opens a detail screen when
 * an entry is tapped. The caller passes a type and a user id; the type picks the toolbar title and
 * is also sent to the server with the page number. Paging works through mPage and the adapter's
 * load-more module: refresh sets mPage to 1 and replaces the list, while load-more appends. Each
 * status-0 response advances mPage and compares it to the page total. Responses are parsed by
 * JsonJiexiUtils.renwuList and applied on the UI thread.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuItemBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.Fuwu_zhaopin_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FuwuZhaopinActivity extends BaseActivity {

    private SwipeRefreshLayout swipeLayout;//刷新
    private RecyclerView recycler_view;
    private Fuwu_zhaopin_Adapter adapter_people;
    private LinearLayoutCompat llc;
    /**
     * Last parsed response, holding the item list and page total used after each load.
     */
    private RenwuItemBean beanRenwu;

    /**
     * Sent as a request parameter on every page and also used to choose the toolbar title.
     */
    private String type = "";
    /**
     * User id from the launch intent, sent with every page request.
     */
    private String uid="";
    //分页
    private int mPage = 1;

    /**
     * Both values travel as intent extras and are read back in onCreateActivity under the same
     * keys.
     */
    public static void start(Context context, String type, String uid) {
        Intent starter = new Intent(context, FuwuZhaopinActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("uid", uid);
        context.startActivity(starter);
    }


    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        uid = getIntent().getStringExtra("uid");
        // "1".equals(type) is false for null, so a missing extra falls back to the text_1709
        // title.
        if("1".equals(type)){
            initToolbar(UiUtils.getString(R.string.text_1710));
        }else{
            initToolbar(UiUtils.getString(R.string.text_1709));
        }
        initview();
        // Ensures the first request asks for page 1 and, with isLoadmore false, replaces the list.
        mPage = 1;
        requestDataXinpin(false);
        EditTextUtils.injectView(getWindow().getDecorView());//点击空白关闭软键盘（要放到activity中）

    }

    private void initview() {
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);//刷新

        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C); //Google SwipeRefreshLayout 设置刷新样式
        adapter_people = new Fuwu_zhaopin_Adapter(this);
        recycler_view.setAdapter(adapter_people);

        /**
         * 刷新和加载
         */
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over at page 1 and replaces the list rather than appending to it.
                mPage = 1;
                requestDataXinpin(false);
            }
        });
        // Load-more requests the page mPage already points to, because mPage is advanced after
        // each successful load.
        adapter_people.getLoadMoreModule().setOnLoadMoreListener(() -> requestDataXinpin(true));

        adapter_people.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current list, which holds every page loaded so
                // far.
                RenwuItemBean.ListRw item = adapter_people.getItem(position);
                // Passes the tapped item's own id and type, not this screen's type, plus a fixed
                // title string.
                RenwuDetailsActivity.start(FuwuZhaopinActivity.this,item.getId(), item.getType(), UiUtils.getString(R.string.text_1704));
            }
        });

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuwu_zhaopin;
    }

    private void requestDataXinpin(boolean isLoadmore) {
        // Turns the spinner off immediately; the loading dialog shows progress until a callback
        // dismisses it.
        swipeLayout.setRefreshing(false);
        showLoadingDialog();

        JSONObject jsonobject = new JSONObject();

        try {
            jsonobject.put("uid", uid);
            jsonobject.put("type",type);
            // Example body: {"uid":"42","type":"1","page":3}.
            jsonobject.put("page", mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/serviceList", String.valueOf(jsonobject),

                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        // Posted to the UI thread because the adapter, the load-more module and
                        // the views are all updated here.
                        FuwuZhaopinActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    Integer status = jsonObject.optInt("status");
                                    if (status ==0) {//0成功

                                        jsonObject.getJSONObject("data");

                                        // The parser is given the whole response body rather than
                                        // the "data" object. A null result leaves the list, mPage
                                        // and views untouched.
                                        beanRenwu = JsonJiexiUtils.renwuList(retBody);//解析对象
                                        if (beanRenwu != null) {
                                            //叠加数据
                                            if (isLoadmore) {
                                                adapter_people.addData(beanRenwu.getListremwu());
                                            } else {
                                                adapter_people.setList(beanRenwu.getListremwu());
                                            }
                                            // Example with pageAll 2: after page 1, mPage becomes
                                            // 2, which is not > 2, so load-more stays on. After
                                            // page 2, mPage is 3 > 2, so loadMoreEnd is called.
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
                        FuwuZhaopinActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                //加载失败
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                // mPage is unchanged here, so a retry asks for the same page
                                // again.
                                if (isLoadmore) {
                                    adapter_people.getLoadMoreModule().loadMoreFail();
                                }
                            }
                        });
                    }
                });
    }
}
