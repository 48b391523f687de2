/*
 * Shows the current user's task orders for one status tab as a paged, pull-to-refresh list, with a
 * panel for dispatching an order to a worker. The tab title maps to a status code in
 * requestOrderList. When no title was passed, a tab position from a sticky EventOrder supplies it.
 * requestData then posts that code, the user id and the page number, and fills the list adapter.
 * Tapping an order's dispatch control records its id in orderId, may fetch workers into listShifu,
 * and shows pop_paidan. Tapping a worker row then posts the dispatch and reloads page 1. Every
 * network callback hops to the UI thread before it touches views or fields.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.DingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.ShifuBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.DingdanDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ShouyintaiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ErqiMyrenwuListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.PaidanSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound in initView, which runs from onCreateFragment, so every listener and request
 * below assumes initView has already run.
 */
public class ErqiMyrenwuListFragment extends BaseFragment {
    /**
     * Next page to request. It is reset to 1 on refresh and incremented after each successful
     * load, so after loading page n it holds n + 1.
     */
    private int mPage = 1;
    private boolean isGetData = false;
    private ErqiMyrenwuListAdapter mOrderListAdapter;
    private String title;
    private RecyclerView recyclerView;
    private LinearLayoutCompat emptyLayout;
    /**
     * Status sent to the server, derived from the tab title (0, 1, 2, 3 or -1).
     */
    private String index;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Tab position taken from the last EventOrder. It is only used to pick a title when none came
     * in the arguments. The value 6 matches no tab case and makes onStart skip its own load.
     */
    private int title_index;
    private TextView go_list;
    private DingdanBean beanDingdan;
    /**
     * Read once in onCreateFragment. Only when it equals "1" does a dispatch tap fetch a fresh
     * worker list.
     */
    String task_idy = "";
    private ImageView cose_popshifu;
    private LinearLayout pop_paidan;
    /**
     * Workers shown in the dispatch panel. paidan indexes into it with the tapped row position, so
     * it must stay the same list the worker adapter was given.
     */
    private List<ShifuBean> listShifu = new ArrayList<>();
    private RecyclerView recycler_paidan;
    /**
     * Id of the order row whose child view was tapped last. Any child click on an order row
     * overwrites it, and paidan sends whatever it holds.
     */
    private String orderId = "";
    PaidanSelectAdapter adapter_shifu = new PaidanSelectAdapter(getActivity());
    LinearLayoutCompat meiyoushuju;
    private int idy;

