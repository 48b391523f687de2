/*
 * Shows the paged goods of one scene order, grouped under department tabs, and keeps the order's
 * totals bar current. The department list, order id, scene id and starting department come from
 * the arguments that newInstance packs. Tab clicks, deletes, spec edits, broadcasts, EventBus
 * events and becoming visible reset mPage to 1 and call requestData, which fetches one page and
 * replaces or extends the adapter's data. price() runs after each loaded page and after the totals
 * calls, filling the count and price views. A floating add button can be dragged, snaps to the
 * nearer side edge when released, and opens search on a plain tap.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AttrEditConBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.SceneGoodsAllPriceBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ScenePriceBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ScenePriceBeanData;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsLists;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.CartDetailedAddTwoDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.CreateListDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventShanChu;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.GoodsMyListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallSecondLevelLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsMyListFragment2 extends BaseFragment {

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private ImageView tianjia;
    /**
     * One adapter instance serves every department; requestData re-attaches it to the RecyclerView
     * when loading page 1.
     */
    GoodsMyListAdapter adapter = new GoodsMyListAdapter(mContext);
    /**
     * Filled asynchronously by loadUserInfo; until that response arrives it stays 0, so an early
     * tap on confirm opens CreateListDialog.
     */
    private int detailedCount;
    /**
     * Department whose goods are shown; later reloads use it. It starts as the "id" argument and
     * changes on tab clicks and after a delete empties a department.
     */
    private String curDepart;
    /**
     * Reused for every flag_title tap; its fields are overwritten from the tapped item each time.
     */
    private GoodsDetailsBean goodsDetailsBean=new GoodsDetailsBean();
    private GoodsDetails goodsDetails;
    int allpage;
    /**
     * Next 1-based page to fetch; every full reload sets it to 1 first, and only a successful
     * response advances it.
     */
    int mPage = 1;

    String orderid;
    String sceneId;
    /**
     * Department tabs; entries are removed from it when their last goods are deleted.
     */
    ArrayList<Mall.Arr> list;

    /**
     * The order id, scene id and department are Strings, so onCreateFragment reads them back with
     * getString; "id" holds the department, not the order.
     */
    public static GoodsMyListFragment2 newInstance(String id, String scene_id,
     String depart, ArrayList<Mall.Arr> list) {
        Bundle bundle = new Bundle();
        GoodsMyListFragment2 fragment = new GoodsMyListFragment2();
        bundle.putSerializable("data", list);
        bundle.putSerializable("orderid", id);
        bundle.putSerializable("sceneId", scene_id);
        bundle.putSerializable("id", depart);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_my_list2;
    }

    /**
     * Set during a drag by the touch listener and read by the click listener, so the click that
     * ends a drag does not open search.
     */
    boolean isDragging = false;
    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Starts first so detailedCount and the IS_INSIDE preference are filled while the rest of
        // the view is built; the call is asynchronous.
        loadUserInfo();

        //获取屏幕宽高
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        // The drag's bottom bound is the screen height minus 50 pixels.
        int screenHeight = metrics.heightPixels-50;

        if (getArguments() != null) {
            list = (ArrayList<Mall.Arr>) getArguments().getSerializable("data");
            orderid = getArguments().getString("orderid");
            sceneId = getArguments().getString("sceneId");
            curDepart =getArguments().getString("id");
            Log.i ("curDepart", curDepart);
        }

        // The first tab becomes the department to remove on an empty delete and supplies pid for
        // the "com.delete.second" broadcast.
        if(list.size()>0){
            removeId = list.get(0).id;
            pid=list.get(0).pid;
        }

        MallSecondLevelLayout mallSecondLevelLayout = (MallSecondLevelLayout) findViewById(R.id.second_level_layout);
        mallSecondLevelLayout.setSelectPos(0);
        mallSecondLevelLayout.setData(list);
        mallSecondLevelLayout.setOnItemClickListener(new MallSecondLevelLayout.OnItemClickListener() {
            @Override
            public void onItemClick(Mall.Arr data, int position) {
                // mPage is reset before requestData because requestData reads it; curDepart is set
                // right after the call but before any response, so the callback sees the new
                // department.
                mallSecondLevelLayout.setSelectPos(position);
                removeId = list.get(position).id;
                mPage = 1;
                requestData(data.id);
                curDepart=data.id;
            }
        });
        tianjia = (ImageView) findViewById(R.id.image_tian_jia);
        tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the touch listener returns false, this click also arrives after a drag;
                // a move clears the flag here instead of navigating.
                if(isDragging){
                    isDragging=false;
                }else{
                    // Sticky, so a subscriber that registers after SearchActivity starts still
                    // gets the order and scene ids; parseInt throws if either is not numeric.
                    EventBus.getDefault().postSticky(new EventAttr(Integer.parseInt(orderid), Integer.parseInt(sceneId), 2));
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    startActivity(intent);
                }
            }
        });

        tianjia.setOnTouchListener(new View.OnTouchListener() {
            private int lastX;
            private int lastY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                Log.i("TAG", "Touch:" + action);
                switch (action) {
                    // Raw screen coordinates are used, so moving the view does not shift the
                    // reference frame of later events.
                    case MotionEvent.ACTION_DOWN:
                        isDragging=false;
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    // Shifts the button by the finger's movement since the last event, e.g. lastX
                    // 100 and raw x 130 give dx 30, moving left and right by 30.
                    case MotionEvent.ACTION_MOVE:
                        isDragging=true;
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;
                        /*使小球不能拖出屏幕*/
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (right > screenWidth) {
                            right = screenWidth;
                            left = right - v.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > screenHeight) {
                            bottom = screenHeight;
                            top = bottom - v.getHeight();
                        }
                        //根据触摸点设置小球位置
                        v.layout(left, top, right, bottom);
                        Log.i("", "position" + left + ", " + top + ", " + right + ", " + bottom);

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;

                    // On release the button keeps its vertical move but snaps to the nearer side:
                    // with screenWidth 1080, left1 400 is under 540 and snaps to 0, while 700
                    // snaps to 930..1080 for width 150.
                    case MotionEvent.ACTION_UP:
                        int dx1 = (int) event.getRawX() - lastX;
                        int dy1 = (int) event.getRawY() - lastY;
                        int left1 = v.getLeft() + dx1;
                        int top1 = v.getTop() + dy1;
                        // Not shifted by dx1 because both branches below overwrite right1.
                        int right1 = v.getRight();
                        int bottom1 = v.getBottom() + dy1;
                        // 松手后贴靠到较近的左边或右边
                        if (left1 < screenWidth/2) { // 左边界
                            left1 = 0;
                            right1 = left1 + v.getWidth();
                        } else { // 右边界
                            right1 = screenWidth;
                            left1 = right1 - v.getWidth();
                        }
                        // 最后，根据触摸位置和处理后的边界值改变按钮位置
                        v.layout(left1, top1, right1, bottom1);
                        break;
                }
                // Not consuming the event lets the view's own click handling run, which delivers
                // the tap to the click listener above.
                return false;
            }
        });

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        // Pull-to-refresh is off; loading comes only from load-more and the reload paths.
        swipeLayout.setEnabled(false);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // Load-more continues curDepart from the current mPage, which the last success already
        // advanced.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request();
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page that does not fill the screen does not trigger load-more on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // The callback only refreshes the totals bar: the fetched totals are ignored and price()
        // fetches them again.
        adapter.getItem(new GoodsMyListAdapter.ItemClick() {
            @Override
            public void OnItemClick() {
                OkHttpUtils.getInstance().getSceneGoodsAllPrice(orderid, new Observer<SceneGoodsAllPriceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SceneGoodsAllPriceBean sceneGoodsAllPriceBean) {
                        price();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });

        mGoodsCount = (TextView) findViewById(R.id.goodsCount);
        mShop_price = (TextView) findViewById(R.id.shop_price);
        mDepartCount = (TextView) findViewById(R.id.departCount);
        // Logged-out users go to login; otherwise detailedCount picks the dialog: 0 opens
        // CreateListDialog with the numeric order id, any other value CartDetailedAddTwoDialog.
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtils.isLogin()) {

                    LoginActivity.start(mContext);

                } else {
                    if (detailedCount == 0) {
                        CreateListDialog dialog = new CreateListDialog(mContext,
                                Integer.parseInt(orderid));
                        dialog.show();
                    } else if (detailedCount != 0) {
                        CartDetailedAddTwoDialog dialog = new CartDetailedAddTwoDialog(mContext, orderid);
                        dialog.show();
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Item is taken by position at click time and captured by the async callbacks
                // below.
                Goods item = GoodsMyListFragment2.this.adapter.getData().get(position);
                if (view.getId() == R.id.replace) {
                    MyListReplaceAttrActivity.start(mContext, item.id, item.goods_id);
                } else if (view.getId() == R.id.delete) {
                    new AlertDialog.Builder(mContext)
                            .setMessage(UiUtils.getString(R.string.text_1986) + "？")
                            .setNegativeButton(UiUtils.getString(R.string.ykfsdk_cancel), null)
                            .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            showLoadingDialog();
                                            // Deletes on the server first; the row leaves the
                                            // adapter only after a successful reply.
                                            NetClient.quickCreate().sceneListDel(UserUtils.getUserId(), item.id).enqueue(new CommonCallback<String>() {
                                                @Override
                                                public void onSuccess(String s) {
                                                    dismissLoadingDialog();
                                                    GoodsMyListFragment2.this.adapter.remove(item);
                                                    GoodsMyListFragment2.this.adapter.notifyDataSetChanged();
                                                    // When no goods remain after the delete, the
                                                    // selected department is taken out of list and
                                                    // selection returns to the first entry. If list
                                                    // becomes empty, a "com.delete.second" broadcast
                                                    // carries pid instead.
                                                    if (GoodsMyListFragment2.this.adapter.getData().isEmpty()) {
                                                        // Removes the department whose id matches removeId,
                                                        // the tab most recently selected.
                                                        for (int i = 0; i < list.size(); i++) {
                                                            if (removeId.equals(list.get(i).id)) {
                                                                list.remove(i);
                                                            }
                                                        }
                                                        // The tabs are redrawn and the first one selected;
                                                        // then either the new first department loads from
                                                        // page 1 or, with no tabs left, the broadcast goes
                                                        // out.
                                                        mallSecondLevelLayout.updateData(list);
                                                        mallSecondLevelLayout.setSelectPos(0);
                                                        mPage = 1;
                                                        if(list.size()>0){
                                                            requestData(list.get(0).id);
                                                            curDepart=list.get(0).id;
                                                            removeId = list.get(0).id;
                                                        }else{
                                                            Intent intent = new Intent();
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            intent.putExtra("pid",pid);
                                                            intent.setAction("com.delete.second");
                                                            getActivity().sendBroadcast(intent);
                                                        }
                                                    }
                                                    // Runs after every successful delete, emptied or
                                                    // not, so the totals bar drops the removed goods.
                                                    OkHttpUtils.getInstance().getSceneGoodsAllPrice(orderid, new Observer<SceneGoodsAllPriceBean>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(SceneGoodsAllPriceBean sceneGoodsAllPriceBean) {
                                                            price();
                                                        }
                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFail() {
                                                    // On failure the dialog closes and the list stays as
                                                    // it was.
                                                    dismissLoadingDialog();
                                                }
                                            });
                                        }
                                    }).create().show();
                } else if (view.getId() == R.id.flag_title) {
                    // Copies the tapped item into the shared bean before the details dialog is
                    // built from it.
                    goodsDetailsBean.setAttr_id(item.id);
                    goodsDetailsBean.setTitle(item.name);
                    goodsDetailsBean.setFlag_title(item.name1);
                    goodsDetailsBean.setShop_price(item.goods_price);
                    goodsDetailsBean.setImg(item.img);
                    goodsDetails = new GoodsDetails(mContext, goodsDetailsBean, 5, item.goods_id, item.flag_title, item.num);
                    goodsDetails.show();
                    goodsDetails.setOnConfirmListener(new GoodsDetails.OnConfirmListener() {
                        @Override
                        public void onConfirm(String s) {
                            // Sends the item id with the string the dialog confirmed; only status
                            // 0 closes the dialog, shows the message and reloads curDepart from
                            // page 1, other replies change nothing.
                            OkHttpUtils.getInstance().getAttrEditCon(item.id, s, new io.reactivex.Observer<AttrEditConBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(AttrEditConBean attrEditConBean) {
                                    if (attrEditConBean.getStatus() == 0) {
                                        goodsDetails.dismiss();
                                        ToastUtils.showToastNew(attrEditConBean.getMsg(), 0);
                                        Log.i ("curDepart", curDepart);
                                        mPage = 1;
                                        requestData(curDepart);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                        }
                    });
                }
            }
        });
        // The first load uses the first tab's id, while curDepart keeps the argument value until a
        // tab click or delete changes it.
        if (list != null && list.size() > 0) {
            requestData(list.get(0).id);
        }
        // Registered on the activity here and unregistered in onDestroyView, so each view creation
        // must pair with one destruction.
        IntentFilter filter = new IntentFilter();
        filter.addAction("refresh_GoodsMyListFragment2");
        getActivity().registerReceiver(registerReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        getActivity().unregisterReceiver(registerReceiver);
        super.onDestroyView();
    }
    /**
     * Triggered by the "refresh_GoodsMyListFragment2" action from other screens.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A spec was replaced or goods were added: curDepart reloads from page 1.
            mPage = 1;
            requestData(curDepart);
        }
    };

    /**
     * Used by load-more; unlike the reload paths it does not reset mPage.
     */
    public void request() {
        requestData(curDepart);
    }

    /**
     * Loads one page of goods for depart into the list. mPage is the page to fetch. Page 1
     * shows the loading state, re-attaches the adapter and replaces the list; later pages append.
     * mPage advances only after a successful response.
     */
    public void requestData(String depart) {
        // Page 1 shows the loading state and re-attaches the adapter; later pages leave the list
        // visible and append.
        if (mPage == 1) {
            showLoading();
        }
        if (mPage == 1) {
            recyclerView.setAdapter(adapter);
        }

        Log.i ("curDepart", depart);
        Log.e("zyLog","index/sceneGoodsLists==uid:"+UserUtils.getUserId()+"orderid:"+orderid+"&depart:"+depart+"&sceneId:"+sceneId+"&mPage:"+mPage);
        NetClient.quickCreate().sceneGoodsLists(UserUtils.getUserId(), orderid, depart, sceneId, mPage).enqueue(new CommonCallback<SceneGoodsLists>() {
            @Override
            public void onSuccess(SceneGoodsLists sceneGoodsLists) {
                int i = sceneGoodsLists.goodsList.size();
                showContent();
                adapter.id(curDepart);
                // The totals bar is refreshed with every page, not only the first.
                price();
                allpage = mPage;
                // Page 1 replaces the data so a department switch drops the previous rows; later
                // pages append, e.g. mPage 3 adds rows to pages 1 and 2.
                if (mPage == 1) {
                    adapter.setList(sceneGoodsLists.goodsList);
                } else {
                    adapter.addData(sceneGoodsLists.goodsList);
                }
                // isOver switches load-more off with loadMoreEnd; otherwise loadMoreComplete lets
                // the next scroll fetch mPage.
                if (!sceneGoodsLists.isOver()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // Advanced only here, so a failed page is requested again on the next attempt.
                mPage++;
            }

            @Override
            public void onFail() {
                showError(v -> requestData(depart));
                // After a failure, the next load starts again from page 1. The retry view reloads
                // the same depart, not the current curDepart.
                mPage = 1;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The recyclerView check skips calls made before onCreateFragment has built the view.
        if (isVisibleToUser && recyclerView != null) {
            // Each time the fragment becomes visible after its view exists, curDepart reloads from page 1.
            mPage = 1;
            requestData(curDepart);
        }
    }

    /**
     * As a sticky subscriber it also gets the latest earlier-posted EventShanChu on each
     * registration in onStart, reloading curDepart from page 1 and refreshing the totals then too.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventShanChu event) {
        mPage = 1;
        requestData(curDepart);
        OkHttpUtils.getInstance().getSceneGoodsAllPrice(orderid, new Observer<SceneGoodsAllPriceBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SceneGoodsAllPriceBean sceneGoodsAllPriceBean) {
                price();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only the totals bar is refreshed; the goods list is left as it is.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventGoodsMyList data) {
        OkHttpUtils.getInstance().getSceneGoodsAllPrice(orderid, new Observer<SceneGoodsAllPriceBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SceneGoodsAllPriceBean sceneGoodsAllPriceBean) {
                price();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Events are received only between onStart and onStop; sticky ones posted meanwhile are
     * delivered on the next start.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Decrypts the response data, parses it into UserInfoBean, stores is_inside for price() and
     * sets detailedCount; any exception along the way is swallowed, leaving both as they were.
     */
    private void loadUserInfo() {
        // parseInt on the user id throws if it is not numeric.
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoBean2 model) {
                JSONObject object = null;
                try {
                    String decrypt = AesUtils.decrypt2(model.data);
                    object = new JSONObject(decrypt);
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(String.valueOf(object), UserInfoBean.class);
                    if (userInfoBean != null) {
                        SPUtils.setStringPerson(Api.Count.IS_INSIDE, userInfoBean.getData().getIs_inside() + "");
                        detailedCount = userInfoBean.getData().getDetailedCount();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    private TextView mShop_price;
    private TextView mGoodsCount;
    private TextView mDepartCount;
    String pid;
    /**
     * Starts empty so the equals checks do not hit null when the tab list was empty.
     */
    private String removeId="";
    /**
     * Fetches the order totals and fills the goods count, department count and price views.
     */
    private void price() {
        // Supplier id is "0" unless the user's idy is 3, when the stored value is sent instead.
        String supplier_id="0";
        if(UserUtils.getUser().idy==3){
            supplier_id=SPUtils.getStringPerson(Api.Count.SUPPLIER_ID_NEW);
        }

        // IS_INSIDE is read from preferences at call time, so a call made before loadUserInfo
        // returns sends whatever value was stored earlier.
        OkHttpUtils.getInstance().getScenePrice(Integer.parseInt(orderid), SPUtils.getStringPerson(Api.Count.IS_INSIDE), supplier_id, new Observer<ScenePriceBeanData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ScenePriceBeanData model) {
                JSONObject object = null;
                try {

                    // The payload is encrypted; after decryption its status and msg are read
                    // before the full parse.
                    String decrypt = AesUtils.decrypt2(model.data);
                      object = new JSONObject(decrypt);
                    int status = object.optInt("status");
                    String msg = object.optString("msg");
                    // Only status 0 updates the views; any other status shows msg as a toast and
                    // leaves the previous totals.
                    if (status == 0) {
                        Gson gson = new Gson();
                        ScenePriceBean scenePriceBean = gson.fromJson(object.toString(), ScenePriceBean.class);
                        if (scenePriceBean != null) {
                            // The counts are inserted into formatted string resources.
                            mGoodsCount.setText(String.format(UiUtils.getString(R.string.text_1183), scenePriceBean.getData().getGoodsCount()));
                            mDepartCount.setText(String.format(UiUtils.getString(R.string.text_1184), scenePriceBean.getData().getDepartCount()));
                            int idy = UserUtils.getUser().idy;
                            // toPlainString prints the price without exponent notation, e.g. a
                            // value of 1E+3 shows as 1000.
                            BigDecimal data = new BigDecimal(scenePriceBean.getData().getShop_price());
                            mShop_price.setText("" + data.toPlainString());
                        }
                    } else {
                        ToastUtils.showToastNew(msg, 2);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
