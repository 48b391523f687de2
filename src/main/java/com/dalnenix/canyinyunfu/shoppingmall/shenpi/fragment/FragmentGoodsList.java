/*
 * Shows a paged list of goods for one order bill and brand, fetched by POSTing the two ids from
 * the fragment arguments plus a page number. onCreateFragment reads the arguments, builds the
 * adapter, wires the views and requests page one. Pull-to-refresh restarts from page one and the
 * adapter's load-more asks for the next page. mPage is shared by all requests: it is reset to 1
 * for a refresh, captured before each call and moved on only when a matching response arrives on
 * the UI thread. While registered, between onStart and onDestroy, a broadcast with a fixed action
 * scrolls the list back to its first row.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.ShenpiGoodsAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.ShenpiGoodsBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGoodsList extends BaseFragment {
    private User user;

    private SwipeRefreshLayout swipeLayout;
    private LinearLayout nomessage;
    private RecyclerView recycler_view;

    private ShenpiGoodsAdapter adapter;

    /**
     * The first argument is stored as the brand id and the second as the order bill id, under the
     * keys onCreateFragment reads back.
     */
    public static FragmentGoodsList newInstance(String param1,String param2) {
        Bundle args = new Bundle();
        args.putString("brands_id", param1);
        args.putString("order_billid", param2);
        FragmentGoodsList fragment = new FragmentGoodsList();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both ids stay empty strings when the fragment has no arguments.
     */
    private String order_billid = "";
    private String brands_id = "";
    /**
     * Page number for the next request; it starts at 1 and moves forward only after a successful
     * response for the current page.
     */
    private int mPage = 1;
    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        if (getArguments() != null) {
            brands_id = getArguments().getString("brands_id");
            order_billid = getArguments().getString("order_billid");
        }

        user = UserUtils.getUser();


        // The adapter is created before initView because initView attaches it to the RecyclerView
        // and registers its load-more listener.
        adapter = new ShenpiGoodsAdapter(getActivity());

        initView();
        // Page one is loaded right away, since lazyLoad does nothing.
        requestList(false);
    }



    private void initView() {
        nomessage = (LinearLayout) findViewById(R.id.nomessage);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stops at once; the loading dialog that requestList opens
                // shows progress instead.
                swipeLayout.setRefreshing(false);
                requestList(false);
            }
        });

        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);

        // Both status calls run before the request; the page asked for is whatever mPage holds,
        // already advanced by the last successful response.
        adapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            adapter.getLoadMoreModule().loadMoreEnd();
            adapter.getLoadMoreModule().loadMoreComplete();
            requestList(true);
        });
    }
    /**
     * With isLoadmore false it starts over at page 1 and the response replaces the list; with true
     * it asks for mPage and the response is appended.
     */
    private void requestList(boolean isLoadmore) {
        showLoadingDialog();

        if(!isLoadmore){
            mPage = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_billid",order_billid);
            jsonObject.put("brands_id",brands_id);
            jsonObject.put("page",mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Captured so the callback can tell whether mPage moved on while this request was in
        // flight; for example, a refresh resets mPage to 1, so a late response for page 3 is
        // dropped.
        final int reqPage = mPage;
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/api/approval/orderGoods", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {

            @Override
            public void onSuccessful(String retBody) {


                // Adapter and view changes are posted to the UI thread from the HTTP callback.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog closes before the page check, so a dropped response still
                        // clears it.
                        dismissLoadingDialog();
                        // The load-more can fire again while its page loads; a page already shown is not added twice.
                        if (reqPage != mPage) {
                            return;
                        }

                        try {
                            JSONObject body = new JSONObject(retBody);
                            int status = body.optInt("status");
                            String message = body.optString("msg");
                            // optInt gives 0 for a missing key, so a body without pageAll makes
                            // mPage >= pageAll true and ends load-more.
                            int pageAll = body.optInt("pageAll");

                            if (status == 0) {

                                JSONObject data = body.optJSONObject("data");
                                // Rows are read from data.goodsList; each element is turned back
                                // into a string and parsed with Gson, and rows that parse to null
                                // are skipped.
                                JSONArray array  = data.optJSONArray("goodsList");

                                List<ShenpiGoodsBean> list = new ArrayList<>();
                                for(int i = 0;i<array.length();i++){
                                    JSONObject goodsobj = array.getJSONObject(i);
                                    String goodsmsg = goodsobj.toString();
                                    ShenpiGoodsBean bean = new Gson().fromJson(goodsmsg, ShenpiGoodsBean.class);
                                    if(bean == null){
                                        continue;
                                    }
                                    list.add(bean);
                                }
                                if (isLoadmore) {
                                    adapter.addData(list);
                                } else {
                                    adapter.setList(list);
                                }

                                // mPage still equals the page just shown here; with pageAll 3,
                                // page 3 ends load-more while page 2 leaves it open.
                                if (mPage >= pageAll) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                // Advanced only after the rows are applied, so once page 2 is
                                // shown the next load-more asks for page 3; a failed or non-zero
                                // response leaves mPage as it was.
                                mPage ++;
                                // The empty view depends on the adapter's total row count, so an
                                // empty later page keeps the earlier rows visible.
                                if (adapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-zero status only shows the server message; the list and
                                // mPage stay unchanged.
                                ToastUtils.showToastNew(message, 2);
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
                        // A network failure shows a generic message and leaves mPage unchanged, so
                        // the next attempt asks for the same page.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the nomessage, swipeLayout and recycler_view ids that initView
        // looks up.
        return R.layout.fragment_goods_list;
    }

    @Override
    protected void lazyLoad() {

    }
    /**
     * Brings position on screen; the first and last visible layout positions come from the first
     * and last attached child views.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        // Targets before or after the visible range are reached through smoothScrollToPosition;
        // only a visible target is aligned by pixel offset.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前,使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position-firstItem;
            // For a visible target, the child index is position minus firstItem, and the list
            // scrolls by that child's top so the row lines up with the top edge. For example, with
            // rows 5 to 9 shown, position 7 is child 2. For row 0 partly scrolled off, the top is
            // negative and the list scrolls back up.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else{
            // 第三种可能:跳转位置在最后可见项之后,使用smoothScrollToPosition
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void onStart() {
        super.onStart();

        // The receiver is registered on the host activity for this single action and unregistered
        // in onDestroy.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("com.pinpai.huojian");

        getActivity().registerReceiver(mBroadcastReceiver,mFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getActivity().unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott","on receive action="+intent.getAction());
            // Every received action is logged; only the matching action scrolls back to row 0.
            if( intent.getAction().equals("com.pinpai.huojian")){
                smoothMoveToPosition(recycler_view,0);
            }
        }
    };
}
