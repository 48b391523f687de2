/*
 * Shows one scene's goods for an order as a paged, selectable list loaded from sceneGoodsLists,
 * with the page counter mPage shared by the first load, load-more, broadcast reloads and the
 * attribute dialog. Tapping an item flips its selection and broadcasts the change as "delete_ids".
 * A "list_list" broadcast copies edit mode from MyListListActivity.curIsEdit, and "updateListList"
 * reloads page one. Child taps open goods details, or open a GoodsDetails dialog whose confirm
 * calls getAttrEditCon and reloads the list on success. Two add buttons post a sticky EventAttr
 * and open SearchActivity; one of them can be dragged and snaps to the nearer side edge.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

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
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyListListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsLists;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.FreeView;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventDelect;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.search.SearchActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Built through newInstance. onCreateFragment registers two receivers on the host activity, and
 * onDestroyView unregisters them.
 */
public class MyListListFragment2 extends BaseFragment {

    private SwipeRefreshLayout swipeLayout;

    /**
     * Packs the arguments that onCreateFragment reads back. orderid and sceneId must hold integer
     * text, because the add buttons run Integer.parseInt on them.
     */
    public static MyListListFragment2 newInstance(String orderid, String sceneId, ArrayList<Mall.Arr> data, String curDepart, String title) {
        Bundle bundle = new Bundle();
        MyListListFragment2 fragment = new MyListListFragment2();
        bundle.putSerializable("data", data);
        bundle.putSerializable("orderid", orderid);
        bundle.putSerializable("sceneId", sceneId);
        bundle.putSerializable("title", title);
        bundle.putString("curDepart", curDepart);
        fragment.setArguments(bundle);
        return fragment;
    }

