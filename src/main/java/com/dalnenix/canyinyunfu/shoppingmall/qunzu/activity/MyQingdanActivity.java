/*
 * Shows a paged list of MyList items for the current user and lets the user add one of them to the
 * record whose key arrived in the "ids" extra. requestData fetches pages through NetClient, and
 * mPage and allPage are shared by the first load, pull-to-refresh and the adapter's load-more
 * callback. Tapping an item's addText view opens SureToAddDialog. Confirming the dialog posts that
 * item's orderid, and the screen closes when the server reports success.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyList;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.MyQingdanAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SureToAddDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQingdanActivity  extends BaseActivity implements View.OnClickListener {//我的项目清单

    private User user;
    private int idy;

    private RecyclerView recycler_view;
    private SwipeRefreshLayout swipeLayout;
    MyQingdanAdapter adapterQd;
    private ImageView iv_back;
    private TextView middletitle;
    private LinearLayout nomessage;

    /**
     * Next page to request: starts at 1, moves on after each non-empty page, and is set back to 1
     * by refresh and by a failed request.
     */
    int mPage = 1;
    /**
     * Total page count from the last non-empty response; 0 means not yet known and turns off the
     * early stop in requestData.
     */
    int allPage = 0;
    /**
     * Filled from the "ids" extra in onCreateActivity and sent as "id" by addxiangmu.
     */
    private String id="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qingdan;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        EditTextUtils.injectView(getWindow().getDecorView());
        id=getIntent().getStringExtra("ids");

        user = UserUtils.getUser();
        // The adapter is built before initView, which attaches it to the RecyclerView and
        // registers its listeners.
        adapterQd = new MyQingdanAdapter(this);
        idy = user.idy;
        initView();
        requestData();
    }

    private void initView() {

        iv_back = findViewById(R.id.iv_back);

        iv_back.setOnClickListener(this);

        middletitle = findViewById(R.id.middletitle);

        swipeLayout = findViewById(R.id.swipeLayout);
        recycler_view = findViewById(R.id.recycler_view);

        recycler_view.setAdapter(adapterQd);

        nomessage = findViewById(R.id.nomessage);

        // Load-more reuses requestData unchanged, because mPage already points at the next page.
        adapterQd.getLoadMoreModule().setOnLoadMoreListener(this::requestData);

        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and keeps the old allPage; the stop check in
                // requestData cannot fire for page 1 while allPage is positive.
                mPage = 1;
                requestData();
            }
        });
        adapterQd.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is captured here, so the confirm callback sends that row's
                // orderid.
                MyList mlist = adapterQd.getItem(position);
                if (view.getId()==R.id.addText)//添加项目
                {
                    SureToAddDialog dialog = new SureToAddDialog(MyQingdanActivity.this);
                    dialog.show();
                    dialog.setOnConfirmListener(new SureToAddDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String name) {
                            addxiangmu(mlist.orderid);
                        }
                    });

                }
            }
        });


    }

    /**
     * Posts {id, detailedId} as a JSON string behind a loading dialog. Status 0 shows the server
     * msg as a type-1 toast and closes the screen. Any other status shows it as a type-2 toast and
     * keeps the screen open. A transport error shows the generic load_fail text.
     */
    private void addxiangmu(String orderid) {
        showLoadingDialog();
        JSONObject jsonObject= new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("detailedId",orderid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.shopmall.example/Api/group/detailedAddTask", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // Both callbacks work on dialogs and views, so they run their work through
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(retBody);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            if (status==0)
                            {
                                ToastUtils.showToastNew(msg, 1);
                                finish();
                            }else {
                                ToastUtils.showToastNew(msg, 2);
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
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    /**
     * Loads page mPage and merges it into the adapter: page 1 replaces the list and later pages
     * append to it.
     */
    private void requestData() {
        // The swipe spinner is cleared at once; page 1 shows the full-screen loading state
        // instead.
        swipeLayout.setRefreshing(false);
        if (mPage == 1) {
            showLoading();
        }
        // Stops once every known page is read. For example, with allPage = 3, mPage becomes 4
        // after page 3, and the next load-more call returns here without sending a request.
        if (mPage > allPage && allPage != 0) {
            return;
        }
        NetClient.quickCreate()
                .sceneUid(UserUtils.getUserId(), mPage)
                .enqueue(new CommonCallback<ListBean<MyList>>() {
                    @Override
                    public void onSuccess(ListBean<MyList> data) {
                        showContent();

                        if (data != null && data.list != null &&
                                data.list.size() != 0) {
                            // pageAll is taken only from non-empty responses, so an empty page
                            // never changes allPage.
                            allPage = data.pageAll;
                            if (mPage == 1) {
                                adapterQd.setList(data.list);
                            } else {
                                adapterQd.addData(data.list);
                            }
                            // isOver() decides whether the adapter keeps offering load-more or
                            // shows its end state.
                            if (!data.isOver()) {
                                adapterQd.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapterQd.getLoadMoreModule().loadMoreEnd();
                            }
                            // mPage advances only after a non-empty page.
                            mPage++;
                            if (adapterQd.getData().size() > 0) {
                                nomessage.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            } else {
                                nomessage.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            }
                        } else if (mPage == 1) {
                            // An empty first page shows the nomessage placeholder instead of the
                            // list.
                            nomessage.setVisibility(View.VISIBLE);
                            recycler_view.setVisibility(View.GONE);
                        } else {
                            // An empty later page means the list is complete.
                            adapterQd.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFail() {
                        // The error view's retry calls requestData, and because mPage is set back
                        // to 1 just after, the retry reloads from the first page.
                        showError(v -> {
                                    requestData();
                                }
                        );
                        mPage = 1;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
