/*
 * Lists the goods of one order in a paged RecyclerView and lets the user have the order mailed to
 * an address. When det_type is 0, the two tab rows are hidden and requestData2 pages through
 * goodsCartList. Any other det_type first loads a SceneList through requestData; fillTabLayout
 * then builds scene and department tabs, and selecting them drives requestList through
 * sceneGoodsListsor. Both loaders share mPage, count and the adapter, and the load-more listener
 * calls whichever loader det_type chose. The mail path checks the address domain in the dialog and
 * then calls excel.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.ListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsLists;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.ExcelDialog;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.DimenUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单商品详细
 */
public class OrderGoodsDetailFragment extends BaseFragment {

    String orderId;//订单id
    int det_type;


    OrderGoodsDetailAdapter adapter;

    /**
     * Next page to request: fresh loads reset it to 1 and each successful page adds one, so after
     * page n has loaded it holds n+1.
     */
    private int mPage = 1;
    /**
     * Page size sent with every list request.
     */
    private int count = 10;
    /**
     * Scene and department ids sent with requestList; fillTabLayout sets them from the first
     * scene, and the tab listeners update them.
     */
    String sceneId;
    String depart;
    /**
     * Null until requestData succeeds, so on a first creation the early fillTabLayout call returns
     * at once.
     */
    SceneList mSceneList;
    private TabLayout tab1, tab2;
    private View view_line;

    public OrderGoodsDetailFragment() {
    }

