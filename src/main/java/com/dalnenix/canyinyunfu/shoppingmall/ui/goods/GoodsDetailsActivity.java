/*
 * Shows one goods item. On creation it reads the goods id from the launching intent and binds the
 * views. It then loads the goods details through Retrofit. For logged-in users it also sends
 * separate JSON POST requests that fetch the cart count, record a browse and read the collect
 * state. The details response feeds the carousel ViewPager with its page dots, an XBanner, a
 * Banner adapter, the spec list, the supplier block, detail images sized on background threads and
 * a paged row of recommended goods in groups of three. Fields carry state between these callbacks:
 * data1 holds the loaded details, guigeselection the chosen spec, listId the collect record and
 * pos/isLast the carousel position. Button clicks go through onClick, which checks login and
 * is_shelf before opening JiaRuDiaLog or GuigeDiaLog.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.goods;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.ConfigureBean;
import com.dalnenix.canyinyunfu.shoppingmall.Bean2.GoodsDetailsBean;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsAttr;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsTuijian;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.GongyingshangInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.FenxiangSuccessDialog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.GuigeDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.JiaRuDiaLog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.BigMageActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.DianpuZhuyeActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.BannerViewpagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.YuandianAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.BannerBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.BannerFragment2;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.LoginYijianDialog;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventAttr;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventCartNum;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpUtils;
import com.dalnenix.canyinyunfu.shoppingmall.ui.NewCheatActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.TjspViewpagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.XiaoXiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.FunctionUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ViewPagerScroller;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Inherits showLoading, showContent, showError, addCall and the loading-dialog helpers from
 * BaseActivity, which calls onCreateActivity and asks getLayoutId for the layout. Views are bound
 * once in initView, and every later callback writes into those fields, so initView must run before
 * any request is started.
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key that start() writes and onCreateActivity reads back into mGoodsId.
     */
    public static final String EXTRA_GOODS_ID = "goodsId";

    /**
     * Set to the newest instance in onCreateActivity; no method here clears it.
     */
    public static GoodsDetailsActivity instance;
    /**
     * Set to 100 after a share text has been copied to the clipboard; nothing in this class reads
     * it.
     */
    public static int showSopDia;
    private ViewPager view_pager_banner;
    /**
     * Static, so every instance sees the id from the latest start() call, not necessarily its own
     * mGoodsId; diaLog and diaLogGuige both pass this value on.
     */
    private static String id;
    private LinearLayout xiajia_lay;
    private TextView tv_now_purchase;
    private String mGoodsId;
    private TextView title;
    private LinearLayout dianpuzhuyeLay;
    private TextView desc;
    private TextView desc1;
    private TextView xiang_qing;
    private TextView shang_pin;
    private TextView text1;
    private TextView text2;
    private LinearLayout ll;
    private RecyclerView recycler_view;
    private RecyclerView rv_pic;
    RecyclerView rv_spec_attr;
    private ViewPager view_pager;
    private RecyclerView rv_attr;
    private TextView tv_spec_attr;
    private Banner mBanner;
    private TextView cusday;
    private ImageView iv_logo;
    private TextView tv_title;
    private TextView tv_price;
    private TextView tv_add_list;
    private TextView tv_add_shopping_cart;
    private LinearLayout bottom_container;
    private LinearLayout bottom_container2;
    private TextView chandi;
    private TextView tv_guige_attr;
    private TextView gongsiName;
    private TextView gs_shangpin_num;
    private LinearLayout jishucanshuLay;
    private TextView jishucanshuText;
    private LinearLayout wblay;
    private ImageView fenxiang;
    private ImageView shoucang;
    private TextView ziying;
    FenxiangSuccessDialog diaFxSuccess;
    private String userName = "";
    private String userId = "";
    private ImageView image_tj_left;
    private ImageView image_tj_right;
    /**
     * First entry of goodsAttr whose is_set is true, found in setData, or null when none is set;
     * addCart returns without a request while it is null.
     */
    private GoodsAttr mGoodsAttr1;
    private Dialog mShareDialog;
    private SharedPreferences spData;
    private WebChromeClient chromeClient;

    /**
     * Puts the goods id and the comFromQunzu flag into the intent. It also stores the id in the
     * static field, which is set before the new activity is created because startActivity only
     * queues the launch.
     */
    public static void start(Context context, String id,int comFromQunzu) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra(EXTRA_GOODS_ID, id);
        intent.putExtra("comFromQunzu", comFromQunzu);
        context.startActivity(intent);
        GoodsDetailsActivity.id = id;
    }
    private LinearLayout linear;
    private LinearLayout linear1;
    private NestedScrollView nsv;
    private TableLayout table;
    /**
     * Cart count from the last getJiaoBiao success, 0 until one arrives; handed to GuigeDiaLog.
     */
    private int gwcNumber=0;
    private TextView num_gwc;
    private ImageView iv_back;
    private XBanner xbanner;
    /**
     * Most recent login dialog shown by onClick; onRestart and registerReceiver2 dismiss it if it
     * exists.
     */
    public LoginYijianDialog loginDia;
    /**
     * Adapter for the dot row in recycler_view; each item is "1" for the carousel page shown and
     * "0" for every other page, rebuilt in setData and onPageSelected.
     */
    private YuandianAdapter adapteryuandiana=new YuandianAdapter(GoodsDetailsActivity.this);

    //发广播给视频，让视频停止播放
    public void sendPauseVideoBroadcast() {
        // Sent on back, in onStop, and before showing the login dialog or leaving for the service
        // or cart screens, so that any receiver listening for this action can pause playback
        // first.
        Intent intent = new Intent("com.video.zanting");
        sendBroadcast(intent);
    }

    private View cusday_container;
    /**
     * Chosen by the button pressed, then passed to JiaRuDiaLog: 1 for tv_add_shopping_cart, 2 for
     * tv_now_purchase, 3 for tv_add_list, 4 for tv_now_purchase2.
     */
    int purchaseType;
    private int themeType;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Startup order matters: the receivers are registered first and removed again in
        // onDestroy. initView then creates goodsDetailsBean and binds views, and only after that
        // do requestData and the login-only requests start. Their callbacks write into those views
        // and that bean.
        EditTextUtils.injectView(getWindow().getDecorView());
        instance = this;
        mGoodsId = getIntent().getStringExtra(EXTRA_GOODS_ID);
        comFromQunzu = getIntent().getIntExtra("comFromQunzu",0);
        Log.e("zyLog","加入清单走不走这个方法啊商品详情==="+comFromQunzu);
        IntentFilter filter = new IntentFilter();
        filter.addAction("tobigimage");
        GoodsDetailsActivity.this.registerReceiver(registerReceiver, filter);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.closeDialog.message");
        GoodsDetailsActivity.this.registerReceiver(registerReceiver2, filter2);
        // Static position that onRestart restores on the carousel; resetting it here means a fresh
        // screen returns to the first page.
        viewpagerpos = 0;
        initView();
        accessid();
        requestData();

        // These three requests need a user uid, so they run only when logged in. The EventCartNum
        // handler repeats them later.
        if (UserUtils.isLogin()) {
            getJiaoBiao();
            addLiulanjilu();
            getShoucangStatus();
        }
    }

    /**
     * Posts the uid and goods_id as a JSON body. On success the response body is only parsed; on
     * error a load_fail toast is shown on the UI thread.
     */
    private void addLiulanjilu() {
        User user = UserUtils.getUser();
        try {
            JSONObject object = new JSONObject();
            object.put("uid", user.uid);
            object.put("goods_id", mGoodsId);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-api.example/Api/collect/addGoodsBrowse", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
     * Mirrors the server collect state for this goods. The shoucang click reads it to choose
     * between shoucangGoods and cancleShoucangGoods.
     */
    private Boolean isShoucang=false;
    /**
     * Asks the server whether this user has collected this goods (id plus type 1). The answer sets
     * isShoucang, the icon and listId.
     */
    private void getShoucangStatus() {
        User user = UserUtils.getUser();
        try {
            JSONObject object = new JSONObject();
            object.put("uid", user.uid);
            object.put("id", mGoodsId);
            object.put("type", 1);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-api.example/Api/collect/goodsAndSupplierFind", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String message = jsonObject.optString("msg");;
                                String data = jsonObject.optString("data");
                                if (status==0){
                                    // A status of 0 with empty data, or with data holding the
                                    // literal text "null", means not collected. Any other data is
                                    // parsed as an object whose id becomes listId.
                                    if (TextUtils.isEmpty(data)||"null".equals(data)){
                                        isShoucang=false;
                                        Glide.with(GoodsDetailsActivity.this).load(R.drawable.shoucang_off).into(shoucang);
                                    }else {
                                        isShoucang=true;
                                        JSONObject jsonObject2 = new JSONObject(data);
                                        // Stored so cancleShoucangGoods can send it as "ids"; it
                                        // stays at its previous value when the item is not
                                        // collected.
                                        listId = jsonObject2.optString("id");
                                        Glide.with(GoodsDetailsActivity.this).load(R.drawable.shoucang_on).into(shoucang);
                                    }
                                }else {
                                    // A non-zero status shows the server's msg as a toast and
                                    // leaves the icon and isShoucang as they were.
                                    ToastUtils.showToastNew(message, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                @Override
                public void onError(final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
     * Advances the carousel one page from pos and wraps after the last page. With 4 pages and pos
     * 3, lunbopos becomes 0; with pos 1, it becomes 2.
     */
    private void resetviewpager() {
        if (pos == listbanner.size() - 1) {
            lunbopos = 0;
        } else {
            lunbopos=pos+1;
        }
        // Jumping to page 0 without animation makes the wrap instant instead of sliding back
        // across every page.
        if (lunbopos == 0) {
            view_pager_banner.setCurrentItem(lunbopos, false);
        } else {
            view_pager_banner.setCurrentItem(lunbopos, true);
        }
    }

    /**
     * Created during activity construction, so it runs on the main looper. Message 100 moves the
     * carousel one page and posts itself again 4000 ms later, which keeps the auto-advance going
     * in a loop once setTuijianshangpin has sent the first message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                resetviewpager();
                mHandler.sendEmptyMessageDelayed(100, 4000);
            }
        }
    };

    int lunbopos = 0;

    /**
     * Fetches the cart count for the logged-in uid and shows it on the num_gwc badge. The badge is
     * hidden when the count is 0.
     */
    private void getJiaoBiao() {
        User user = UserUtils.getUser();
        try {
            JSONObject object = new JSONObject();
            object.put("uid", user.uid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-api.example/Api/user/angleMarkNum", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                if (status == 0) {
                                    // getJSONObject throws when "data" is missing or not an
                                    // object; the catch below prints it, and the badge keeps its
                                    // old value.
                                    int data = jsonObject.getJSONObject("data").optInt("cartNum");
                                    Log.e("zyLog","消息条数==="+data);
                                    num_gwc.setText("" + data);
                                    gwcNumber = data;
                                    if (data == 0) {
                                        num_gwc.setVisibility(View.GONE);
                                    } else {
                                        num_gwc.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                @Override
                public void onError(final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private GoodsDetailsBean goodsDetailsBean;

    /**
     * Recommended goods split into pages of at most three. Each inner list is a subList view of
     * the list passed to setTuijianshangpin.
     */
    private List<List<GoodsTuijian>> list2 = new ArrayList<>();
    private List<BannerBean> listbanner = new ArrayList<>();

    /**
     * Carousel page last reported by onPageSelected; read by resetviewpager and by the edge
     * wraparound.
     */
    private int pos = 0;
    /**
     * Cleared when the carousel starts settling and set again on any other non-idle state. At IDLE
     * it tells whether the last drag ended without a settle, which happens when the user pulls
     * past an edge.
     */
    boolean isLast = true;

    /**
     * Builds the recommended-goods pager and also wires the carousel pager, its dot updates, its
     * edge wraparound and its timer. An empty list returns at once, so none of that carousel setup
     * happens for goods with no recommendations.
     */
    private void setTuijianshangpin(List<GoodsTuijian> list) {
        if (list.size() <= 0) {
            return;
        }
        list2.clear();
        // Splits into full groups of three plus a remainder. For 7 items: jifen=2 and shengyu=1,
        // giving ranges [0,3), [3,6) and [6,7), so three pages.
        int shengyu = list.size() % 3;
        int jifen = list.size() / 3;

        for (int i = 0; i < jifen; i++) {
            List<GoodsTuijian> list3 = list.subList(i * 3, (i + 1) * 3);
            list2.add(list3);
        }
        if (shengyu > 0) {
            List<GoodsTuijian> list4 = list.subList(jifen * 3, jifen * 3 + shengyu);
            list2.add(list4);
        }

        // One GoodsTuijianFragment per group, in group order, so page i of view_pager shows
        // list2.get(i).
        ArrayList<GoodsTuijianFragment> listfragment = new ArrayList<>();
        listfragment.clear();
        for (int i = 0; i < list2.size(); i++) {
            GoodsTuijianFragment fragmentA = new GoodsTuijianFragment(list2.get(i));
            listfragment.add(fragmentA);
        }
        // One BannerFragment2 per carousel entry; each gets its own entry, the whole list and its
        // index.
        ArrayList<BannerFragment2> listfragment22 = new ArrayList<>();
        for (int i = 0; i < listbanner.size(); i++) {
            BannerFragment2 fragmentA = new BannerFragment2(listbanner.get(i),listbanner,i);
            listfragment22.add(fragmentA);
        }
        BannerViewpagerAdapter adapter2 = new BannerViewpagerAdapter(getSupportFragmentManager(), listbanner, listfragment22);
        view_pager_banner.setAdapter(adapter2);
        view_pager_banner.setCurrentItem(0);
        view_pager_banner.setOffscreenPageLimit(listfragment.size());
        view_pager_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // pos must be updated before the timer or the wraparound reads it.
                pos = i;
                // Rebuilds the dots with only the selected index on. With 3 entries and page 1
                // selected, the list is ["0","1","0"].
                List<String> list = new ArrayList<>();
                if (listbanner.size()>0){
                    for (int j = 0; j < listbanner.size(); j++) {
                        if (j == i) {
                            list.add("1");
                        } else {
                            list.add("0");
                        }
                    }
                }
                adapteryuandiana.setNewData(list);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Two edge jumps without animation: an IDLE that follows a drag with no SETTLING
                // means the user pulled past an edge. From the last page it jumps to the first,
                // and from the first to the last. With 4 pages and pos 3 it goes to page 0. A
                // single page never wraps.
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    isLast = false;

                } else if (state == ViewPager.SCROLL_STATE_IDLE && isLast) {
                    if (listfragment22.size() != 1 && pos== listfragment22.size() - 1) {//滑到最后一项，翻回第一项
                        view_pager_banner.setCurrentItem(0, false);
                    } else if (listfragment22.size() != 1 && pos == 0) {//滑到第一项，翻到最后一项
                        view_pager_banner.setCurrentItem(listfragment22.size() - 1, false);
                    }
                } else {
                    isLast = true;
                }
            }
        });

        // Any entry with a non-empty video turns off the 4000 ms auto-advance, so a carousel with
        // a video is only moved by the user.
        boolean isVideo=false;
        for (int j = 0; j < listbanner.size(); j++) {
            if (!TextUtils.isEmpty(listbanner.get(j).getVideo())){
                isVideo=true;
            }
        }

        if (!isVideo){
            mHandler.sendEmptyMessageDelayed(100, 4000);
        }
        // The recommended pager gets the groups and their fragments, starts on the first group and
        // only moves through the two arrow images.
        TjspViewpagerAdapter adapter = new TjspViewpagerAdapter(getSupportFragmentManager(), list2, listfragment);
        view_pager.setAdapter(adapter);
        view_pager.setCurrentItem(0);
        view_pager.setOffscreenPageLimit(listfragment.size());
        view_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Steps back one page and wraps before the first. With 3 pages at page 0, pos becomes 3,
        // then --pos gives 2. ViewPagerScroller is applied to the pager before the animated move.
        image_tj_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = view_pager.getCurrentItem();
                if (pos <= 0) {
                    pos = listfragment.size();
                }
                --pos;
                ViewPagerScroller scroller = new ViewPagerScroller(GoodsDetailsActivity.this);
                scroller.initViewPagerScroll(view_pager);
                view_pager.setCurrentItem(pos, true);
            }
        });
        // Steps forward one page and wraps after the last. With 3 pages at page 2, position
        // becomes 0; at page 0 it becomes 1.
        image_tj_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = view_pager.getCurrentItem();
                int position;
                if (pos < listfragment.size() - 1) {
                    position = pos + 1;
                } else {
                    position = 0;
                }

                view_pager.setCurrentItem(position, true);
            }
        });
    }

    /**
     * Price string copied from the details in setData.
     */
    private String goods_price;
    /**
     * Spec list from the details, shared with JiaRuDiaLog and GuigeDiaLog.
     */
    List<GoodsAttr> mGoodsAttrList;
    private GoodsDetailAttrAdapter mGoodsDetailAttrAdapter;
    GoodsDetailSpecAttrAdapter mGoodsDetailSpecAttrAdapter;
    /**
     * Carousel page that onRestart returns to; set to 0 in onCreateActivity and on iv_back.
     */
    public static int viewpagerpos;
    /**
     * Details from the last successful response. The click handlers, desc1 and the spec and share
     * actions read it, so it is null until requestData succeeds.
     */
    private GoodsDetails data1;
    private LinearLayout jishucanshuLay2Placeholder;


    /**
     * Loads the details through Retrofit. Success fills the carousel list, detail images, supplier
     * block, price and specs, both banners and the recommended pager, in that order. Failure swaps
     * in an error view whose retry calls this method again.
     */
    private void requestData() {
        super.showLoading();
        Log.e("zyLog","商品id=="+mGoodsId);
        Call<Base<GoodsDetails>> call = NetClient.getInstance().createApiService().goodsDetails(mGoodsId);
        call.enqueue(new CommonCallback<GoodsDetails>() {
            @Override
            public void onSuccess(GoodsDetails data) {
                showContent();

                // A null body only shows the content and stops, leaving every view empty.
                if (data==null){
                    return;
                }

                // An is_shelf of 0 hides the xiajia overlay. Any other value shows it through
                // initXiajia, and onClick then ignores the purchase, cart, list and spec buttons.
                if (data.is_shelf == 0) {
                    xiajia_lay.setVisibility(View.GONE);
                } else {
                    initXiajia();
                }
                data1 = data;

                listbanner.clear();
                // One BannerBean per carousel image, cleared first so a reload does not append.
                for (int i = 0; i < data.carousel.size(); i++) {
                    BannerBean bean = new BannerBean();
                    bean.setImages(data.carousel.get(i));
                    listbanner.add(bean);
                    if (data.goodsvideo.size()>0){
                    }
                }
                // Videos go onto the first entries in order. With 3 images and 1 video, entry 0
                // carries both its image and the video, and entries 1 and 2 only images.
                if (data.goodsvideo.size()>0){
                    for (int i = 0; i < data.goodsvideo.size(); i++) {
                        listbanner.get(i).setVideo(data.goodsvideo.get(i));
                    }
                }

                // Cleared first so a repeated load does not stack a second set of detail images.
                wblay.removeAllViews();
                if (data1!=null){
                    // A type of 2 shows the ziying label; every other type hides it.
                    if (data1.type==2){
                        ziying.setVisibility(View.VISIBLE);
                    }else {
                        ziying.setVisibility(View.GONE);
                    }
                    List<String> strList=data1.detailimg;
                    for (int i = 0; i <strList.size(); i++) {
                        String path=strList.get(i);
                        ImageView image=new ImageView(GoodsDetailsActivity.this);
                        String imagepath="http://image.mall-api.example/"+path;
                        // Each detail image gets its own thread to read its pixel size from the
                        // network before layout. The views are added when each thread finishes, so
                        // their order in wblay follows completion order, not list order.
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    final int[] finalImgSize = UiUtils.getImgWH(imagepath);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            int width = getWindowManager().getDefaultDisplay().getWidth();
                                            int height = getWindowManager().getDefaultDisplay().getHeight();
                                            int imgWidth=finalImgSize[0];
                                            int imgHeight=finalImgSize[1];
                                            DecimalFormat df = Api.decimalFormat;
                                            // Keeps the image's aspect ratio at screen width. A
                                            // 750×1500 image on a 1080-wide screen gives ratio 0.5
                                            // and scaledHeight 2160.
                                            double ratio= Double.parseDouble(imgWidth+"")/ Double.parseDouble(imgHeight+"");
                                            double scaledHeight= Double.parseDouble(width+"")/ ratio;
                                            Log.e("zyLog","宽高=="+width+"---"+df.format(scaledHeight));
                                            // The height goes through Api.decimalFormat, is parsed
                                            // back and is truncated with intValue to get whole
                                            // pixels.
                                            int imageHeight=Double.valueOf(df.format(scaledHeight)).intValue();
                                            // The width is 40 px narrower than the screen; FIT_XY
                                            // then stretches the bitmap to exactly this box.
                                            LinearLayout.LayoutParams para=new LinearLayout.LayoutParams(width-40,imageHeight);
                                            image.setLayoutParams(para);//设置图片宽高
                                            image.setAdjustViewBounds(true);
                                            image.setScaleType(ImageView.ScaleType.FIT_XY);
                                            Glide.with(getApplicationContext()).load("http://image.mall-api.example/"+path).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(image);
                                            wblay.addView(image);
                                            // A tap opens BigMageActivity with only this image's
                                            // path and an empty video list, starting at position
                                            // 0.
                                            image.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    ArrayList<String> list = new ArrayList<String>();
                                                    ArrayList<String> list2 = new ArrayList<String>();
                                                    list2.clear();
                                                    list2.add(path);
                                                    Intent intent = new Intent(GoodsDetailsActivity.this, BigMageActivity.class);
                                                    intent.putStringArrayListExtra("imagelist", list2);
                                                    intent.putStringArrayListExtra("viderlist", list);
                                                    intent.putExtra("position", 0);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                }

                // The supplier request starts here, but its reply can arrive after setData has
                // already filled the rest of the screen.
                getGongyingshang(data.supplier_id);

                Log.e("zyLog","视频地址=="+listbanner.toString());
                // setData must run after listbanner is filled, because it builds the first dot
                // list from listbanner's size.
                setData( data );
                getBannerData(data.carousel);
                setTuijianshangpin(data.recGoodsList);
                // Technical parameters are shown only when tec_par has real text; null, empty or
                // the literal "null" hide the block.
                if (TextUtils.isEmpty(data.tec_par)||data.tec_par==null||"null".equals(data.tec_par)){
                    jishucanshuLay.setVisibility(View.GONE);
                }else {
                    jishucanshuLay.setVisibility(View.VISIBLE);
                    jishucanshuText.setText(data.tec_par);
                }



            }
            @Override
            public void onFail() {
                // The retry lambda reruns the whole request, including its loading state.
                showError(v -> requestData());
            }
        });
        // The call is handed to BaseActivity's addCall after enqueueing.
        addCall(call);
    }
    /**
     * Raw supplier "data" text, stored even when the status is non-zero; passed to
     * DianpuZhuyeActivity from the dianpuzhuyeLay click.
     */
    private String gysInfos="";
    private GongyingshangInfoBean beanGys;
    /**
     * Posts the supplier id and fills the company name and goods count from the reply. Any
     * exception while building the request is swallowed.
     */
    private void getGongyingshang(String supplier_id) {
        try {
            JSONObject object = new JSONObject();
            Log.e("zyLog","供应商id=="+supplier_id);
            object.put("id", supplier_id);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall-api.example/Api/index/supplierDetail", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String message = jsonObject.optString("msg");;
                                String data = jsonObject.optString("data");
                                gysInfos=data;
                                if (status == 0) {
                                    // Gson returns null for empty data, so the views are only
                                    // touched when parsing gives an object.
                                    beanGys=new Gson().fromJson(data,GongyingshangInfoBean.class);
                                    if (beanGys!=null){
                                        gongsiName.setText(beanGys.title);
                                        gs_shangpin_num.setText(beanGys.goodsNum);
                                        // The shop entry row is shown only when is_exb is 0.
                                        if (beanGys.is_exb==0){
                                            dianpuzhuyeLay.setVisibility(View.VISIBLE);
                                        }else {
                                            dianpuzhuyeLay.setVisibility(View.GONE);
                                        }

                                    }
                                } else {
                                    ToastUtils.showToastNew(message, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    // The error path closes the loading dialog directly on the callback thread,
                    // not on the UI thread.
                    dismissLoadingDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Copies the details into fields, goodsDetailsBean and views, and installs the spec adapter
     * with its selection handling. goodsDetailsBean must already exist, which initView ensures.
     */
    private void setData(GoodsDetails data) {
        goods_price = data.goods_price;
        mGoodsAttrList = data.goodsAttr;

        mGoodsAttr1 = null;
        // Picks the first attr with is_set true; the loop stops there, so later is_set entries are
        // ignored.
        for (GoodsAttr goodsAttr : data.goodsAttr) {
            if (goodsAttr.is_set) {
                mGoodsAttr1 = goodsAttr;
                break;
            }
        }


        // setAttr_id is called twice; the later call with data.id overwrites mGoodsId, so the bean
        // ends up carrying data.id.
        goodsDetailsBean.setAttr_id(mGoodsId);
        goodsDetailsBean.setTitle(data.title);
        goodsDetailsBean.setFlag_title(data.brandsName);
        goodsDetailsBean.setShop_price(data.goods_price);
        // Only the first img entry is kept; an empty list leaves the bean's image unset.
        if (data.img.size() > 0) {
            goodsDetailsBean.setImg(data.img.get(0));
        }
        goodsDetailsBean.setAttr_id(data.id);

        // First dot list: index 0 is on. With 3 carousel entries it is ["1","0","0"]; with none it
        // is empty.
        List<String> listyuandian = new ArrayList<>();
        if (listbanner.size() > 0) {
            for (int i = 0; i < listbanner.size(); i++) {
                if (i == 0) {
                    listyuandian.add("1");
                } else {
                    listyuandian.add("0");
                }
            }
        }
        adapteryuandiana.setNewData(listyuandian);

        // The Banner gets its own adapter over the carousel strings; initView turned its auto loop
        // off.
        adapterBanner = new GoodsDetailsBannerAdapter(this, data.carousel);
        mBanner.setAdapter(adapterBanner);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tv_price.setText(data.goods_price);
        Glide.with(mContext).load("http://image.mall-api.example/"+data.brandsLogo).placeholder(R.drawable.zwt_splibiao).error(R.drawable.zwt_splibiao).into(iv_logo);
        tv_title.setText(data.title);

        title.setText(data.brandsName);
        chandi.setText(data.brandsPlaceof);
        // A positive cusday shows both ll and cusday_container with the text_1364 string; 0 or
        // less hides both.
        if (data.cusday > 0) {
            ll.setVisibility(View.VISIBLE);
            ll.setVisibility(View.VISIBLE);
            cusday_container.setVisibility(View.VISIBLE);
            cusday.setText(String.format(UiUtils.getString(R.string.text_1364)));
        } else {
            ll.setVisibility(View.GONE);
            cusday_container.setVisibility(View.GONE);
        }
        mGoodsDetailAttrAdapter.setGoodsAttributes(data.getGoodsAttriBute());
        // Shows the spec count through the text_2001 format string.
        tv_spec_attr.setText(String.format(UiUtils.getString(R.string.text_2001), data.goodsAttrCount));
        if (data.goodsAttr.size() > 0) {
            // If a spec is already selected, the attr with the matching attr_id is marked and its
            // price and title are shown. Otherwise the first attr is the default and its attr_id
            // becomes the selection. An unmatched selection marks nothing and keeps the base
            // price.
            if (!TextUtils.isEmpty(guigeselection)) {
                for (int i = 0; i < data.goodsAttr.size(); i++) {
                    if (guigeselection.equals(data.goodsAttr.get(i).attr_id)) {
                        data.goodsAttr.get(i).isSelect = true;
                        tv_price.setText(data.goodsAttr.get(i).shop_price);
                        tv_guige_attr.setText(data.goodsAttr.get(i).flag_title);
                    }
                }
            } else {
                data.goodsAttr.get(0).isSelect = true;
                tv_price.setText(data.goodsAttr.get(0).shop_price);
                tv_guige_attr.setText(data.goodsAttr.get(0).flag_title);
                guigeselection = data.goodsAttr.get(0).attr_id;
            }
            // Only created when specs exist; with an empty goodsAttr the spec list keeps no
            // adapter.
            mGoodsDetailSpecAttrAdapter = new GoodsDetailSpecAttrAdapter(data.goodsAttr, this);
            rv_spec_attr.setAdapter(mGoodsDetailSpecAttrAdapter);
            // Single choice: the tapped position is marked and all others unmarked, then the
            // price, spec title and guigeselection follow the tapped attr before the list redraws.
            mGoodsDetailSpecAttrAdapter.getItem(new GoodsDetailSpecAttrAdapter.ItemClick() {
                @Override
                public void OnItemClick(int position) {
                    for (int i = 0; i < data.goodsAttr.size(); i++) {
                        if (i == position) {
                            data.goodsAttr.get(i).isSelect = true;
                        } else {
                            data.goodsAttr.get(i).isSelect = false;
                        }
                    }
                    tv_price.setText(data.goodsAttr.get(position).shop_price);
                    tv_guige_attr.setText(data.goodsAttr.get(position).flag_title);
                    guigeselection = data.goodsAttr.get(position).attr_id;
                    mGoodsDetailSpecAttrAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Shows the overlay and restyles the buttons: a dark background on tv_now_purchase and
     * half-white text on the cart and list buttons.
     */
    private void initXiajia() {
        xiajia_lay.setVisibility(View.VISIBLE);
        tv_now_purchase.setText(UiUtils.getString(R.string.text_2002));
        tv_now_purchase.setBackground(getResources().getDrawable(R.drawable.yuan_18dp_dark));
        tv_now_purchase.setTextColor(getResources().getColor(R.color.white));
        tv_add_list.setTextColor(getResources().getColor(R.color.white50));
        tv_add_shopping_cart.setTextColor(getResources().getColor(R.color.white50));
    }
    private LinearLayout xgtuijian_Lay;
    /**
     * Binds every view, creates the dot adapter's layout and goodsDetailsBean, and routes clicks
     * to onClick. It must run before requestData, whose callbacks use these fields.
     */
    private void initView() {
        xgtuijian_Lay=findViewById(R.id.xgtuijian_Lay);
        shoucang = findViewById(R.id.shoucang);
        ziying = findViewById(R.id.ziying);
        wblay = findViewById(R.id.wblay);
        jishucanshuLay = findViewById(R.id.jishucanshuLay);
        jishucanshuText = findViewById(R.id.jishucanshuText);

        gs_shangpin_num = findViewById(R.id.gs_shangpin_num);
        gongsiName = findViewById(R.id.gongsiName);
        dianpuzhuyeLay = findViewById(R.id.dianpuzhuyeLay);
        fenxiang = findViewById(R.id.fenxiang);
        ll=findViewById(R.id.ll);
        tv_guige_attr = findViewById(R.id.tv_guige_attr);
        iv_back = findViewById(R.id.iv_back);
        xbanner = findViewById(R.id.xbanner);
        num_gwc = findViewById(R.id.num_gwc);

        chandi = findViewById(R.id.chandi);

        image_tj_left = findViewById(R.id.image_tj_left);
        image_tj_right = findViewById(R.id.image_tj_right);

        xiajia_lay = findViewById(R.id.xiajia_lay);
        view_pager = findViewById(R.id.view_pager);
        view_pager_banner = findViewById(R.id.view_pager_banner);
        bottom_container = findViewById(R.id.bottom_container);
        bottom_container2 = findViewById(R.id.bottom_container2);
        tv_price = findViewById(R.id.tv_price);
        iv_logo = findViewById(R.id.iv_logo);
        tv_title = findViewById(R.id.tv_title);
        cusday_container = findViewById(R.id.cusday_container);
        cusday = findViewById(R.id.cusday);
        rv_attr = findViewById(R.id.rv_attr);
        mGoodsDetailAttrAdapter = new GoodsDetailAttrAdapter();
        rv_attr.setAdapter(mGoodsDetailAttrAdapter);
        rv_spec_attr = findViewById(R.id.rv_spec_attr);
        tv_spec_attr = findViewById(R.id.tv_spec_attr);
        rv_pic = findViewById(R.id.rv_pic);
        recycler_view = findViewById(R.id.recycler_view);
        // A horizontal layout so the dots sit side by side.
        LinearLayoutManager layoutManagerlist = new LinearLayoutManager(GoodsDetailsActivity.this);
        layoutManagerlist.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(layoutManagerlist);
        recycler_view.setAdapter(adapteryuandiana);

        goodsDetailsBean = new GoodsDetailsBean();
        View statusbar = findViewById(R.id.status_bar);
        StatusBarUtils.setViewStatusBarHeight(statusbar);
        // Without light status bar support, a gray bar behind the status area is used instead.
        if (!StatusBarUtils.supportLightStatusBar()) {
            statusbar.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
        }

        // These views all share the onClick switch; any new id there also needs its listener set
        // here.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_customer_service).setOnClickListener(this);
        findViewById(R.id.tv_shopping_cart).setOnClickListener(this);
        tv_add_shopping_cart = findViewById(R.id.tv_add_shopping_cart);
        tv_add_shopping_cart.setOnClickListener(this);
        tv_now_purchase = findViewById(R.id.tv_now_purchase);
        tv_now_purchase.setOnClickListener(this);
        tv_spec_attr.setOnClickListener(this);
        fenxiang.setOnClickListener(this);
        tv_add_list = findViewById(R.id.tv_add_list);
        tv_add_list.setOnClickListener(this);
        dianpuzhuyeLay.setOnClickListener(this);
        shoucang.setOnClickListener(this);
        findViewById(R.id.tv_now_purchase2).setOnClickListener(this);
        nsv = findViewById(R.id.nsv);
        linear1 = findViewById(R.id.linear1);
        linear = findViewById(R.id.linear);
        shang_pin = findViewById(R.id.shang_pin);
        xiang_qing = findViewById(R.id.xiang_qing);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        title = findViewById(R.id.title);


        // The first tab scrolls to the top and highlights itself by bold text and the text1
        // underline view.
        shang_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nsv.scrollTo(0, 0);
                shang_pin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                xiang_qing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.INVISIBLE);
            }
        });
        xiang_qing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second tab scrolls down by linear's height, to just past the top block, and
                // highlights itself.
                nsv.scrollTo(0, linear.getHeight());
                xiang_qing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                shang_pin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                text2.setVisibility(View.VISIBLE);
                text1.setVisibility(View.INVISIBLE);
            }
        });


        desc = findViewById(R.id.desc);
        desc1 = findViewById(R.id.desc1);
        table = findViewById(R.id.table);
        mBanner = findViewById(R.id.banner);
        // Ties the Banner to this activity's lifecycle; auto loop is off, so it only moves when
        // swiped.
        mBanner.addBannerLifecycleObserver(GoodsDetailsActivity.this);
        mBanner.isAutoLoop(false);

        //这里滑动处理text切换
        initHuaDong();
        // The related-goods block is shown only when the shared TUIJIAN_STATUS is "0".
        if ("0".equals(Api.Count.TUIJIAN_STATUS)){
            xgtuijian_Lay.setVisibility(View.VISIBLE);
        }else {
            xgtuijian_Lay.setVisibility(View.GONE);
        }


        // Opens the full list of detail images in BigMageActivity at position 0; it reads data1,
        // so details must have loaded first.
        findViewById(R.id.desc1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToastNew("11111", 0);
                ArrayList<String> list = new ArrayList<String>();
                ArrayList<String> list2 = new ArrayList<String>();
                List<String> mydata= data1.detailimg;
                Intent intent = new Intent(GoodsDetailsActivity.this, BigMageActivity.class);
                intent.putStringArrayListExtra("imagelist", (ArrayList) mydata);
                intent.putStringArrayListExtra("viderlist",  list);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
    }

    /**
     * Keeps the tab highlight in step with scrolling instead of only with tab clicks.
     */
    private void initHuaDong() {
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect1 = new Rect();
                nsv.getHitRect(rect1);
                // getLocalVisibleRect returns true while any part of the view is on screen. If
                // either cusday or tv_title shows, the first tab is highlighted; otherwise the
                // second.
                boolean b2 = cusday.getLocalVisibleRect(rect1);
                boolean b3 = tv_title.getLocalVisibleRect(rect1);
                if (b2 || b3) {
                    shang_pin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    xiang_qing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    text1.setVisibility(View.VISIBLE);
                    text2.setVisibility(View.INVISIBLE);
                } else {
                    xiang_qing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    shang_pin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    text2.setVisibility(View.VISIBLE);
                    text1.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Feeds the carousel strings to the XBanner on the UI thread with the default page
     * transformer.
     */
    public void getBannerData(List<String> carousel) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                xbanner.setData(carousel, null);
                xbanner.setPageTransformer(Transformer.Default);  //设置Banner切换特效
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each page loads the carousel path after the image host prefix, with
                        // zwt_spxq as placeholder and error image. The change duration is set
                        // again on every page load.
                        Glide.with(mContext).load("http://image.mall-api.example/"+carousel.get(position)).placeholder(R.drawable.zwt_spxq).error(R.drawable.zwt_spxq).into((ImageView) view);
                        xbanner.setPageChangeDuration(500);
                    }
                });
            }
        });
    }
    private GoodsDetailsBannerAdapter adapterBanner;

    /**
     * Puts the text on the clipboard as plain text. It returns false only if getting or setting
     * the clipboard throws.
     */
    private boolean copyStr(String kouling) {
        try {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData myClip = ClipData.newPlainText("Label", kouling);
            myClipboard.setPrimaryClip(myClip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_spec_attr:
                // Spec choice opens only for goods whose is_shelf is 0.
                if (data1.is_shelf == 0) {
                    diaLogGuige();
                }
                break;
            case R.id.tv_now_purchase:
                if (data1.is_shelf == 0) {
                    // Logged-out users get the login dialog with no dim and cancelable;
                    // purchaseType is only set after this check passes.
                    if (!UserUtils.isLogin()) {
                        loginDia=new LoginYijianDialog(GoodsDetailsActivity.this);
                        loginDia.getWindow().setDimAmount(0f);
                        loginDia.setCancelable(true);
                        loginDia.show();
                        return;
                    }
                    purchaseType = 2;
                    diaLog();
                }
                return;
            case R.id.tv_add_shopping_cart:
                if (data1.is_shelf == 0) {
                    if (!UserUtils.isLogin()) {
                        loginDia=new LoginYijianDialog(GoodsDetailsActivity.this);
                        loginDia.getWindow().setDimAmount(0f);
                        loginDia.setCancelable(true);
                        loginDia.show();
                        return;
                    }
                    purchaseType = 1;
                    diaLog();
                }
                return;
            case R.id.tv_add_list:
                if (data1.is_shelf == 0) {
                    if (!UserUtils.isLogin()) {
                        loginDia=new LoginYijianDialog(GoodsDetailsActivity.this);
                        loginDia.getWindow().setDimAmount(0f);
                        loginDia.setCancelable(true);
                        loginDia.show();
                        return;
                    }
                    purchaseType = 3;
                    diaLog();
                }
                return;
            case R.id.iv_back:
                // Pauses video, finishes, and resets the saved carousel page so a later screen
                // starts at page 0.
                sendPauseVideoBroadcast();
                finish();
                viewpagerpos = 0;
                break;
            case R.id.dianpuzhuyeLay:
                // isFastDoubleClick filters out a repeated tap before the shop page opens.
                if (!FunctionUtils.isFastDoubleClick()) {
                    DianpuZhuyeActivity.start(this, gysInfos,data1.supplier_id);
                }
                break;
            case R.id.fenxiang:
                if (!UserUtils.isLogin()) {
                    loginDia=new LoginYijianDialog(GoodsDetailsActivity.this);
                    loginDia.getWindow().setDimAmount(0f);
                    loginDia.setCancelable(true);
                    loginDia.show();
                    return;
                }
                // Builds the share text from the user id, goods id and title. For user 12, goods
                // 34 and title Tea it is "【 12 + 34  Tea 】" followed by the text_2003 string.
                String kouling = "【 " + UserUtils.getUserId() + " + " + mGoodsId + "  "+data1.title+" 】"+UiUtils.getString(R.string.text_2003);
                FenxiangDialog diaFx = new FenxiangDialog(this);
                diaFx.setKouling(kouling);
                diaFx.show();
                diaFx.setOnConfirmListener(new FenxiangDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        String koulingText = diaFx.getKouling();
                        // The confirm reads back the dialog's text, so an edited text is what gets
                        // copied. On success the success dialog shows and successHandler closes it
                        // after 2000 ms.
                        if (copyStr(koulingText)) {
                            diaFxSuccess = new FenxiangSuccessDialog(GoodsDetailsActivity.this, UiUtils.getString(R.string.text_1594));
                            diaFxSuccess.getWindow().setDimAmount(0f);
                            diaFxSuccess.show();

                            successHandler.sendEmptyMessageDelayed(100, 2000);
                            diaFx.dismiss();
                            showSopDia = 100;
                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2004), 2);
                            diaFx.dismiss();
                        }
                    }
                });

                break;
            case R.id.shoucang:
                if (!UserUtils.isLogin()) {
                    sendPauseVideoBroadcast();
                    loginDia=new LoginYijianDialog(GoodsDetailsActivity.this);
                    loginDia.getWindow().setDimAmount(0f);
                    loginDia.setCancelable(true);
                    loginDia.show();
                    return;
                }
                // The click toggles against the local flag; both requests update the flag and icon
                // only after the server reports status 0.
                if (isShoucang){
                    cancleShoucangGoods();
                }else {
                    shoucangGoods();
                }
                break;
            case R.id.tv_customer_service:
                sendPauseVideoBroadcast();
                if (!UserUtils.isLogin()) {
                    loginDia=new LoginYijianDialog(GoodsDetailsActivity.this);
                    loginDia.getWindow().setDimAmount(0f);
                    loginDia.setCancelable(true);
                    loginDia.show();
                    return;
                }
                // Opens the service chat with the goods id, title, price, image, supplier and
                // is_im from the loaded details.
                NewCheatActivity.start(
                        mContext,
                        data1.id,
                        data1.title,
                        data1.goods_price,
                        data1.goodsimg,
                        data1.supplier_id,data1.is_im);
                break;
            case R.id.tv_shopping_cart:
                //购物车
                sendPauseVideoBroadcast();
                if (!UserUtils.isLogin()) {
                    loginDia=new LoginYijianDialog(GoodsDetailsActivity.this);
                    loginDia.getWindow().setDimAmount(0f);
                    loginDia.setCancelable(true);
                    loginDia.show();
                    return;
                }

                Intent intent = new Intent(this, XiaoXiActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_now_purchase2:
                if (!UserUtils.isLogin()) {
                    sendPauseVideoBroadcast();
                    loginDia=new LoginYijianDialog(GoodsDetailsActivity.this);
                    loginDia.getWindow().setDimAmount(0f);
                    loginDia.setCancelable(true);
                    loginDia.show();
                    return;
                }
                // Unlike the other purchase buttons, this one does not check is_shelf.
                purchaseType = 4;
                diaLog();
                break;
            default:
                break;
        }
    }

    /**
     * Ignores what and dismisses the share success dialog if one was shown.
     */
    private Handler successHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (diaFxSuccess != null) {
                diaFxSuccess.dismiss();
            }
        }
    };

    /**
     * Read from the intent in onCreateActivity with a default of 0 and passed unchanged to
     * JiaRuDiaLog.
     */
    private int comFromQunzu = 0;


    /**
     * 收藏商品
     */
    private void shoucangGoods() {
        // Adds this goods to the user's collect list. A failed JSON put is only printed, and the
        // request is still sent.
        showLoadingDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("uid", UserUtils.getUserId());
            object.put("goods_id", mGoodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-api.example/Api/collect/addGoodsCollect", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String message = jsonObject.optString("msg");
                            if (status == 0) {
                                isShoucang=true;
                                ToastUtils.showToastNew(message, 1);
                                Glide.with(GoodsDetailsActivity.this).load(R.drawable.shoucang_on).into(shoucang);
                                // Re-reads the status because only that reply carries the record
                                // id that cancleShoucangGoods needs in listId.
                                getShoucangStatus();

                            } else {
                                ToastUtils.showToastNew(message, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(final String errorMsg) {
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
     * Record id from getShoucangStatus; empty until a collected state has been read.
     */
    String listId="";
    /**
     * 取消收藏商品
     */
    private void cancleShoucangGoods() {
        // Removes the collect record named by listId, so getShoucangStatus must have filled it
        // first.
        showLoadingDialog();
        JSONObject object = new JSONObject();
        try {
            object.put("uid", UserUtils.getUserId());
            object.put("ids", listId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-api.example/Api/collect/delGoodsCollect", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String message = jsonObject.optString("msg");
                            if (status == 0) {
                                isShoucang=false;
                                ToastUtils.showToastNew(message, 1);
                                Glide.with(GoodsDetailsActivity.this).load(R.drawable.shoucang_off).into(shoucang);
                                // Re-reading after removal resets the flag and icon from the
                                // server state.
                                getShoucangStatus();
                            } else {
                                ToastUtils.showToastNew(message, 2);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(final String errorMsg) {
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
     * Adds the is_set spec of this goods to the cart; the call is registered with addCall before
     * enqueueing.
     */
    private void addCart() {
        if (mGoodsAttr1 == null) return;
        showLoadingDialog();
        Call<Base<String>> call = NetClient.getInstance().createApiService().addCart(mGoodsAttr1.attr_id, UserUtils.getUserId(), mGoodsId);
        addCall(call);
        call.enqueue(new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoadingDialog();
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2005), 1);
            }

            @Override
            public void onFail() {
                dismissLoadingDialog();
            }
        });
    }

    private JiaRuDiaLog jiaRuDiaLog;
    private String guigeselection="";
    /**
     * Opens the add or purchase dialog with the current purchaseType; the goods id is the static
     * id from start().
     */
    private void diaLog() {
        new JiaRuDiaLog(mContext, goodsDetailsBean, mGoodsAttrList, purchaseType, id,comFromQunzu).show();
    }

    private void diaLogGuige() {
        // Opens the spec dialog with the cart count, loaded details and current login dialog.
        new GuigeDiaLog(mContext, goodsDetailsBean, mGoodsAttrList, id, gwcNumber,data1,loginDia).show();
    }


    /**
     * Sticky, so the last posted EventAttr arrives as soon as registration happens in onStart. A
     * value of 2 swaps the bottom bar for bottom_container2; other values change nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventAttr event) {
        if (event.a != 1 && event.a == 2) {
            bottom_container2.setVisibility(View.VISIBLE);
            bottom_container.setVisibility(View.GONE);
        }
    }

    /**
     * Also sticky: each registration in onStart with a posted EventCartNum reruns the cart count,
     * browse record and collect state requests for a logged-in user.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventCartNum event) {
        if (UserUtils.isLogin()) {
            getJiaoBiao();
            addLiulanjilu();
            getShoucangStatus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground also pauses any playing video.
        sendPauseVideoBroadcast();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returns the carousel to the saved page without animation and closes a login dialog left
        // open before the screen was left.
        view_pager_banner.setCurrentItem(viewpagerpos, false);
        if (loginDia!=null){
            loginDia.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(registerReceiver);
        GoodsDetailsActivity.this.unregisterReceiver(registerReceiver2);
    }

    private String accessId;
    /**
     * Fetches the configuration and keeps its accessId; errors and completion are ignored.
     */
    private void accessid() {
        OkHttpUtils.getInstance().getConfigure(new Observer<ConfigureBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ConfigureBean configureBean) {
                accessId = configureBean.getData().getAccessId();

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key pauses video and finishes before the default key handling runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                sendPauseVideoBroadcast();
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    /**
     * Registered for the "tobigimage" action; receiving it does nothing.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };
    /**
     * Closes the login dialog when a "com.closeDialog.message" broadcast arrives.
     */
    private final BroadcastReceiver registerReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (loginDia!=null){
                loginDia.dismiss();
            }
        }
    };
}
