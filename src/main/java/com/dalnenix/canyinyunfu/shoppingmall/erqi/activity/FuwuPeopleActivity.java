/*
 * Shows, in a three-column grid, the entries the server returns for one user id passed in through
 * the launching intent. start builds that intent, and onCreateActivity reads the id back, sets up
 * the views and sends the first request. Each pull-to-refresh sends the same request again.
 * requestDataXinpin posts the id, and its callbacks run on the UI thread, where the JSON is parsed
 * by hand into listPeople. That list is then handed to the adapter, or the empty-state view llc is
 * shown instead. There is no paging, so every successful response replaces the whole list.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FuwushangInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.Fuwu_people_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FuwuPeopleActivity extends BaseActivity {

    private SwipeRefreshLayout swipeLayout;//刷新
    private RecyclerView recycler_view;
    private GridLayoutManager mGridLayoutManager;
    private Fuwu_people_Adapter adapter_people;
    /**
     * Empty-state container. After a response with status 0, it and recycler_view are toggled so
     * that only one of the two is visible.
     */
    LinearLayoutCompat llc;

    /**
     * User id read from the launch intent and sent as the only request parameter.
     */
    String uid = "";
    /**
     * Reused across loads: cleared on every status-0 response, refilled, then passed to the
     * adapter.
     */
    private List<FuwushangInfoBean.SettledArr> listPeople =new ArrayList<>();
    /**
     * Entry point for callers; the id travels as the "uid" extra that onCreateActivity reads back.
     */
    public static void start(Context context, String uid) {
        Intent starter = new Intent(context, FuwuPeopleActivity.class);
        starter.putExtra("uid", uid);
        context.startActivity(starter);
    }


    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("uid");

        initToolbar(UiUtils.getString(R.string.text_1693));

        initview();
        // The first load happens right away; later loads come only from pull-to-refresh.
        requestDataXinpin();

        EditTextUtils.injectView(getWindow().getDecorView());//点击空白关闭软键盘（要放到activity中）

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuwu_people;
    }

    private void initview() {
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);//刷新

        // Span count 3, so items flow left to right in rows of three.
        mGridLayoutManager = new GridLayoutManager(mContext, 3);
        recycler_view.setLayoutManager(mGridLayoutManager);
        adapter_people = new Fuwu_people_Adapter(this);
        recycler_view.setAdapter(adapter_people);

        /**
         * 刷新
         */
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh sends the same request again; with no page number, the result replaces
                // the list rather than adding to it.
                requestDataXinpin();
            }
        });

    }
    private void requestDataXinpin() {
        // Stops the pull-to-refresh spinner at once; the loading dialog shown next is the progress
        // indicator until a callback dismisses it.
        swipeLayout.setRefreshing(false);
        showLoadingDialog();

        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON object as a string, e.g. {"uid":"42"}.
        OkHttpClientUtil.createAsycHttpPost(
                "https://www.mall.example/Api/task/settledArr",
                String.valueOf(paramsObject),
                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(final String retBody) {
                        // The callback updates views and the adapter, so the work is posted to the
                        // UI thread.
                        FuwuPeopleActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject jsonObject = new JSONObject(retBody);
                                    Integer status = jsonObject.optInt("status");
                                    // Any other status leaves the list and views as they were;
                                    // only the dialog is dismissed.
                                    if (status == 0) {
                                        listPeople.clear();

                                        JSONObject data = jsonObject.getJSONObject("data");
                                        String settledArr = data.optString("settledArr");
                                        // optString returns "" for a missing key and "null" for a
                                        // JSON null. A missing field and "settledArr": null
                                        // therefore both land in the empty-state branch, which
                                        // hides the recycler without updating the adapter.
                                        if (TextUtils.isEmpty(settledArr) || "null".equals(settledArr) || settledArr==null) {
                                            llc.setVisibility(View.VISIBLE);
                                            recycler_view.setVisibility(View.GONE);
                                        } else {

                                            // Only corName and experience are copied from each
                                            // element; any other fields of the server object are
                                            // dropped.
                                            JSONArray jsonArray = data.getJSONArray("settledArr");
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                                String corName = jsonObject1.optString("corName");
                                                String experience = jsonObject1.optString("experience");
                                                FuwushangInfoBean.SettledArr bean = new FuwushangInfoBean.SettledArr();
                                                bean.corName=corName;
                                                bean.experience=experience;
                                                listPeople.add(bean);
                                            }
                                            adapter_people.setList(listPeople);

                                            // Catches an empty array: "settledArr": [] passes the
                                            // check above but yields zero items, so the empty view
                                            // is shown.
                                            if (adapter_people.getItemCount() == 0) {
                                                llc.setVisibility(View.VISIBLE);
                                                recycler_view.setVisibility(View.GONE);
                                            } else {
                                                llc.setVisibility(View.GONE);
                                                recycler_view.setVisibility(View.VISIBLE);
                                            }

                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(final String message) {
                        FuwuPeopleActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A network failure leaves the list untouched and only shows the
                                // load-failure toast.
                                dismissLoadingDialog();
                                //加载失败
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }
                        });
                    }
                });
    }
}