    public static OrderGoodsDetailFragment newInstance(String orderId, int det_type) {
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putInt("det_type", det_type);
        OrderGoodsDetailFragment fragment = new OrderGoodsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_goods_details;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Without arguments, orderId stays null and det_type stays 0, which selects the plain list
        // path.
        if (getArguments() != null) {
            orderId = getArguments().getString("orderId");
            det_type = getArguments().getInt("det_type");
        }
        tab1 = (TabLayout) findViewById(R.id.tab1);
        tab2 = (TabLayout) findViewById(R.id.tab2);
        view_line = findViewById(R.id.view_line);
        adapter = new OrderGoodsDetailAdapter();
        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Load-more must call the loader that filled page 1, because the two loaders hit different
        // requests and only requestList uses the tab state.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (det_type == 0) {
                requestData2(true);
            } else {
                requestList(true);
            }
        });


        recyclerView.setAdapter(adapter);

        // On a first creation mSceneList is still null here, so the real fill happens when
        // requestData succeeds.
        fillTabLayout();

        findViewById(R.id.excel).setOnClickListener(v -> {//发送邮件
            final ExcelDialog dialog = new ExcelDialog(mContext);
            dialog.show();
            dialog.setOnConfirmListener(email -> {
                int emailsource = 0;
                // Only two domain suffixes are accepted, mapped to source codes 1 and 2; any other
                // address keeps 0, shows a toast and leaves the dialog open for another try.
                if (email.endsWith("@qq.com")) {
                    emailsource = 1;
                } else if (email.endsWith("@163.com")) {
                    emailsource = 2;
                }
                if (emailsource == 0) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1921), 0);
                    return;
                }
                dialog.dismiss();
                excel(email, emailsource);
            });
        });
        // For det_type 0 the two tab rows and the line between them are hidden, because the plain
        // list path uses no scenes or departments.
        if (det_type == 0) {
            tab1.setVisibility(View.GONE);
            tab2.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            requestData2(false);
        } else {
            requestData();
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This reads the adapter field rather than the callback parameter, which has the
                // same name and shadows it.
                Goods item = OrderGoodsDetailFragment.this.adapter.getData().get(position);
                GoodsDetailsActivity.start(mContext, item.goods_id, 0);
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Loads one page of goodsCartList. A fresh load (isLoadMore false) shows the loading state,
     * resets mPage to 1 and empties the list before the call, while a load-more keeps mPage and
     * the current rows. For example, with pageAll 3, pages 1, 2 and 3 are fetched, and after page
     * 3 the check 3 >= 3 ends load-more.
     */
    private void requestData2(final boolean isLoadMore) {
        if (!isLoadMore) {
            showLoading();
        }
        mPage = isLoadMore ? mPage : 1;
        if (mPage == 1) {
            List<Goods> goodsList = new ArrayList<>();
            adapter.setList(goodsList);
        }
        NetClient.quickCreate()
                .goodsCartList(UserUtils.getUserId(), orderId, String.valueOf(mPage), String.valueOf(count))
                .enqueue(new CommonCallback<ListBean<Goods>>() {
                    @Override
                    public void onSuccess(ListBean<Goods> listBean) {
                        showContent();
                        if (isLoadMore) {
                            adapter.addData(listBean.list);
                        } else {
                            adapter.setList(listBean.list);
                        }
                        // loadMoreEnd stops further load-more callbacks, while loadMoreComplete
                        // re-arms them for the next page.
                        if (mPage >= listBean.pageAll) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        mPage++;
                    }

                    @Override
                    public void onFail() {
                        // The retry always restarts from page 1, even when the failed request was
                        // a load-more.
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestData2(false);
                            }
                        });
                    }
                });
    }

    private void fillTabLayout() {
        // Returns when there is no data or the scene list is empty, leaving the tabs and list
        // unchanged.
        if (mSceneList == null || mSceneList.scene == null || mSceneList.scene.size() == 0) {
            return;
        }
        sceneId = mSceneList.scene.get(0).scene_id;
        depart = mSceneList.scene.get(0).arr.get(0).id;
        // This is the single initial list load, because the tab listeners are attached only after
        // the first tabs are added, so building those tabs triggers no request.
        requestList(false);
        tab1.removeAllTabs();
        for (SceneList.Scene scene : mSceneList.scene) {
            tab1.addTab(tab1.newTab().setText(scene.scenetitle));
        }
        tab2.removeAllTabs();
        for (SceneList.DepartList depart : mSceneList.scene.get(0).arr) {
            tab2.addTab(tab2.newTab().setText(depart.title));
        }
        tab1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Re-adding tabs selects the first department, and tab2's listener then sets
                // depart and loads page 1, so a scene change sends one request.
                tab2.removeAllTabs();
                // The tab position indexes mSceneList.scene directly, which relies on tabs having
                // been added in list order.
                sceneId = mSceneList.scene.get(tab.getPosition()).scene_id;
                for (SceneList.DepartList depart : mSceneList.scene.get(tab.getPosition()).arr) {
                    tab2.addTab(tab2.newTab().setText(depart.title));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The department id is looked up under tab1's current selection, so it always
                // belongs to the scene that tab1 shows.
                depart = mSceneList.scene.get(tab1.getSelectedTabPosition()).arr.get(tab.getPosition()).id;
                requestList(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Loads the scene list for this order, stores it and rebuilds the tabs on success;
     * fillTabLayout then starts the first requestList. A failure offers a retry that repeats this
     * whole request.
     */
    private void requestData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        NetClient.quickCreate()
                .sceneListor(map)
                .enqueue(new CommonCallback<SceneList>() {
                    @Override
                    public void onSuccess(SceneList sceneList) {
                        showContent();
                        mSceneList = sceneList;
                        fillTabLayout();
                    }

                    @Override
                    public void onFail() {
                        showError(v -> requestData());
                    }
                });
    }

    /**
     * Uses the same paging as requestData2, but against sceneGoodsListsor with the current depart
     * and sceneId, and it shows no loading state on fresh loads.
     */
    private void requestList(final boolean isLoadMore) {
        mPage = isLoadMore ? mPage : 1;
        if (mPage == 1) {
            List<Goods> goodsList = new ArrayList<>();
            adapter.setList(goodsList);
        }
        // leave room for the two tab rows above the status layout
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mStatusLayout.getLayoutParams();
        layoutParams.topMargin = DimenUtils.dp2px(85.0F);
        mStatusLayout.setLayoutParams(layoutParams);
        // Logs the request parameters at error level on each call.
        Log.e("zyLog", "订单商品列表==" + orderId + "-----" + depart + "-----" + sceneId + "-----" + mPage);
        NetClient.quickCreate()
                .sceneGoodsListsor(UserUtils.getUserId(), orderId, depart, sceneId, String.valueOf(mPage), String.valueOf(count))
                .enqueue(new CommonCallback<SceneGoodsLists>() {
                    @Override
                    public void onSuccess(SceneGoodsLists goodsLists) {
                        showContent();
                        if (isLoadMore) {
                            adapter.addData(goodsLists.goodsList);
                        } else {
                            adapter.setList(goodsLists.goodsList);
                        }
                        if (mPage >= goodsLists.pageAll) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        mPage++;
                    }

                    @Override
                    public void onFail() {
                        // The retry reloads page 1 of the current scene and department.
                        showError(v -> requestList(false));
                    }
                });
    }

    /**
     * Asks the server through mailers to send this order to the given address, using the source
     * code picked in the confirm listener. A loading dialog stays up until the reply comes back.
     * Success shows a confirmation toast, and failure only closes the dialog, with no message.
     */
    private void excel(String email, int emailsource) {
        showLoadingDialog();
        NetClient.quickCreate()
                .mailers(UserUtils.getUserId(), orderId, email, emailsource, 1, "http://www.shop.example/")
                .enqueue(new CommonCallback<String>() {
                    @Override
                    public void onSuccess(String entity) {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2043), 1);
                    }

                    @Override
                    public void onFail() {
                        dismissLoadingDialog();
                    }
                });
    }
}
