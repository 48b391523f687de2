/*
 * Shows a paged list of goods for one order and scene, fetched through NetClient and displayed by
 * MyQingdanListAdapter with pull-to-refresh and load-more. onCreateFragment reads the arguments
 * written by newInstance, builds the adapter, wires the views and click handlers, and registers
 * two broadcast receivers, which onDestroyView unregisters. requestData and its callback share
 * mPage: page 1 replaces the list, later pages append to it, and mPage advances after each
 * success. Tapping an item toggles its selection and broadcasts the change, and an edit-mode
 * broadcast clears all selections. A draggable add button posts a sticky EventAttr and then opens
 * search.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.AttrEditConBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsLists;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.FreeView;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventDelect;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.MyQingdanListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.MyQingdanListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class MyQingdanListFragment2 extends BaseFragment {
    private RecyclerView recyclerView;
    private Button tianjia;
    private FreeView image_tian_jia2;
    private SwipeRefreshLayout swipeLayout;
    private TextView sale_price;
    private int themeType;
    MyQingdanListAdapter adapter;
    private SharedPreferences spData;
    private GoodsDetails goodsDetails;
    private GoodsDetailsBean goodsDetailsBean = new GoodsDetailsBean();
    private String title;
    /**
     * Next page to request. It starts at 1, is reset to 1 by silent reloads and by failed loading
     * requests, and becomes page + 1 after each successful response.
     */
    private int mPage = 1;

    /**
     * Only checked in onCreateFragment, to decide whether to load on creation.
     */
    ArrayList<Mall.Arr> list;
    String orderid, sceneId;

    boolean isOpen;//是否为编辑状态
    @Override
    protected void lazyLoad() {

    }

    /**
     * Set on every ACTION_MOVE of the add button and cleared on ACTION_UP or in its click handler.
     * It never stops the click from running.
     */
    boolean isDragging = false;

    /**
     * Gates the attribute dialog, the add buttons and the add-button visibility.
     */
    private boolean canModify = false;

    /**
     * orderid and sceneId must be numeric strings, because the add-button handlers pass them to
     * Integer.parseInt. A canModify value of 0 means editable.
     */
    public static MyQingdanListFragment2 newInstance(String orderid, String sceneId, ArrayList<Mall.Arr> list, String curDepart, String title, int canModify) {
        Bundle bundle = new Bundle();
        MyQingdanListFragment2 fragment = new MyQingdanListFragment2();
        bundle.putSerializable("data", list);
        bundle.putSerializable("orderid", orderid);
        bundle.putSerializable("sceneId", sceneId);
        bundle.putSerializable("title", title);
        bundle.putString("curDepart", curDepart);
        bundle.putInt("canModify", canModify);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sent as a query parameter in every requestData call.
     */
    public String curDepart;

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        if (getArguments() != null) {
            list = (ArrayList<Mall.Arr>) getArguments().getSerializable("data");
            orderid = getArguments().getString("orderid");
            sceneId = getArguments().getString("sceneId");
            title = getArguments().getString("title");
            curDepart = getArguments().getString("curDepart");

            // The mapping is inverted: 0 makes the list editable, and any other value, such as 1,
            // makes it read-only.
            if (getArguments().getInt("canModify") == 0)
                canModify = true;
            else
                canModify = false;
        }

        // Must be created before initview, which attaches it to the RecyclerView and its load-more
        // module.
        adapter = new MyQingdanListAdapter(this, getActivity(), canModify);

        initview();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //可以取消和选择多选
                Goods bean= (Goods) adapter.getData().get(position);

                // The listener receives this same adapter, so bean is the toggled item and
                // bean.isSelect below already holds the new state. "isadd_qz" is "1" when the item
                // became selected and "0" when it was deselected.
                MyQingdanListFragment2.this.adapter.getData().get(position).isSelect = !bean.isSelect;

                MyQingdanListFragment2.this.adapter.notifyDataSetChanged();

                Intent intent = new Intent("delete_ids_qz");
                if (bean.isSelect){
                    intent.putExtra("isadd_qz","1");
                } else {
                    intent.putExtra("isadd_qz","0");
                }
                intent.putExtra("id",bean.id);
                getActivity().sendBroadcast(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final Goods bean= (Goods) adapter.getData().get(position);
                Log.i("goodsaaa",bean.id.toString());
                // Filled on every child click, including img and title, so the dialog always shows
                // the most recently tapped item.
                goodsDetailsBean.setAttr_id(bean.id);
                goodsDetailsBean.setTitle(bean.name);
                goodsDetailsBean.setFlag_title(bean.name1);
                goodsDetailsBean.setShop_price(bean.goods_price);
                goodsDetailsBean.setImg(bean.img);
                // Tapping the image or title opens the goods details screen. Tapping
                // flag_title_lay opens the attribute dialog (mode 5), but only when the list is
                // editable.
                switch (view.getId()) {
                    case R.id.img:
                    case R.id.title: {
                        GoodsDetailsActivity.start(getActivity(), bean.goods_id, 0);
                        break;
                    }
                    case R.id.flag_title_lay: {
                        if (!canModify) return;
                        goodsDetails = new GoodsDetails(mContext, goodsDetailsBean, 5,
                                bean.goods_id, bean.flag_title, bean.num);
                        goodsDetails.show();
                        goodsDetails.setOnConfirmListener(new GoodsDetails.OnConfirmListener() {
                            @Override
                            public void onConfirm(String flag_id) {
                                // Sends the chosen flag_id for this list item. A status of 0
                                // closes the dialog and reloads. Any other status only shows the
                                // message, and the dialog stays open.
                                OkHttpUtils.getInstance().qunzugetAttrEditCon(bean.id, flag_id,
                                        new io.reactivex.Observer<AttrEditConBean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(AttrEditConBean attrEditConBean) {
                                                ToastUtils.showToastNew(attrEditConBean.getMsg(), Toast.LENGTH_SHORT);
                                                if (attrEditConBean.getStatus() == 0) {
                                                    goodsDetails.dismiss();
                                                    // Reset here because requestData(true) does not
                                                    // reset the page itself. Without this it would fetch
                                                    // the next page instead of page 1.
                                                    mPage = 1;
                                                    requestData(true);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        });
                    }
                }
            }

        });
        // With an empty or missing list nothing loads yet. Data then arrives through
        // setUserVisibleHint, the update broadcast or pull-to-refresh.
        if (list != null && list.size() > 0) {
            requestData(true);
        }
        IntentFilter intentFilter=new IntentFilter("list_list_qz");
        getActivity().registerReceiver(mBroadcastReceiver,intentFilter);
        IntentFilter intentFilterUpdate=new IntentFilter("updateListList");
        getActivity().registerReceiver(mBroadcastReceiverUpdate,intentFilterUpdate);


        // Registers a callback that the adapter invokes; it posts a sticky EventGoodsMyList.
        adapter.getItem(new MyQingdanListAdapter.ItemClick() {
            @Override
            public void OnItemClick() {
                EventBus.getDefault().postSticky(new EventGoodsMyList());
            }
        });

        image_tian_jia2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canModify) return;
                // Integer.parseInt throws NumberFormatException if orderid or sceneId is null or
                // not numeric.
                EventBus.getDefault().postSticky(new EventAttr(Integer.parseInt(orderid), Integer.parseInt(sceneId),2));

                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("qunzu",100);
                startActivity(intent);
            }
        });
    }

    private void initview() {

        DisplayMetrics metric = getResources().getDisplayMetrics();
        int widthPixels = metric.widthPixels;
        // The bottom bound used when clamping the drag is the screen height minus 50 pixels.
        int heightPixels = metric.heightPixels - 50;

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        image_tian_jia2 = (FreeView) findViewById(R.id.image_tian_jia2);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // requestData(true) keeps mPage, so this fetches the page after the last
                // successful one.
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                requestData(true);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Stops load-more from firing on its own when the first page does not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        sale_price = (TextView) findViewById(R.id.sale_price);
        tianjia = (Button) findViewById(R.id.image_tian_jia);
        // Both add controls start hidden. Only tianjia is shown again, and only when canModify is
        // true.
        image_tian_jia2.setVisibility(View.GONE);
        tianjia.setVisibility(View.GONE);
        if (canModify) {
            tianjia.setVisibility(View.VISIBLE);
        } else {
            tianjia.setVisibility(View.GONE);
        }
        tianjia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                if (!canModify) return;

                // isDragging is set during a drag and cleared here. The click itself still proceeds
                // either way.
                if (isDragging) {
                    isDragging = false;
                }

                // Identical to the image_tian_jia2 handler, including the parseInt requirement on
                // orderid and sceneId.
                EventBus.getDefault().postSticky(new EventAttr(Integer.parseInt(orderid), Integer.parseInt(sceneId),2));

                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("qunzu",100);
                startActivity(intent);


            }
        });
        add_move(tianjia, widthPixels, heightPixels);
        // 圈圈
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // 刷新监听
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once. requestData(false) reloads page 1 without a
                // loading view, so no indicator stays visible.
                swipeLayout.setRefreshing(false);
                requestData(false);
            }
        });
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Copies the activity's edit flag onto every item and clears every selection. The
            // fragment's isOpen is assigned inside the loop, so an empty list leaves it unchanged.
            if (TextUtils.equals("list_list_qz", intent.getAction())) {
                boolean isOpen = MyQingdanListActivity.curIsEdit;
                for (Goods goods : adapter.getData()) {
                    goods.isOpen = MyQingdanListActivity.curIsEdit;
                    goods.isSelect = false;

                    MyQingdanListFragment2.this.isOpen = isOpen;
                }
                Log.e("zyLog", "出问题了");
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registrations in onCreateFragment.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        getActivity().unregisterReceiver(mBroadcastReceiverUpdate);
    }

    private final BroadcastReceiver mBroadcastReceiverUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals("updateListList", intent.getAction())) {

                // A silent reload from page 1.
                request();
            }
        }
    };


    public void request() {


            requestData(false);


    }

    /**
     * With loading true, the current mPage is fetched (the next page) behind a loading view. With
     * loading false, mPage is reset to 1 and nothing is shown. After every successful response,
     * mPage is set to the page after the one that response was requested for.
     */
    public void requestData(boolean loading) {

        if (loading) {
            showLoading();
        } else {
            mPage = 1;
        }


        // The page is captured so the callback knows which page this response answers, even if
        // mPage changes before it arrives.
        final int page = mPage;
        Log.e("zyLog", "清单商品请求=="+sceneId+"----"+mPage);
        Call<Base<SceneGoodsLists>> call = NetClient.quickCreate().qunzusceneGoodsLists(UserUtils.getUserId(),
                this.orderid, curDepart, this.sceneId, mPage);

        call.enqueue(new CommonCallback<SceneGoodsLists>() {

            @Override
            public void onSuccess(SceneGoodsLists data) {
                showContent();

                // New rows take the activity's current edit mode so they match the rows already
                // shown.
                for (int i = 0; i < data.goodsList.size();i++){
                    data.goodsList.get(i).isOpen = MyQingdanListActivity.curIsEdit;
                }

                // An empty response on any page, not only page 1, posts EventDelect and broadcasts
                // the scene id.
                if (data.goodsList.size() == 0) {

                    EventBus.getDefault().postSticky(new EventDelect());

                    Intent intent = new Intent();
                    intent.setAction("com.delete.myqingdan.first");
                    intent.putExtra("sceneId", sceneId);
                    getActivity().sendBroadcast(intent);
                }


                // A page 1 response replaces the adapter data, while later pages append to it.
                if (page == 1) {
                    adapter.setList(data.goodsList);
                } else {
                    adapter.addData(data.goodsList);
                }


                // isOver decides between ending load-more for good and allowing another load.
                if (!data.isOver()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // For example, a successful response for page 2 sets mPage to 3, and the next
                // load-more asks for page 3.
                mPage = page + 1;
            }

            @Override
            public void onFail() {
                // Silent requests fail quietly and keep mPage. Loading requests show an error view
                // and reset mPage to 1, so its retry calls requestData(true) with page 1 and
                // replaces the list.
                if (!loading) return;
                showError(v -> requestData(true));
                mPage = 1;
            }
        });
        addCall(call);

    }

    public void even(final EvenGoods evenGoods) {
        Log.e("zyLog", "分类接口数据请求=6666=44444");
      // Ignores the event's content and reloads page 1 silently.
      requestData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the fragment becomes visible, page 1 is reloaded without a loading view.
        if (isVisibleToUser) {
            requestData(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_list_list2;
    }

    /**
     * 拖曳
     *
     * @param btn_move     拖曳元素
     * @param screenWidth  屏幕宽
     * @param screenHeight 屏幕可用高
     */
    private void add_move(final Button btn_move, final int screenWidth, final int screenHeight) {
        //作用：拖动icon按钮
        btn_move.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen coordinates of the previous touch event, used to compute each move delta.
            int lastX;
            int lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int ea = event.getAction();
                Log.i("TAG", "Touch:" + ea);
                switch (ea) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        isDragging = true;
                        // The button is shifted by the delta since the last event, then clamped
                        // into 0..screenWidth by 0..screenHeight. For example, with width 1080 and
                        // a 150-pixel button, l = 1000 gives r = 1150, which clamps to r = 1080
                        // and l = 930.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int l = v.getLeft() + dx;
                        int t = v.getTop() + dy;
                        int r = v.getRight() + dx;
                        int b = v.getBottom() + dy;

                        // 下面判断移动是否超出屏幕
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (r > screenWidth) {
                            r = screenWidth;
                            l = r - v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        if (b > screenHeight) {
                            b = screenHeight;
                            t = b - v.getHeight();
                        }
                        v.layout(l, t, r, b);
                        Log.i("", "position" + l + ", " + t + ", " + r + ", " + b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        //记录滑动的位置作为上一个事件处理
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release the button snaps to the nearer side, judged by its left edge
                        // against half the width, and the vertical shift is not clamped. For
                        // example, with width 1080, a button 150 wide and l1 = 600 (at least 540),
                        // r1 = 930 and l1 = 930, then r1 = 1080.
                        int dx1 = (int) event.getRawX() - lastX;
                        int dy1 = (int) event.getRawY() - lastY;
                        int l1 = v.getLeft() + dx1;
                        int t1 = v.getTop() + dy1;
                        int r1 = v.getRight();
                        int b1 = v.getBottom() + dy1;

                        // 判断左右是否超出屏幕，并贴到较近的一边
                        if (l1 < screenWidth / 2) {
                            l1 = 0;
                            r1 = l1 + v.getWidth();
                        } else {
                            r1 = screenWidth - v.getWidth();
                            l1 = r1;
                            r1 = r1 + v.getWidth();
                        }
                        v.layout(l1, t1, r1, b1);
                        isDragging = false;
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener still fires
                // after a press, even when it ends a drag.
                return false;
            }
        });
    }

}
