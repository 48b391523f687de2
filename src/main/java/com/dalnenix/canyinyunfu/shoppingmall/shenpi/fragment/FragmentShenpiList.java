/*
 * Shows one tab of a paged approval list; the tab index from the arguments chooses the type value
 * sent to the server. Each request POSTs the stored admin id, the page, and the search code and
 * time range read from static fields on ShenpiListActivity. The rows then replace or extend the
 * list on the UI thread. Page one is reloaded on resume, when the tab becomes visible after
 * creation, on pull-to-refresh and on a "shenpiRefreshData" broadcast; load-more asks for the next
 * page. Tapping a row opens ShenpiInfoActivity with that row's perinfo fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.ShenpiInfoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.ShenpiListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.ShenpiAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.ShenpiListBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentShenpiList extends BaseFragment {
    /**
     * Tab index from newInstance; requestList maps it to the server's type value.
     */
    private int position = 0;

    private User user;

    private SwipeRefreshLayout swipeLayout;
    private LinearLayout nomessage;
    private RecyclerView recycler_view;

    private ShenpiAdapter adapter;

    public static FragmentShenpiList newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("position", type);
        FragmentShenpiList fragment = new FragmentShenpiList();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Next page to ask for; it is reset to 1 for reloads and set to one past the page of each
     * successful response.
     */
    private int mPage = 1;
    /**
     * Every broadcast it receives reloads page one of this tab; it is registered in
     * onCreateFragment and removed in onDestroyView.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestList(false, position);
        }
    };

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }

        user = UserUtils.getUser();

        adapter = new ShenpiAdapter(getActivity());

        // Set once the adapter exists, so setUserVisibleHint cannot start a request whose response
        // would reach a null adapter.
        isCreated = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction("shenpiRefreshData");
        getActivity().registerReceiver(registerReceiver, filter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Views and listeners are looked up and attached on every start, so they exist before the
        // response to onResume's request arrives.
        initView();
    }

    private void initView() {
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        nomessage = (LinearLayout) findViewById(R.id.nomessage);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(false);
                requestList(false, position);
            }
        });

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);

        // Load-more asks for mPage, which the last successful response already set to the
        // following page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestList(true, position);
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShenpiListBean models = (ShenpiListBean) adapter.getItem(position);
                // A row without perinfo cannot open the detail screen and only shows the
                // load-failure message.
                if (models.perinfo != null) {
                    ShenpiInfoActivity.start(getActivity(),
                            models.perinfo.bind_type,
                            models.perinfo.type,
                            models.perinfo.aoid + "",
                            models.perinfo.id,
                            models.perinfo.order_billid,
                            models.perinfo.supplierId,
                            models.perinfo.orderId,
                            models.perinfo.templateName);
                } else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 0);
                }
            }
        });

    }

    /**
     * type is the tab index; with isLoadmore false the request restarts at page 1 and replaces the
     * list, with true it asks for mPage and appends.
     */
    private void requestList(boolean isLoadmore, int type) {
        showLoadingDialog();

        if(!isLoadmore){
            mPage = 1;
        }
        // Captured before the call so the response is judged by the page it asked for, even if
        // mPage changed in the meantime.
        final int reqPage = mPage;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("adminId", SPUtils.getStringPerson(Api.Count.ADMIN_ID));
            // The page number is sent as a string.
            jsonObject.put("page", mPage+"");
            // Tab index to type: 0 sends "-1", 1 sends "0", 2 sends "3", 3 sends "1", and any
            // other index sends no type key.
            switch (type) {
                case 0:
                    jsonObject.put("type", "-1");
                    break;
                case 1:
                    jsonObject.put("type", "0");
                    break;
                case 2:
                    jsonObject.put("type", "3");
                    break;
                case 3:
                    jsonObject.put("type", "1");
                    break;
            }
            // Filters come from static fields on ShenpiListActivity, so every tab sends whatever
            // values the activity holds at request time.
            jsonObject.put("code", ShenpiListActivity.code);
            jsonObject.put("stime", ShenpiListActivity.spStime);
            jsonObject.put("etime", ShenpiListActivity.spetime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/approval/approvalListApp", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {

            @Override
            public void onSuccessful(String retBody) {


                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();

                        try {
                            JSONObject body = new JSONObject(retBody);
                            int status = body.optInt("status");
                            String message = body.optString("msg");
                            int pageAll = body.optInt("pageAll");

                            if (status == 0) {

                                JSONObject data = body.optJSONObject("data");
                                // Rows are read from data.array and parsed one by one with Gson;
                                // null results are skipped.
                                JSONArray array  = data.optJSONArray("array");

                                List<ShenpiListBean> listBeans = new ArrayList<>();
                                for(int i = 0;i<array.length();i++){
                                    JSONObject orderobj = array.getJSONObject(i);
                                    String ordermsg = orderobj.toString();
                                    ShenpiListBean shenpiListBean = new Gson().fromJson(ordermsg, ShenpiListBean.class);
                                    if(shenpiListBean == null){
                                        continue;
                                    }
                                    listBeans.add(shenpiListBean);
                                }
                                if (isLoadmore) {
                                    adapter.addData(listBeans);
                                } else {
                                    adapter.setList(listBeans);
                                }

                                // Uses reqPage rather than mPage: with pageAll 4, a response for
                                // page 4 ends load-more and one for page 3 leaves it open; a
                                // missing pageAll reads as 0 and ends it.
                                if (reqPage >= pageAll) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                // Set from reqPage, so after page 2 arrives the next load-more
                                // asks for page 3, whatever mPage was in the meantime.
                                mPage = reqPage + 1;
                                // The empty view depends on the adapter's total row count, not
                                // just this page.
                                if (adapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ToastUtils.showToastNew(message, 2);
                                // Only a failed load-more is marked failed, so that page can be
                                // retried; a failed reload just shows the message and keeps the
                                // old rows.
                                if (isLoadmore) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }

                        } catch (JSONException e) {
                            // Parse errors only print a stack trace; the dialog is already closed.
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onError(String msg) {

                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // Network failures follow the same rule as a non-zero status, with a
                        // generic message.
                        if (isLoadmore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the swipeLayout, nomessage and recycler_view ids that initView
        // looks up.
        return R.layout.fragment_shenpi_list;
    }

    /**
     * Stays false until onCreateFragment sets it.
     */
    protected boolean isCreated = false;

    @Override
    protected void lazyLoad() {

    }

    /**
     * The pager can call this before onCreateFragment, and the flag makes that call do nothing;
     * after creation, each time the tab becomes visible page one is reloaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            requestList(false, position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page one is reloaded on every resume, on top of reloads from visibility, refresh and the
        // broadcast; each reload replaces the list.
        requestList(false, position);
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(registerReceiver);
    }
}
