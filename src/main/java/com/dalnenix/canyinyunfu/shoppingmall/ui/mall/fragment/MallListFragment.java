/*
 * Shows one category tab of the mall home screen: a banner carousel, a template and sub-category
 * strip, an auto-scrolling task list, a new-goods strip and a paged two-column goods grid, all
 * filled from the paged mall request. onCreateFragment reads the category id, builds the views
 * through initView (which enqueues the first request), starts the task-list scroll loop on
 * mHandler and registers two activity-level broadcast receivers that onDestroyView unregisters.
 * requestData feeds the sections from the Mall response and keeps mPage, goodsList and list_goods,
 * which onResume reuses to reapply section visibility. Each of the three task entries fetches and
 * decrypts the user's profile, stores it in preferences, then opens a screen chosen by the cached
 * task flag, and a clipboard share code can be parsed into a goods dialog.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.mall.fragment;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.UserInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Goods;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsXinpin;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.bean.UserInfoBean2;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GoodsDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ApplyFuwushangActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FabuRenwuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.GoodsListNewActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDating2ActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDatingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.AutoPollAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.LoginYijianDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.SmoothScrollLayoutManager;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.VerticalViewPager;
import com.dalnenix.canyinyunfu.shoppingmall.net.AesUtils;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.BannerWebActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.GoodsListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.GoodsListXinpinAdapter2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.goods.GoodsDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallQuickOrderLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.mall.MallSecondLevelLayout2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class MallListFragment extends BaseFragment {

    /**
     * Bundle key for the category id. The same id is sent to the mall request, matched against
     * Mall.Cate ids in setData and passed to GoodsListNewActivity.
     */
    public static final String ARGUMENTS_ID = "id";
    /**
     * Kept in a field so registerReceiver2 can dismiss the last login dialog shown by any of the
     * login-gated click handlers.
     */
    public LoginYijianDialog loginDia;
    private ImageView rmtj_img, rmtj_img2;
    private LinearLayout layXinpin;
    private XBanner xbanner;
    private MallQuickOrderLayout mMallQuickOrderLayout;
    private MallSecondLevelLayout2 mMallSecondLevelLayout;
    private RecyclerView mRecyclerView, recycler_view_xinpin;
    private GoodsListAdapter mGoodsListAdapter;
    private GridLayoutManager mGridLayoutManager;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Page number for the next mall request. It starts at 1, requestData resets it to 1 on a
     * refresh, and each successful response that carries a goods list increments it, so load-more
     * asks for page 2, then 3, and so on.
     */
    private int mPage = 1;
    private String mId;
    private AppBarLayout appBarLayout;
    private LinearLayoutCompat xinpintj, llc;
    private RecyclerView recycler_view_renwu;//悬赏信息
    private VerticalViewPager view_pager;
    private LinearLayout faburenwu, jiedandating;
    private LinearLayoutCompat layRenwudating;
    private GoodsListXinpinAdapter2 adapterXinpin;
    private AutoPollAdapter adapterGundong;
    private TextView fenjiexian;
    private List<GoodsXinpin.GoodsList> listXinpin = new ArrayList<>();
    private int mTypes;//页面跳转的时候是否显示二级目录，0：显示，1：不显示

    /**
     * The id goes in with putSerializable but onCreateFragment reads it with getString, which
     * works because the value is a String. When "types" is absent it reads back as 0, and the
     * sub-category strip is not hidden.
     */
    public static MallListFragment newInstance(String id, int types) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENTS_ID, id);
        bundle.putInt("types", types);
        MallListFragment fragment = new MallListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        // Without arguments mId stays null and mTypes stays 0, so the mall request is made with a
        // null category id and the sub-category strip is not hidden.
        if (getArguments() != null) {
            mId = getArguments().getString(ARGUMENTS_ID);
            mTypes = getArguments().getInt("types", 0);
        }

        // initView must run before the first handler message, because handleMessage reads
        // adapterGundong and recycler_view_renwu, which initView creates and looks up.
        initView();
        mPage = 1;
        // Starts the task-list auto-scroll loop. The first step happens after 4 seconds, and each
        // step posts the next one.
        mHandler.sendEmptyMessageDelayed(100, 4000);

        // Both receivers are registered on the host activity rather than on the fragment, so they
        // stay active until onDestroyView unregisters them from that same activity.
        IntentFilter filter = new IntentFilter();
        //设置接收广播的类型
        filter.addAction("scroll_to_top");//参数是一个常量，作为本应用的唯一标记
        //调用Intent的方法将BroadcastReceiver注册
        requireActivity().registerReceiver(receiver, filter);

        IntentFilter intentFilter = new IntentFilter();
        //设置接收广播的类型
        intentFilter.addAction("com.closeDialog.message");//参数是一个常量，作为本应用的唯一标记
        //调用Intent的方法将BroadcastReceiver注册
        requireActivity().registerReceiver(registerReceiver2, intentFilter);

        // For a logged-in user this refreshes the stored profile values on creation. Status 0 only
        // writes preferences and opens no screen.
        if (UserUtils.isLogin())
            requestUserinfo(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing every message stops the auto-scroll loop, which would otherwise keep posting
        // itself after the views are gone.
        mHandler.removeCallbacksAndMessages(null);
        requireActivity().unregisterReceiver(receiver);
        requireActivity().unregisterReceiver(registerReceiver2);
    }

    /**
     * Enqueues the first page request, binds the views, sets up the three lists, and wires the
     * click, refresh and scroll listeners. The request's callback works through the views and
     * adapters assigned below.
     */
    private void initView() {
        requestData(false);
        rmtj_img = findViewById(R.id.rmtj_img);
        rmtj_img2 = findViewById(R.id.rmtj_img2);
        layXinpin = findViewById(R.id.layXinpin);
        xinpintj = findViewById(R.id.xinpintj);
        view_pager = findViewById(R.id.view_pager);
        recycler_view_xinpin = findViewById(R.id.recycler_view_xinpin);
        recycler_view_renwu = findViewById(R.id.recycler_view_renwu);
        faburenwu = findViewById(R.id.faburenwu);
        jiedandating = findViewById(R.id.jiedandating);
        layRenwudating = findViewById(R.id.layRenwudating);
        appBarLayout = findViewById(R.id.appBarLayout);
        fenjiexian = findViewById(R.id.fenjiexian);
        xbanner = findViewById(R.id.xbanner);
        mMallSecondLevelLayout = findViewById(R.id.quick_order_layout);
        // Selects the first entry of the sub-category strip before any data arrives.
        mMallSecondLevelLayout.setSelectPos(0);
        mMallQuickOrderLayout = findViewById(R.id.second_level_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        // Two columns for the main goods grid. The scroll_to_top receiver uses the same manager to
        // jump back to the first item.
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        adapterXinpin = new GoodsListXinpinAdapter2(mContext);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        adapterGundong = new AutoPollAdapter(getActivity());
        recycler_view_xinpin.setAdapter(adapterXinpin);
        mGoodsListAdapter = new GoodsListAdapter();
        recycler_view_renwu.setAdapter(adapterGundong);
        recycler_view_renwu.setLayoutManager(new SmoothScrollLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mGoodsListAdapter);
        // Load-more keeps the current mPage, which already points one past the last page that
        // arrived.
        mGoodsListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestData(true);
        });
        llc = findViewById(R.id.llc);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // Pull-to-refresh restarts at page 1. The response then replaces the grid with setList
        // instead of appending, and setData runs again.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                requestData(false);
            }
        });
        // Type 1 hides the sub-category strip at the start, but setData can make it visible again
        // when the matching category has sub-items.
        if (mTypes == 1) {
            mMallSecondLevelLayout.setVisibility(View.GONE);
        }
        // The three task entries share the same gate. A logged-out user gets the login dialog. For
        // a logged-in user the entry triggers a profile request, and its status code selects the
        // destination in requestUserinfo(int): layRenwudating uses 2, faburenwu 1 and jiedandating
        // 3.
        layRenwudating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserUtils.isLogin()) {
                    loginDia = new LoginYijianDialog(getActivity());
                    loginDia.setCancelable(true);
                    loginDia.show();
                } else {
                    requestUserinfo(2);
                    // task_idy is reloaded from preferences at click time. The profile callback
                    // reads this field, as it stands when the response arrives, to choose the
                    // screen.
                    task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
                }
            }
        });
        faburenwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserUtils.isLogin()) {
                    loginDia = new LoginYijianDialog(getActivity());
                    loginDia.setCancelable(true);
                    loginDia.show();
                } else {
                    requestUserinfo(1);
                    task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
                }
            }
        });
        jiedandating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserUtils.isLogin()) {
                    loginDia = new LoginYijianDialog(getActivity());
                    loginDia.setCancelable(true);
                    loginDia.show();
                    return;
                }
                requestUserinfo(3);
                task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
            }
        });
        // Tapping a task also requires login. For a logged-in user, the task's id and type open
        // its detail screen.
        adapterGundong.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!UserUtils.isLogin()) {
                    loginDia = new LoginYijianDialog(getActivity());
                    loginDia.setCancelable(true);
                    loginDia.show();
                    return;
                }
                Mall.TaskList data = adapterGundong.getData().get(position);
                RenwuDetailsActivity.start(getActivity(), data.id, data.type, UiUtils.getString(R.string.text_1703));

            }
        });
        adapterXinpin.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the tapped new-goods item's detail page with mode 0, the same mode the
                // clipboard dialog uses.
                GoodsDetailsActivity.start(mContext, adapterXinpin.getData().get(position).id, 0);
            }
        });

        xinpintj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full new-goods list for this fragment's category id.
                GoodsListNewActivity.start(mContext, mId);
            }
        });
        // Pull-to-refresh is enabled only while the AppBarLayout is fully expanded, at offset 0.
        // Any collapse gives a negative offset and disables it, so a downward drag while the
        // header is collapsed is not taken as a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0)
                    swipeLayout.setEnabled(true);
                else {
                    swipeLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_list;
    }

    /**
     * Data is loaded directly from onCreateFragment, so this lazy hook does nothing.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Carries the divider-check runnable below. It is separate from mHandler, whose queue holds
     * only the auto-scroll messages.
     */
    private Handler handler = new Handler();

    /**
     * Restarts the banner that onStop paused and refreshes the stored profile for a logged-in
     * user. It then reapplies section visibility from the lists saved by the last requestData, so
     * the layout follows the current TUIJIAN_STATUS without a new request.
     */
    @Override
    public void onResume() {
        super.onResume();
        xbanner.startAutoPlay();
        if (UserUtils.isLogin())
            requestUserinfo(0);
        // Status "0" shows the new-goods strip when the last response had new goods, and uses the
        // rmtj_img header. Any other status hides the strip and uses rmtj_img2. In both branches
        // the empty view llc replaces the grid when goodsList is empty.
        if ("0".equals(Api.Count.TUIJIAN_STATUS)) {
            // list_goods is assigned data.goodsNews directly, so it is null when the last response
            // had no goodsNews. In that case the strip keeps its current visibility.
            if (list_goods != null) {
                if (list_goods.size() > 0) {
                    layXinpin.setVisibility(View.VISIBLE);
                } else {
                    layXinpin.setVisibility(View.GONE);
                }
            }
            if (goodsList.size() == 0) {
                llc.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                llc.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            rmtj_img.setVisibility(View.VISIBLE);
            rmtj_img2.setVisibility(View.GONE);
        } else {//没推荐商品
            layXinpin.setVisibility(View.GONE);
            if (goodsList.size() == 0) {
                llc.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                llc.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
            rmtj_img.setVisibility(View.GONE);
            rmtj_img2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles the scroll_to_top broadcast. It stops any fling, jumps the grid to item 0, and
     * expands the collapsed header by setting the AppBarLayout behavior's offset back to 0.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action) && TextUtils.equals(action, "scroll_to_top")) {
                mRecyclerView.stopScroll();
                llc.stopNestedScroll();
                // 直接滑动到初始位置 (0,0)
                mGridLayoutManager.scrollToPositionWithOffset(0, 0);
                //把AppBarLayout设置为初始状态（没有折叠）
                final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                final CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();

                // The behavior is checked with instanceof because the layout params may hold no
                // behavior or a different one. Only AppBarLayout.Behavior has
                // setTopAndBottomOffset.
                if (behavior instanceof AppBarLayout.Behavior) {
                    ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
                }
            }
        }
    };
    /**
     * Cached TASK_ID preference value. Each task-entry click refreshes it, and
     * requestUserinfo(int) reads it to pick the destination.
     */
    private String task_idy = "";

    /**
     * Dismisses the last login dialog when a com.closeDialog.message broadcast arrives. If no
     * dialog has been shown yet, loginDia is null and nothing happens.
     */
    private final BroadcastReceiver registerReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (loginDia != null) {
                loginDia.dismiss();
            }
        }
    };

    /**
     * Drives the auto-scroll of the task list. Each message picks a target position from the item
     * count and the step counter statustiao, then schedules the next message 4000 ms later, so the
     * loop keeps running until setUserVisibleHint(false) or onDestroyView clears the queue. With 10 items the
     * targets cycle 0, 5, 9, 0. With 5 to 7 items they alternate 0, 5. With fewer than 4 or more
     * than 12 items the target is always 0.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int item = 0;
            int count = adapterGundong.getData().size();
            // statustiao may still be 2 from the three-step branch. If the count then falls into 5
            // to 7, neither inner test matches, so item stays 0 and statustiao stays 2 until the
            // count changes.
            if (count > 4 && count < 8) {
                if (statustiao == 0) {
                    item = 0;
                    statustiao++;
                } else if (statustiao == 1) {
                    item = 5;
                    statustiao = 0;
                }
            } else if (count < 4) {
                item = 0;
                statustiao = 0;
                positionTo = 0;
            } else if (count > 12) {
                item = 0;
                statustiao = 0;
            } else {//4条或8到12条
                if (statustiao == 0) {
                    item = 0;
                    statustiao++;
                } else if (statustiao == 1) {
                    item = 5;
                    statustiao++;
                } else if (statustiao == 2) {
                    item = 9;
                    statustiao = 0;
                }
            }
            // recycler_view_renwu uses the SmoothScrollLayoutManager set in initView. Each step
            // therefore scrolls to position 0, 5 or 9 instead of jumping there.
            recycler_view_renwu.smoothScrollToPosition(item);
            // what=100 matches the first message from onCreateFragment. handleMessage ignores the
            // what value, so every message takes the same path.
            mHandler.sendEmptyMessageDelayed(100, 4000);
        }
    };


    /**
     * New-goods list from the last requestData response, kept for onResume. It becomes null when a
     * response has no goodsNews.
     */
    private List<Mall.GoodsList> list_goods = new ArrayList<>();
    /**
     * Every second this checks the divider's visibility through initHuaDong, then posts itself
     * again on handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initHuaDong();
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * getLocalVisibleRect returns false when no part of fenjiexian is on screen, which sends
     * shouye_showhj with showhj "0". Any visible part sends "1". The broadcast goes out on every
     * call, not only when visibility changes.
     */
    private void initHuaDong() {
        Rect rect = new Rect();
        if (!fenjiexian.getLocalVisibleRect(rect)) {
            //分界线不可见
            Intent intent = new Intent("shouye_showhj"); // 设置广播的名称
            // 设置广播可携带的参数
            intent.putExtra("showhj", "0");
            getActivity().sendBroadcast(intent); // 发送一个不可取消的广播到所有的BroadcastReceiver
        } else {
            //分界线可见
            Intent intent = new Intent("shouye_showhj"); // 设置广播的名称
            // 设置广播可携带的参数
            intent.putExtra("showhj", "1");
            getActivity().sendBroadcast(intent); // 发送一个不可取消的广播到所有的BroadcastReceiver
        }
    }

    /**
     * Holds only the goods of the last received page, because requestData replaces this reference
     * with each response's list. onResume uses its size to choose between the grid and the empty
     * view llc.
     */
    private List<Goods> goodsList = new ArrayList<>();

    /**
     * Loads the profile of the user id parsed from a share code, decrypts and parses it, and
     * stores the profile values in preferences. It then shows GoodsDialog with that user's name
     * and the goods title, price and image. A non-numeric userid makes Integer.parseInt throw
     * before any request is sent. Any decryption or parsing failure in onNext is caught, and no
     * dialog appears.
     */
    private void requestUserinfo(String userid, GoodsDetails data) {
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(userid), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                try {
                    // The response field is passed through AesUtils.decrypt2. The resulting JSON
                    // text goes through JSONObject and back to a string before Gson maps it to
                    // UserInfoBean.
                    JSONObject object = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                    UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(object), UserInfoBean.class);
                    if (userInfoBean != null) {
                        SPUtils.setStringPerson(Api.Count.TASK_ID, userInfoBean.getData().getTask_idy() + "");
                        SPUtils.setStringPerson(Api.Count.TASK_UID, userInfoBean.getData().getTask_uid() + "");
                        SPUtils.setStringPerson(Api.Count.IS_INSIDE, userInfoBean.getData().getIs_inside() + "");
                        SPUtils.setStringPerson(Api.Count.USERNAME, userInfoBean.getData().getUsername() + "");
                        SPUtils.setStringPerson(Api.Count.SUPPLIER_ID_NEW, userInfoBean.getData().getSupplier_id_new() + "");

                        GoodsDialog henayiyuan = new GoodsDialog(getActivity());
                        henayiyuan.setGoodsInfo(userInfoBean.getData().getUsername(), data.title, data.goods_price, data.goodsimg);
                        henayiyuan.show();
                        // Confirm opens the goods details page, then replaces the clipboard with
                        // an empty plain-text clip so the share code is no longer on it. A
                        // clipboard failure is ignored, so the dialog still closes.
                        henayiyuan.setOnConfirmListener(new GoodsDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                GoodsDetailsActivity.start(getActivity(), data.id, 0);

                                try {
                                    //获取ClipboardManager对象
                                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    //创建ClipData对象,传入一个标签和要复制的文本
                                    ClipData clip1 = ClipData.newPlainText("Label", "");
                                    //传递clipdata对象
                                    clipboard.setPrimaryClip(clip1);
                                } catch (Exception e) {
                                }
                                henayiyuan.dismiss();
                            }
                        });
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

    /**
     * Fills the carousel from the banner list. Each image is loaded with Glide from a fixed image
     * base URL plus the banner's picture path, with placeholder and error drawables. Clicks are
     * routed by link.
     */
    public void getBannerData(List<Mall.Banners> carousel) {
        xbanner.setData(carousel, null);
        // The outline only gives the carousel a 20-pixel rounded shape. setClipToOutline(true) at
        // the end of the method makes that shape actually cut the drawn images.
        xbanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 设置圆角半径
                float radius = 20f;
                // 裁剪 View
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });

        xbanner.setPageTransformer(Transformer.Default);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(mContext)
                        .load("http://image.mall.example/" + carousel.get(position).picture)
                        .placeholder(R.drawable.banner_hui)
                        .error(R.drawable.banner_zwt)
                        .into(((ImageView) view));
                // The page change duration is set again on every image load, always to 500 ms.
                xbanner.setPageChangeDuration(500);
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A link.android value starting with http opens BannerWebActivity with the banner
                // title. Anything else is treated as a fully qualified class name and loaded with
                // Class.forName. An unknown name only prints the stack trace and opens nothing.
                String android = carousel.get(position).link.android;
                if (android.startsWith("http")) {
                    Log.e("zyLog", "传过去的名字==" + carousel.get(position).title);
                    BannerWebActivity.start(getActivity(), carousel.get(position).title, android);
                } else {//class
                    Log.e("zyLog", "首页banner图标链接==" + android);
                    Class<?> targetClass = null;
                    try {
                        targetClass = Class.forName(android);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (targetClass != null) {
                        Intent intent = new Intent(getActivity(), targetClass);
                        getActivity().startActivity(intent);
                    }
                }
            }
        });
        xbanner.setClipToOutline(true);
    }

    /**
     * positionTo starts at -1, and the auto-scroll handler sets it to 0 when the list has fewer
     * than 4 items. statustiao is the auto-scroll step counter, from 0 to 2.
     */
    int positionTo = -1;
    int statustiao = 0;

    /**
     * 读取剪贴板中的商品口令
     */
    private void getPasteString() {
        // Only the first clip item is read, and all four markers must be present before parsing.
        // Each marker index is its first occurrence. For "【 12 + 34  ", the user id is the text
        // from after "【 " up to " +", which is "12". The goods id is the text from after "+ " up
        // to the first double space, which is "34". Both are passed to requestDataGoods.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            CharSequence text = item.getText();
            if (text != null) {
                String text1 = text.toString();
                if (!TextUtils.isEmpty(text.toString()) && text1.contains("【 ") && text1.contains(" +") && text1.contains("+ ") && text1.contains("  ")) {
                    int startIndex = text1.indexOf("【 "); // 获取 "【 " 的索引
                    int endIndex = text1.indexOf(" +"); // 获取 " +" 的索引

                    String substring1 = text1.substring(startIndex + 2, endIndex); // 提取 "【 " 和 " +" 之间的用户id
                    int startIndex2 = text1.indexOf("+ "); // 获取 "+ " 的索引
                    int endIndex2 = text1.indexOf("  "); // 获取两个空格的索引

                    String substring2 = text1.substring(startIndex2 + 2, endIndex2); // 提取 "+ " 和两个空格之间的商品id
                    Log.e("zyLog", "获取的剪切板数据=" + substring1 + "-----------" + substring2);
                    requestDataGoods(substring2, substring1);
                }
            }
        }
    }

    /**
     * Shows the loading state, fetches the goods details, and hands them with the sharer's user id
     * to requestUserinfo(String, GoodsDetails). On failure, the error view's retry repeats the
     * same request with the same ids.
     */
    private void requestDataGoods(String goodsId, String userid) {
        showLoading();
        NetClient.getInstance().createApiService()
                .goodsDetails(goodsId)
                .enqueue(new CommonCallback<GoodsDetails>() {
                    @Override
                    public void onSuccess(GoodsDetails data) {
                        showContent();
                        requestUserinfo(userid, data);
                    }

                    @Override
                    public void onFail() {
                        showError(v -> {
                            requestDataGoods(goodsId, userid);
                        });
                    }
                });
    }

    /**
     * mPage advances only on the success path, and only when the response carries a goods list.
     * The call is handed to addCall after it is enqueued.
     */
    private void requestData(boolean loadMore) {
        if (!loadMore) {//如果是刷新数据，不是加载更多数据
            mPage = 1;
        }
        Log.e("zyLog", "首页请求参数=" + "cateId=" + mId);
        Call<Base<Mall>> call = NetClient.getInstance().createApiService()
                .mall(mId, mPage);
        call.enqueue(new CommonCallback<Mall>() {
            @Override
            public void onSuccess(Mall data) {
                // The refresh spinner is stopped on success and failure alike.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // setData runs only for page 1, so the template and sub-category strip are rebuilt
                // on each refresh and left alone during load-more.
                if (data.bannerList != null)
                    getBannerData(data.bannerList);
                if (mPage == 1) {
                    setData(data);
                }
                // Worked example: a first response with 10 goods calls setList and raises mPage to
                // 2, and a load-more response then calls addData and raises it to 3. isOver
                // decides between loadMoreComplete, which keeps load-more available, and
                // loadMoreEnd, which shows the end state.
                if (data.goodsList != null) {
                    goodsList = data.goodsList;
                    if (data.goodsList.size() == 0) {
                        llc.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        llc.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    if (mPage == 1) {
                        mGoodsListAdapter.setList(data.goodsList);
                    } else {
                        mGoodsListAdapter.addData(data.goodsList);
                    }
                    if (!data.isOver()) {
                        mGoodsListAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        mGoodsListAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                    // taskList and goodsNews replace their adapters' contents on every page,
                    // load-more pages included, whenever the response carries them.
                    if (data.taskList != null) {
                        adapterGundong.setList(data.taskList);
                    }
                    if (data.goodsNews != null) {
                        adapterXinpin.setList(data.goodsNews);
                        if (data.goodsNews.size() > 0) {
                            layXinpin.setVisibility(View.VISIBLE);
                        } else {
                            layXinpin.setVisibility(View.GONE);
                        }
                    }
                    mPage++;
                    list_goods = data.goodsNews;

                    // Reapplies the same visibility rules as onResume from this response. With a
                    // status other than "0", the new-goods strip stays hidden even though
                    // adapterXinpin was just filled above.
                    if ("0".equals(Api.Count.TUIJIAN_STATUS)) {//推荐商品
                        if (data.goodsNews != null) {
                            if (data.goodsNews.size() > 0) {
                                layXinpin.setVisibility(View.VISIBLE);
                            } else {
                                layXinpin.setVisibility(View.GONE);
                            }
                        }
                        if (data.goodsList.size() == 0) {
                            llc.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            llc.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        rmtj_img.setVisibility(View.VISIBLE);
                        rmtj_img2.setVisibility(View.GONE);
                    } else {//没推荐商品
                        layXinpin.setVisibility(View.GONE);
                        if (data.goodsList.size() == 0) {
                            llc.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else {
                            llc.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        rmtj_img.setVisibility(View.GONE);
                        rmtj_img2.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A response without a goods list shows the empty view. mPage does not
                    // advance, so the next load-more asks for the same page.
                    llc.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail() {
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // Retry from the error view starts over at page 1 rather than repeating a failed
                // load-more page.
                showError(v -> {
                    mPage = 1;
                    requestData(false);
                });
            }
        });
        addCall(call);
    }

    /**
     * Passes the template to mMallQuickOrderLayout, then finds the first category whose id equals
     * mId. mMallSecondLevelLayout is shown only if that category has at least one sub-item. With a
     * null category list or no matching id, the strip keeps whatever visibility it had.
     */
    private void setData(Mall data) {
        mMallQuickOrderLayout.setData(data.template);
        if (data.cate == null) {
            return;
        }
        for (int i = 0; i < data.cate.size(); i++) {
            Mall.Cate cate = data.cate.get(i);
            if (TextUtils.equals(cate.id, mId)) {
                if (cate.arr == null) {
                    mMallSecondLevelLayout.setVisibility(View.GONE);
                } else {
                    if (cate.arr.size() > 0) {
                        mMallSecondLevelLayout.setData(cate.arr);
                        mMallSecondLevelLayout.setVisibility(View.VISIBLE);
                    } else {
                        mMallSecondLevelLayout.setVisibility(View.GONE);
                    }
                }
                return;
            }
        }
    }

    /**
     * Hiding the fragment clears pending mHandler messages, which ends the auto-scroll loop.
     * Becoming visible again posts no new message here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Pauses the banner while the fragment is stopped; onResume restarts it.
     */
    @Override
    public void onStop() {
        super.onStop();
        xbanner.stopAutoPlay();
    }

    /**
     * Fetches the logged-in user's profile, decrypts it, and stores the TASK_ID, TASK_UID,
     * IS_INSIDE, USERNAME and SUPPLIER_ID_NEW values in preferences. It then uses status to pick a
     * screen: 0 opens nothing, and 1 to 3 branch on task_idy. A non-numeric stored user id makes
     * Integer.parseInt throw before any request. An exception during decryption or parsing is
     * caught, and nothing is stored or opened.
     */
    private void requestUserinfo(int status) {
        OkHttpUtils.getInstance().getUserInfo(Integer.parseInt(UserUtils.getUserId()), new Observer<UserInfoBean2>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserInfoBean2 userInfoBean2) {
                try {
                    JSONObject object = new JSONObject(AesUtils.decrypt2(userInfoBean2.data));
                    UserInfoBean userInfoBean = new Gson().fromJson(String.valueOf(object), UserInfoBean.class);
                    if (userInfoBean != null) {
                        SPUtils.setStringPerson(Api.Count.TASK_ID, userInfoBean.getData().getTask_idy() + "");
                        SPUtils.setStringPerson(Api.Count.TASK_UID, userInfoBean.getData().getTask_uid() + "");
                        SPUtils.setStringPerson(Api.Count.IS_INSIDE, userInfoBean.getData().getIs_inside() + "");
                        SPUtils.setStringPerson(Api.Count.USERNAME, userInfoBean.getData().getUsername() + "");
                        SPUtils.setStringPerson(Api.Count.SUPPLIER_ID_NEW, userInfoBean.getData().getSupplier_id_new() + "");
                        // Routing: status 1 (faburenwu) opens RenwuDating2ActivityNew when
                        // task_idy is "0" and FabuRenwuActivity otherwise. Status 2
                        // (layRenwudating) opens RenwuDating2ActivityNew for "0" and
                        // RenwuDatingActivity otherwise. Status 3 (jiedandating) opens
                        // ApplyFuwushangActivity with 1 for "0" and RenwuDatingActivity otherwise.
                        // Any value other than "0", including "1", takes the second choice.
                        switch (status) {
                            case 1:
                                if ("0".equals(task_idy)) {
                                    RenwuDating2ActivityNew.start(mContext);
                                } else if ("1".equals(task_idy)) {
                                    FabuRenwuActivity.start(getActivity());
                                } else {
                                    FabuRenwuActivity.start(getActivity());
                                }
                                break;
                            case 2:
                                if ("0".equals(task_idy)) {
                                    RenwuDating2ActivityNew.start(mContext);
                                } else if ("1".equals(task_idy)) {
                                    RenwuDatingActivity.start(mContext);
                                } else {
                                    RenwuDatingActivity.start(mContext);
                                }
                                break;
                            case 3:
                                if ("0".equals(task_idy)) {
                                    ApplyFuwushangActivity.start(mContext, 1);
                                } else if ("1".equals(task_idy)) {
                                    RenwuDatingActivity.start(mContext);
                                } else {
                                    RenwuDatingActivity.start(mContext);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                }
            }

            // A failed request is ignored, so nothing is stored, no screen opens, and the tap has
            // no visible effect.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