    private RecyclerView recyclerView;
    MyListListAdapter adapter;
    ArrayList<Mall.Arr> list;
    String orderid;
    private String title;
    String sceneId;
    private SharedPreferences spData;
    private TextView sale_price;
    private FreeView image_tian_jia2;
    private GoodsDetails goodsDetails;
    /**
     * A single bean is reused for every child tap. Its fields are overwritten from the tapped
     * goods before the dialog is built.
     */
    private GoodsDetailsBean goodsDetailsBean = new GoodsDetailsBean();

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        if (getArguments() != null) {

            list = (ArrayList<Mall.Arr>) getArguments().getSerializable("data");
            orderid = getArguments().getString("orderid");
            sceneId = getArguments().getString("sceneId");
            title = getArguments().getString("title");
            curDepart = getArguments().getString("curDepart");
        }
        // The adapter must exist before initview, which attaches it to the RecyclerView and to its
        // load-more module.
        adapter = new MyListListAdapter(this, getActivity());
        initview();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapters, View view, int i) {
                Goods goods = adapter.getData().get(i);
                // The tapped row's selection is flipped in place. The host learns of it through a
                // "delete_ids" broadcast: isadd is "1" when the row is now selected and "0" when
                // deselected, sent with the goods id.
                adapter.getData().get(i).isSelect = !goods.isSelect;
                adapter.notifyDataSetChanged();
                Intent intent = new Intent("delete_ids");//创建Intent
                if (goods.isSelect) {
                    intent.putExtra("isadd", "1");
                } else {
                    intent.putExtra("isadd", "0");
                }
                intent.putExtra("id", goods.id);
                getActivity().sendBroadcast(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapters, View view, int i) {
                Goods goods = adapter.getData().get(i);
                Log.e("zyLog", "返回的是中文还是英文==" + goods.toString());

                Log.i("goodsaaa", goods.id.toString());
                // Filled on every child tap, although only the flag_title_lay branch passes it on.
                goodsDetailsBean.setAttr_id(goods.id);
                goodsDetailsBean.setTitle(goods.name);
                goodsDetailsBean.setFlag_title(goods.name1);
                goodsDetailsBean.setShop_price(goods.goods_price);
                goodsDetailsBean.setImg(goods.img);

                switch (view.getId()) {
                    case R.id.img:
                    case R.id.title:
                        GoodsDetailsActivity.start(getActivity(), goods.goods_id, 0);
                        break;
                    case R.id.flag_title_lay:
                        // The dialog gets the bean, the value 5 as given, and the goods' current
                        // flag_title and num. The chosen scale string comes back through
                        // OnConfirmListener.
                        goodsDetails = new GoodsDetails(mContext, goodsDetailsBean, 5, goods.goods_id, goods.flag_title, goods.num);
                        goodsDetails.show();
                        goodsDetails.setOnConfirmListener(new GoodsDetails.OnConfirmListener() {
                            @Override
                            public void onConfirm(String Scale) {
                                OkHttpUtils.getInstance().getAttrEditCon(goods.id, Scale, new Observer<AttrEditConBean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(AttrEditConBean attrEditConBean) {
                                        ToastUtils.showToastNew(attrEditConBean.getMsg(), 0);
                                        // The server message is toasted in every case. Only status
                                        // 0 closes the dialog and reloads from page one with the
                                        // loading view, so the fresh rows replace the old ones.
                                        if (attrEditConBean.getStatus() == 0) {
                                            goodsDetails.dismiss();
                                            mPage = 1;
                                            requestData(true);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2166), 0);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                            }
                        });
                        break;
                }
            }
        });
        // The first load runs only when a non-empty data list was passed in. mPage is still 1, so
        // it fetches page one with the loading view.
        if (list != null && list.size() > 0) {
            requestData(true);
        }
        // Both receivers are registered on the host activity here and unregistered in
        // onDestroyView, so the two places must stay paired.
        IntentFilter filter = new IntentFilter("list_list");
        getActivity().registerReceiver(mBroadcastReceiver, filter);
        IntentFilter filter1 = new IntentFilter("updateListList");
        getActivity().registerReceiver(mBroadcastReceiverUpdate, filter1);

        adapter.getItem(new MyListListAdapter.ItemClick() {
            @Override
            public void OnItemClick() {
                // The event is posted sticky, so a subscriber that registers later still receives
                // it.
                EventBus.getDefault().postSticky(new EventGoodsMyList());
            }
        });
        image_tian_jia2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt throws NumberFormatException if orderid or sceneId is null or
                // not numeric.
                EventBus.getDefault().postSticky(new EventAttr(Integer.parseInt(orderid), Integer.parseInt(sceneId), 2));
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initview() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        // height is the screen height less 50 px. Together with width, it bounds where the
        // draggable button can be placed.
        int height = displayMetrics.heightPixels - 50;

        image_tian_jia2 = findViewById(R.id.image_tian_jia2);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                // Load-more calls requestData(true), which keeps the current mPage. For example,
                // after pages 1 and 2 have loaded, mPage is 3, so page 3 is fetched and appended.
                requestData(true);
            }
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // A first page shorter than the screen does not start load-more on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        sale_price = findViewById(R.id.sale_price);

        tianjia = findViewById(R.id.image_tian_jia);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh only hides the spinner; it does not reload any data.
                swipeLayout.setRefreshing(false);
            }
        });

        tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isDragging is set during a drag and cleared on ACTION_UP. A click opens search
                // whether or not a drag happened.
                if (isDragging) {
                    isDragging = false;
                }
                EventBus.getDefault().postSticky(new EventAttr(Integer.parseInt(orderid), Integer.parseInt(sceneId), 2));
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        // Only tianjia gets drag handling; image_tian_jia2 stays where the layout puts it.
        add_move(tianjia, width, height);
    }

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取intent中的action，判断是否为我们要做的事件类型
            String ac = intent.getAction();
            if (TextUtils.equals("list_list", ac)) {
                // Every row takes the activity's current edit flag and loses its selection, so
                // switching edit mode starts with nothing selected. The isOpen field is set inside
                // the loop, so it stays unchanged when the list is empty.
                boolean curIsEdit = MyListListActivity.curIsEdit;
                List<Goods> data = adapter.getData();
                for (Goods s : data) {
                    s.isOpen = curIsEdit;
                    s.isSelect = false;
                    isOpen = curIsEdit;
                }
                adapter.notifyDataSetChanged();
            }
        }
    };
    private final BroadcastReceiver mBroadcastReceiverUpdate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取intent中的action，判断是否为我们要做的事件类型
            String ac = intent.getAction();
            if (TextUtils.equals("updateListList", ac)) {
                // Reloads from page one without the loading view.
                request();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(mBroadcastReceiver);
        getActivity().unregisterReceiver(mBroadcastReceiverUpdate);
    }

    /**
     * Stops any refresh spinner and reloads page one silently. If the request fails, the list
     * stays as it was.
     */
    public void request() {
        swipeLayout.setRefreshing(false);
        requestData(false);
    }

    /**
     * The next page to fetch. It is reset to 1 for reloads and incremented after every successful
     * response.
     */
    private int mPage = 1;

    /**
     * With isup false, it reloads page one without a loading view and ignores failure. With isup
     * true, it shows the loading view and fetches mPage: page one on the first load or after a
     * reset, otherwise the next page.
     */
    public void requestData(boolean isup) {
        if (!isup) {
            mPage = 1;
        } else {
            showLoading();
        }
        Log.e("zyLog", "中文数据是否显示==" + UserUtils.getUserId() + "----" + orderid + "--" + curDepart + "--" + sceneId + "--" + mPage);
        Call<Base<SceneGoodsLists>> call = NetClient.quickCreate().sceneGoodsLists(UserUtils.getUserId(), orderid, curDepart, sceneId, mPage);
        call.enqueue(new CommonCallback<SceneGoodsLists>() {
            @Override
            public void onSuccess(SceneGoodsLists bean) {
                showContent();
                for (int i = 0; i < bean.goodsList.size(); i++) {
                    // New rows take the current edit mode, so their checkboxes match the rows
                    // already shown.
                    bean.goodsList.get(i).isOpen = MyListListActivity.curIsEdit;
                }

                // Fires only for an empty first page, posting EventDelect and broadcasting this
                // sceneId.
                if (bean.goodsList.size() == 0 && mPage == 1) {
                    EventBus.getDefault().postSticky(new EventDelect());

                    Intent intent = new Intent();//创建Intent
                    intent.setAction("com.delete.myqingdan");
                    intent.putExtra("sceneId", sceneId);
                    getActivity().sendBroadcast(intent);
                }
                if (mPage == 1) {
                    // Page one replaces the adapter's list; later pages are appended to it.
                    adapter.setList(bean.goodsList);
                } else {
                    adapter.addData(bean.goodsList);
                }
                // When isOver is true, loadMoreEnd stops further load-more. Otherwise
                // loadMoreComplete lets the next scroll request the following page.
                if (!bean.isOver()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // Incremented even for an empty page; for example, an empty page 1 leaves mPage at
                // 2.
                mPage++;
            }

            @Override
            public void onFail() {
                if (!isup) {
                    return;
                }
                // The retry runs later, after mPage has been reset to 1 below, so it reloads from
                // page one with the loading view.
                showError(v -> requestData(true));
                mPage = 1;
            }
        });
        addCall(call);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            requestData(false);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_list_list2;
    }

    /**
     * True from the first ACTION_MOVE on tianjia until ACTION_UP.
     */
    boolean isDragging = false;

    /**
     * The edit mode most recently applied by the list_list receiver.
     */
    boolean isOpen;
    private Button tianjia;
    private int themeType;
    public String curDepart;

    /**
     * Makes the button draggable within width by height and snaps it to the nearer side edge on
     * release.
     */
    private void add_move(final Button button, final int width, final int height) {

        button.setOnTouchListener(new View.OnTouchListener() {

            int lastX, lastY; // 记录移动的最后的位置

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                Log.i("TAG", "Touch:" + action);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // 获取Touch事件发生的位置
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        isDragging = true;
                        // Shifts all four edges by the raw-coordinate delta since the last event,
                        // then clamps them. For example, with width 1080 and a button 150 wide, a
                        // computed r of 1100 becomes 1080 and l becomes 930.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        int l = v.getLeft() + dx;
                        int b = v.getBottom() + dy;
                        int r = v.getRight() + dx;
                        int t = v.getTop() + dy;
                        // 下面判断移动是否超出屏幕
                        if (l < 0) {
                            l = 0;
                            r = l + v.getWidth();
                        }
                        if (r > width) {
                            r = width;
                            l = r - v.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        if (b > height) {
                            b = height;
                            t = b - v.getHeight();
                        }
                        v.layout(l, t, r, b);

                        Log.i("", "position" + l + ", " + t + ", " + r + ", " + b);
                        // Saves the current point, so the next move applies only the new delta.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;

                    case MotionEvent.ACTION_UP:
                        int dx1 = (int) event.getRawX() - lastX;
                        int dy1 = (int) event.getRawY() - lastY;
                        int l1 = v.getLeft() + dx1;
                        int b1 = v.getBottom() + dy1;
                        int r1 = v.getRight() + dx1;
                        int t1 = v.getTop() + dy1;
                        // Snaps horizontally: if the left edge would sit left of the screen
                        // middle, the button moves to x=0, otherwise flush right. For example,
                        // with width 1080, button 150 and l1 600, since 600 ≥ 540, left becomes
                        // 930 and right 1080. The vertical edges are not clamped on release.
                        v.layout(l1 < width / 2 ? 0 : width - v.getWidth(), t1, l1 < width / 2 ? 0 + v.getWidth() : width, b1);
                        isDragging = false;
                        break;
                }

                // Returning false leaves the event unconsumed, so the Button's own touch handling
                // still runs, including its click listener.
                return false;
            }

        });
    }
}
