/*
 * Shows the signed-in user's task list, loaded page by page from the server, with pull-to-refresh,
 * load-more and an empty-state view. requestData is the single loader. requestData(false) resets
 * mPage to 1 and replaces the adapter's list. requestData(true) appends the next page. Item clicks
 * open a detail screen. The two child buttons either open a modify screen or confirm and post a
 * cancel request through quxiaoRenwu, which reloads page 1 on success. The list is also reloaded
 * whenever the activity restarts.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.DingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.MyFabuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFabuActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout lay_allread;
    LinearLayoutCompat meiyoushuju;
    /**
     * One adapter instance, built with the activity, is shared by the RecyclerView, the load-more
     * module and both click listeners.
     */
    MyFabuAdapter adapter = new MyFabuAdapter(this);
    private RecyclerView recycler_photo;
    /**
     * Holds the most recently parsed page response; its getPageAll value decides whether more
     * pages remain.
     */
    private DingdanBean beanDingdan;
    /**
     * The next page number to request. It is reset to 1 before a refresh and advanced only after a
     * response parses successfully, so a failed load-more asks for the same page again.
     */
    private int mPage = 1;
    private SwipeRefreshLayout swipeLayout;
    TextView edit;
    private View menu;
    ImageView iv_kefu;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyFabuActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // The status bar placeholder view gets the accent colour and the system status bar height.
        // On devices where StatusBarUtils reports no light status bar support, it falls back to
        // colorCCC.
        View statusBar = findViewById(R.id.status_bar);
        statusBar.setBackgroundColor(UiUtils.getColor(R.color.colorAccent));
        StatusBarUtils.setViewStatusBarHeight(statusBar);
        if (!StatusBarUtils.supportLightStatusBar()) {
            statusBar.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
        }

        // initView must run before the first requestData, because requestData calls
        // swipeLayout.setRefreshing and swipeLayout is only assigned inside initView.
        initView();
        requestData(false);

        //点击空白区域隐藏键盘
        EditTextUtils.injectView(getWindow().getDecorView());

    }

    private void initView() {

        lay_allread = findViewById(R.id.lay_allread);
        meiyoushuju = findViewById(R.id.meiyoushuju);
        recycler_photo = findViewById(R.id.recycler_photo);
        iv_kefu = findViewById(R.id.iv_kefu);

        //适配器
        recycler_photo.setAdapter(adapter);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // A pull-to-refresh reloads from page 1 and replaces the current rows.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(false);
            }
        });

        // Reaching the list end appends the page held in mPage instead of replacing the list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData(true));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are DingdanBean.DingdanList rows; the detail screen gets the row id, an
                // empty second argument and the text_1703 string.
                DingdanBean.DingdanList dingdanList = (DingdanBean.DingdanList) adapter.getItem(position);
                RenwuDetailsActivity.start(MyFabuActivity.this, dingdanList.getId(), "", UiUtils.getString(R.string.text_1703));
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DingdanBean.DingdanList bean = (DingdanBean.DingdanList) adapter.getItem(position);
                // Child clicks are told apart by the clicked view's id; ids other than these two
                // are ignored.
                switch (view.getId()) {
                    case R.id.xiugaistatus:
                        ModifyRenwuActivity.start(MyFabuActivity.this, bean.getId(), bean.getMid());
                        break;

                    case R.id.quxiaoRenwu:
                        // The confirm listener is attached after show() but before any tap can
                        // reach it. On confirm it posts the cancel request for the captured row
                        // and then closes the dialog.
                        BindAdviserDialog bindAdviserDialog = new BindAdviserDialog(mContext,
                                UiUtils.getString(R.string.text_1865));
                        bindAdviserDialog.show();
                        bindAdviserDialog.setOnConfirmListener(new BindAdviserDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                quxiaoRenwu(bean.getId(), bean.getTask_orderid());

                                bindAdviserDialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });

        iv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The iv_kefu icon only closes this screen.
                finish();

            }
        });

        lay_allread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After the publish screen returns, onRestart reloads page 1, so a new task shows
                // up without a manual refresh.
                FabuRenwuActivity.start(MyFabuActivity.this);

            }
        });

    }

    /**
     * Posts the row's id and task_orderid as a JSON body. Both callbacks switch to the UI thread
     * before touching the dialog or toasts. A status of 0 shows the success text and reloads page
     * 1; any other status shows the server's msg. An unparsable reply only logs, after the loading
     * dialog is already dismissed.
     */
    private void quxiaoRenwu(String id, String task_orderid) {
        showLoadingDialog();
        try {
            JSONObject ob = new JSONObject();
            ob.put("id", id);
            ob.put("task_orderid", task_orderid);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop-api.example/Api/task/cancelTaskData", String.valueOf(ob), new OkHttpClientUtil.IOkHttpClientCallBack() {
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
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1843), 1);
                                    requestData(false);
                                } else {
                                    ToastUtils.showToastNew(msg, 2);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String retMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestData(boolean isLoadMore) {
        showLoadingDialog();

        // The swipe spinner is stopped at once because the loading dialog shows progress instead,
        // so a refresh never leaves the spinner running.
        swipeLayout.setRefreshing(false);
        if (!isLoadMore){
            mPage = 1;
        }

        try {
            JSONObject ob = new JSONObject();
            ob.put("uid", UserUtils.getUserId());
            ob.put("page", mPage);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop-api.example/Api/task/taskUserList", String.valueOf(ob), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // When the parser returns null, nothing changes: the list, the page
                            // counter and the load-more state stay as they were.
                            beanDingdan = JsonJiexiUtils.dingdanList(retBody);
                            if (beanDingdan != null) {

                                if (isLoadMore) {
                                    adapter.addData(beanDingdan.getListDingdan());
                                }else {
                                    adapter.setList(beanDingdan.getListDingdan());
                                }

                                //处理分页
                                mPage ++;
                                if (mPage > beanDingdan.getPageAll()) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }

                                //处理布局情况
                                if (adapter.getItemCount() == 0) {
                                    meiyoushuju.setVisibility(View.VISIBLE);
                                    recycler_photo.setVisibility(View.GONE);
                                }else {
                                    meiyoushuju.setVisibility(View.GONE);
                                    recycler_photo.setVisibility(View.VISIBLE);
                                }

                            }

                        }
                    });
                }

                @Override
                public void onError(String retMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // Only a load-more failure is reported to the load-more module; a
                            // failed refresh leaves the current rows and only shows the load_fail
                            // toast.
                            if (isLoadMore) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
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
     * Returning to this screen from any other activity reloads page 1, which picks up edits or
     * cancellations made elsewhere.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestData(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){


        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain status_bar, swipeLayout, recycler_photo, meiyoushuju,
        // lay_allread and iv_kefu, since all are looked up by id without null checks.
        return R.layout.erqi_activity_myfabu;
    }

}