    /**
     * The title goes into the arguments Bundle so it is restored when the system recreates the
     * fragment.
     */
    public static ErqiMyrenwuListFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        ErqiMyrenwuListFragment fragment = new ErqiMyrenwuListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        // Cached here because the dispatch tap handler checks it on every tap.
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
        initView();
    }

    /**
     * Left empty: loading is driven by onStart and by EventOrder deliveries instead.
     */
    @Override
    protected void lazyLoad() {
    }

    private void initView() {
        // The go_list button is hidden for this list, and its click listener below does nothing.
        findViewById(R.id.go_list).setVisibility(View.GONE);
        cose_popshifu = findViewById(R.id.cose_popshifu);
        meiyoushuju = findViewById(R.id.meiyoushuju);
        recycler_paidan = findViewById(R.id.recycler_shifu);
        recyclerView = findViewById(R.id.recycler_view);
        mOrderListAdapter = new ErqiMyrenwuListAdapter(getActivity());
        emptyLayout = findViewById(R.id.llc);
        // The user's idy is handed to the adapter, which uses it when binding rows.
        idy = UserUtils.getUser().idy;
        mOrderListAdapter.idy(idy);
        pop_paidan = findViewById(R.id.pop_paidan);
        recyclerView.setAdapter(mOrderListAdapter);

        // With no item animator, the setList and addData calls below redraw rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down always reloads from page 1 and replaces the rows shown.
                requestOrderList(false);
            }
        });
        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击任务，进入任务详情页
                DingdanDetailsActivity.start(getActivity(),mOrderListAdapter.getData().get(position).getId());
            }
        });
        findViewById(R.id.go_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Scrolling to the end requests page mPage and appends it. loadMoreEnd in requestData
        // stops further calls once the last page is reached.
        mOrderListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestOrderList(true));

        recycler_paidan.setAdapter(adapter_shifu);

        adapter_shifu.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.text_paidans:
                        // The position is an index into listShifu, the list last given to this
                        // adapter.
                        paidan(position);
                        break;
                }
            }
        });

        mOrderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DingdanBean.DingdanList bean=mOrderListAdapter.getData().get(position);
                orderId = bean.getId();
                switch (view.getId()){
                    case R.id.paidanStatus:
                        // Only rows whose is_pits is "1" react. When task_idy is not "1", the
                        // panel opens with whatever worker list the adapter already holds, which
                        // is empty before any fetch.
                        if("1".equals(bean.getIs_pits())){
                            if("1".equals(task_idy)){
                                //点击派单拿出师傅
                                request_shifu();
                            }
                            pop_paidan.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.zhifu:
                        // Opens checkout with this row's order number, price and id.
                        ShouyintaiActivity.start(getActivity(),mOrderListAdapter.getData().get(position).getOrder_num(),mOrderListAdapter.getData().get(position).getPrice(),mOrderListAdapter.getData().get(position).getId(),"1");
                        break;
                }
            }
        });
        cose_popshifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_paidan.setVisibility(View.GONE);
            }
        });

        // Setting a listener makes the panel clickable, so taps on its background are consumed
        // instead of reaching the list underneath.
        pop_paidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hides the dispatch panel when the tab leaves view. The null check covers calls that
        // arrive before initView binds the panel.
        if(!isVisibleToUser){
            if(pop_paidan!=null){
                pop_paidan.setVisibility(View.GONE);
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
    /**
     * Builds the dispatch request from two taps: orderId comes from the order row tapped earlier,
     * and recUid, corName and prPhone come from the worker at this position.
     */
    private void paidan(int position) {
        try {
            ShifuBean bean= listShifu.get(position);
            JSONObject json=new JSONObject();
            json.put("orderId",orderId);
            json.put("taskUid", UserUtils.getUserId());
            json.put("recUid", bean.getUid());
            json.put("corName", bean.getData().getCorName());
            json.put("prPhone", bean.getData().getPrPhone());
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/piLeaflets", json+"", new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();

                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                String status = jsonObject.optString("status");
                                String msg = jsonObject.optString("msg");
                                // Status "0" hides the panel, shows the server message with style
                                // 1, and reloads page 1 so the order's new state appears. Any
                                // other status shows the message with style 2 and leaves the panel
                                // open.
                                if ("0".equals(status)) {
                                    //调用成功
                                    pop_paidan.setVisibility(View.GONE);
                                    ToastUtils.showToastNew(msg, 1);
                                    requestOrderList(false);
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
                public void onError(String error) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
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
    /**
     * Fetches the current user's workers and replaces listShifu with the parsed result, so later
     * positions from the worker adapter index into this new list.
     */
    private void request_shifu() {

        try {
            JSONObject json=new JSONObject();
            json.put("uid", UserUtils.getUserId());
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/settledWorkList", json+"", new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            listShifu = JsonJiexiUtils.shifuList(retBody);

                            adapter_shifu.setList(listShifu);
                            // With no workers, the meiyoushuju placeholder replaces the worker
                            // list.
                            if(listShifu.size()==0){
                                recycler_paidan.setVisibility(View.GONE);
                                meiyoushuju.setVisibility(View.VISIBLE);
                            }else {
                                recycler_paidan.setVisibility(View.VISIBLE);
                                meiyoushuju.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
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
    private void requestOrderList(boolean isLoadMore) {
        // The spinner is stopped before the request is sent, so a pull-to-refresh never waits on
        // the network to hide it.
        swipeLayout.setRefreshing(false);
        // Only fills a missing title. For example, title_index 2 sets the jinxingzhong string, and
        // the chain below then gives index "2". Once title is set it is never re-derived, so later
        // events with other positions do not change the status.
        if (title == null) {
            switch (title_index) {
                case 0:
                    title = UiUtils.getString(R.string.text_1410);
                    break;
                case 1:
                    title = UiUtils.getString(R.string.to_be_paid);
                    break;
                case 2:
                    title = UiUtils.getString(R.string.jinxingzhong);
                    break;
                case 3:
                    title = UiUtils.getString(R.string.completed);
                    break;
                case 4:
                    title = UiUtils.getString(R.string.cancelled);
                    break;

            }
        }
        // If title matches no branch, for example title_index 6 with no title, index keeps its
        // previous value. Before any match that value is null, and JSONObject.put with null drops
        // the status key.
        if (UiUtils.getString(R.string.text_1410).equals(title)) {
            index = "0";
        } else if (UiUtils.getString(R.string.to_be_paid).equals(title)) {
            index = "1";
        } else if (UiUtils.getString(R.string.jinxingzhong).equals(title)) {
            index = "2";
        } else if (UiUtils.getString(R.string.completed).equals(title)) {
            index = "3";
        } else if (UiUtils.getString(R.string.cancelled).equals(title)) {
            index = "-1";
        }
        requestData(isLoadMore);
    }

    /**
     * A refresh resets mPage to 1 before the request, while load-more sends the page saved by the
     * previous success.
     */
    private void requestData(boolean isLoadMore) {
        if (!isLoadMore) {
            mPage = 1;
        }
        try {
            JSONObject json=new JSONObject();
            json.put("uid", UserUtils.getUserId());
            json.put("status", index);
            json.put("page", mPage);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskOrderUserList", json+"", new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            beanDingdan = JsonJiexiUtils.dingdanList(retBody);

                            if (beanDingdan != null) {
                                // Load-more appends to the rows already shown, while a refresh
                                // replaces them with page 1, whatever other page-1 loads did to
                                // mPage.
                                if (isLoadMore) {
                                    mOrderListAdapter.addData(beanDingdan.getListDingdan());
                                } else {
                                    mOrderListAdapter.setList(beanDingdan.getListDingdan());
                                    mPage = 1;
                                }
                                // The page just loaded is compared with pageAll before the
                                // increment. For example, with pageAll 3, loading page 3
                                // reports end and moves mPage to 4.
                                if (mPage >= beanDingdan.getPageAll()) {
                                    mOrderListAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    mOrderListAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;

                                // A total of 0 swaps the list for the empty layout. Any other
                                // total shows the list again.
                                if (Integer.parseInt(beanDingdan.getTotal()) == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    emptyLayout.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // Only a load-more failure puts the footer into its failed state. A
                            // failed refresh just shows the toast and keeps the rows already
                            // shown.
                            if (isLoadMore) {
                                mOrderListAdapter.getLoadMoreModule().loadMoreFail();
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
     * Being sticky, this also receives the last EventOrder posted before registration, at the
     * moment of registering. Each delivery stores the position and reloads page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventOrder order) {
        title_index = order.getIndex();
        requestOrderList(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering delivers the current sticky EventOrder to even() at once, which can set
        // title_index before the check below.
        EventBus.getDefault().register(this);
        // Unless the stored position is already 6, this loads page 1 and posts a sticky
        // EventOrder(6). Because this fragment is registered, even() receives it too, sets
        // title_index to 6 and loads page 1 again. The stored 6 makes the next onStart skip this
        // block.
        if (title_index != 6) {
            requestOrderList(false);
            EventBus.getDefault().postSticky(new EventOrder(6));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so a stopped fragment receives no EventOrder and
        // fires no reloads.
        EventBus.getDefault().unregister(this);
    }
}
