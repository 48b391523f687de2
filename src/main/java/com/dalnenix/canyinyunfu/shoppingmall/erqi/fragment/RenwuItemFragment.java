/*
 * Shows a paged list of tasks fetched by POST from the server's taskOrderList endpoint, filtered
 * by a region, a type taken from the server's typeData endpoint, and a time sort order. Region
 * choices come from the address.json asset, parsed level by level into TextSelectBean lists. Each
 * filter bar opens one panel and closes the others. Picking an entry stores it in a field and
 * calls requestRenwuList(false), which rebuilds the request from all filter fields and starts
 * again at page 1. Network callbacks run off the main thread, so every result is posted back
 * through PictureThreadUtils.runOnUiThread before views or adapters are touched.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuItemBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.TextSelectBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ShouyintaiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.RenwuDatingAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ShangjinSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.TextSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventOrder;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.io.InputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mode in type picks which bars are shown, which list the server fills the type panel from,
 * and which request keys are sent.
 */
public class RenwuItemFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Next page to request. It is reset to 1 on every non-load-more request and set to one past
     * the page that just loaded on success.
     */
    private int mPage = 1;
    private String title;
    private View line1, line2;
    /**
     * The three region levels, one adapter each. Only adapter_sheng is filled at creation; the
     * lower two are refilled as entries above them are picked.
     */
    TextSelectAdapter adapter_sheng, adapter_shi, adapter_qu;
    /**
     * Holds the titles from the server's sevList or posList. Choosing one sets fuwuleixing, which
     * is sent with every list request.
     */
    ShangjinSelectAdapter adapter_shangjin;
    /**
     * Holds the locally built list of five entries (two string resources around three numeric
     * ranges) shown under the type bar.
     */
    ShangjinSelectAdapter adapter_fuwu;
    private LinearLayout lay_noshuju;
    private TextView right_text, textfuwuText, textshangjinText;
    private RenwuItemBean beanRenwu;
    private String task_uid = "";
    private String task_idy = "";
    /**
     * Top level of the parsed address.json array. It stays null if the asset cannot be read or
     * parsed.
     */
    private JSONArray mJsonObj;
    private LinearLayout ll_fuwu, ll_shangjintg, ll_buxiandq;
    private ImageView shijianImage, imageFuwu, imageShangjin, diquImage;
    private TextView textDiquText;
    /**
     * Open/closed flags for the three drop-down panels. Passing false to the matching show_*_lay
     * method also clears the flag; passing true does not set it, so onClick sets it itself.
     */
    private boolean isshow_diqu = false;
    private boolean isshow_sjtg = false;
    private boolean isshow_fuxs = false;
    /**
     * Sort toggle, flipped on each tap of the time bar; requestList turns it into paixu.
     */
    private boolean isshow_daoxu = false;
    /**
     * Region string sent as "location", rebuilt from sheng, shi and qu at the start of every list
     * request.
     */
    private String diquText = "";
    private ArrayList<TextSelectBean> mListSheng = new ArrayList<>();
    private ArrayList<TextSelectBean> mListShi = new ArrayList<>();
    private ArrayList<TextSelectBean> mListQu = new ArrayList<>();
    private ArrayList<TextSelectBean> mListShangjin = new ArrayList<>();
    private ArrayList<TextSelectBean> mListFuwu = new ArrayList<>();
    private RecyclerView recyclerView, recycler_sheng, recycler_shi, recycler_qu, recycler_shangjin, recycler_fuwu;

    private SwipeRefreshLayout swipeLayout;
    private LinearLayout erqi_rwdt_diqulay, erqi_rwdt_typelay, erqi_rwdt_sjtglay, erqi_rwdt_timelay;
    private TextView go_list;

    /**
     * Selected names at the three region levels. An empty string means no choice at that level;
     * the text_1410 choice entry means the level is left open.
     */
    private String sheng = "";
    private String shi = "";
    private String qu = "";
    /**
     * Set by the type panel's toggle but not placed in the list request built below.
     */
    private String zhiweileixing = "";
    /**
     * Sent as search_service when type is 1 and as search_position otherwise. An empty string
     * means no filter.
     */
    private String fuwuleixing = "";
    /**
     * Sent as "addtime": 1 when isshow_daoxu is set, 0 otherwise.
     */
    private int paixu = 0;

    private RenwuDatingAdapter mOrderListAdapter;
    private int idy;

    /**
     * Mode flag given through the constructor. 1 and 2 change the layout and the type list; any
     * value other than 1 sends type "4".
     */
    private int type;

    public RenwuItemFragment() {
    }

    /**
     * Android re-creates fragments through the no-argument constructor, so this value survives
     * re-creation only through the saved-state bundle below.
     */
    public RenwuItemFragment(int type) {
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads type back after re-creation, keeping the current value if the key is missing. This
        // runs before super.onCreate, so the value is in place for the rest of creation.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate so a re-created fragment keeps its mode.
        outState.putInt("type", type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_renwu_list;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        // Both values are read from stored preferences; task_idy is sent with every list request.
        task_uid = SPUtils.getStringPerson(Api.Count.TASK_UID);
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
        // Order matters: initView creates the adapters that initJsonDatas and the typeData
        // callback fill, and initJsonData must parse the asset before initJsonDatas walks
        // mJsonObj.
        initView();
        requestRenwuList(false);
        initJsonData();
        initJsonDatas();
        requestFuwuxingshi();
    }

    private void initView() {
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        adapter_sheng = new TextSelectAdapter(getActivity());
        adapter_shi = new TextSelectAdapter(getActivity());
        adapter_qu = new TextSelectAdapter(getActivity());
        adapter_shangjin = new ShangjinSelectAdapter(getActivity());
        adapter_fuwu = new ShangjinSelectAdapter(getActivity());
        lay_noshuju = findViewById(R.id.lay_noshuju);
        right_text = findViewById(R.id.right_text);
        shijianImage = findViewById(R.id.shijianImage);
        textfuwuText = findViewById(R.id.textfuwuText);
        ll_fuwu = findViewById(R.id.ll_fuwu);
        imageFuwu = findViewById(R.id.imageFuwu);
        imageShangjin = findViewById(R.id.imageShangjin);
        textshangjinText = findViewById(R.id.textshangjinText);
        ll_shangjintg = findViewById(R.id.ll_shangjintg);
        diquImage = findViewById(R.id.diquImage);
        textDiquText = findViewById(R.id.textDiquText);
        erqi_rwdt_diqulay = findViewById(R.id.erqi_rwdt_diqulay);
        erqi_rwdt_typelay = findViewById(R.id.erqi_rwdt_typelay);
        erqi_rwdt_sjtglay = findViewById(R.id.erqi_rwdt_sjtglay);
        erqi_rwdt_timelay = findViewById(R.id.erqi_rwdt_timelay);
        ll_buxiandq = findViewById(R.id.ll_buxiandq);

        // Mode 1 hides the type bar. Mode 2 hides the time bar and relabels the type and reward
        // bars; other values keep the layout as inflated.
        if (type == 1) {
            erqi_rwdt_typelay.setVisibility(View.GONE);
        } else if (type == 2) {
            erqi_rwdt_timelay.setVisibility(View.GONE);
            textfuwuText.setText(UiUtils.getString(R.string.text_1922));
            textshangjinText.setText(UiUtils.getString(R.string.text_1656));
        }


        erqi_rwdt_diqulay.setOnClickListener(this);
        erqi_rwdt_typelay.setOnClickListener(this);
        erqi_rwdt_sjtglay.setOnClickListener(this);
        erqi_rwdt_timelay.setOnClickListener(this);
        ll_buxiandq.setOnClickListener(this);
        ll_shangjintg.setOnClickListener(this);
        ll_fuwu.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        go_list = findViewById(R.id.go_list);
        go_list.setText(UiUtils.getString(R.string.text_1532));
        mOrderListAdapter = new RenwuDatingAdapter(getActivity());
        idy = UserUtils.getUser().idy;
        recyclerView.setAdapter(mOrderListAdapter);
        // With no item animator, replacing or appending list data redraws rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRenwuList(false);
                 // The spinner is stopped as soon as the request is sent, not when its reply
                 // arrives.
                 swipeLayout.setRefreshing(false);
            }
        });

        mOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the details screen with the tapped row's id and task type, taken from the
                // adapter's current data at that position.
                RenwuDetailsActivity.start(getActivity(), mOrderListAdapter.getData().get(position).getId(), mOrderListAdapter.getData().get(position).getType(), UiUtils.getString(R.string.text_1703));
            }
        });

        // Load-more passes true, so the next page is appended instead of replacing the list and
        // mPage is not reset.
        mOrderListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestRenwuList(true);
            }
        });

        mOrderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 跳转详情
                RenwuItemBean.ListRw item = (RenwuItemBean.ListRw) adapter.getData().get(position);
                // Only the jierenwu child view reacts; it opens the same details screen as a row
                // tap.
                if (view.getId() == R.id.jierenwu) {
                    RenwuDetailsActivity.start(getActivity(), item.getId(), item.getType(), UiUtils.getString(R.string.text_1703));
                }
            }
        });
    }

    /**
     * 可见时刷新列表
     *
     * @param isVisibleToUser Fragment是否显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment becomes visible to the user, the list reloads from page 1 with
        // the current filters.
        if (isVisibleToUser) {
            requestRenwuList(false);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Posts the service id and user id. On status 0 the reply's data object gives the order
     * number, price and order id passed to ShouyintaiActivity; on any other status the server's
     * msg is shown as a toast.
     */
    private void buyfuwu(String fwid) {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("id", fwid);
            jsonObj.put("uid", UserUtils.getUserId());
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/serviceButton", String.valueOf(jsonObj), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {// 成功回调的方法
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jObj = new JSONObject(retBody);
                                int status = jObj.optInt("status");
                                String msg = jObj.optString("msg");
                                if (status == 0) {
                                    JSONObject data = jObj.optJSONObject("data");
                                    String orderNum = data.optString("orderNum");
                                    String price = data.optString("price");
                                    String orderId = data.optString("orderId");
                                    ShouyintaiActivity.start(getActivity(), orderNum, price, orderId, "1");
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
                public void onError(String errorMsg) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);

                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 获取任务列表
     */
    private void requestRenwuList(boolean isloadmore) {

        // Builds diquText from the three levels, joined by spaces. Example: sheng "A", shi "B", qu
        // "C" gives "A B C". If shi is the text_1410 entry, its name is skipped but qu is still
        // checked. An empty sheng or a text_1410 sheng gives "".
        if (!TextUtils.isEmpty(sheng)) {
            if (UiUtils.getString(R.string.text_1410).equals(sheng)) {
                diquText = "";
            } else {
                diquText = sheng;
            }
            if (!TextUtils.isEmpty(shi)) {
                if (UiUtils.getString(R.string.text_1410).equals(shi)) {
                } else {
                    diquText = diquText + " " + shi;
                }

                // qu is only looked at when shi is non-empty, so a district never appears without
                // its city level set.
                if (!TextUtils.isEmpty(qu)) {
                    if (UiUtils.getString(R.string.text_1410).equals(qu)) {
                    } else {
                        diquText = diquText + " " + qu;
                    }
                }
            }
        } else {
            diquText = "";
        }

        // A refresh or a filter change starts again at page 1; load-more keeps the page advanced
        // by the last success.
        if (!isloadmore) {
            mPage = 1;
        }
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("uid", UserUtils.getUserId());
            jsonObj.put("task_idy", task_idy);
            jsonObj.put("location", diquText);
            jsonObj.put("addtime", paixu);
            // Captured so the reply advances from the page that was actually requested, even if
            // mPage changes while the call is in flight.
            final int reqPage = mPage;
            jsonObj.put("page", reqPage);
            // Mode 1 sends type "1" and the filter as search_service; every other mode sends "4"
            // and search_position.
            if (type == 1) {
                jsonObj.put("type", "1");
            } else {
                jsonObj.put("type", "4");
            }
            if (type == 1) {
                jsonObj.put("search_service", fuwuleixing);
            } else {
                jsonObj.put("search_position", fuwuleixing);
            }
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskOrderList", String.valueOf(jsonObj), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {// 成功回调的方法
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // A null result from the parser leaves the list, paging state and
                            // empty view as they were.
                            beanRenwu = JsonJiexiUtils.renwuList(retBody);
                            if (beanRenwu != null) {
                                // Load-more appends the page. Any other request replaces the whole
                                // list, so older pages are dropped when filters change.
                                if (isloadmore) {
                                    mOrderListAdapter.addData(beanRenwu.getListremwu());
                                } else {
                                    mOrderListAdapter.setList(beanRenwu.getListremwu());
                                }

                                // Example: with getPageAll() of 3, a reply for page 3 sets mPage
                                // to 4, which is above 3, so load-more is marked ended; a reply
                                // for page 2 sets mPage to 3 and keeps it open.
                                mPage = reqPage + 1;
                                if (mPage > beanRenwu.getPageAll()) {
                                    mOrderListAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    mOrderListAdapter.getLoadMoreModule().loadMoreComplete();
                                }

                                // 数据为空显示没数据的展位图
                                if (mOrderListAdapter.getItemCount() == 0) {
                                    // The count covers the whole adapter after the add or replace,
                                    // so an empty later page does not hide rows already shown.
                                    lay_noshuju.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    lay_noshuju.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                }

                                findViewById(R.id.layall);
                            }
                        }
                    });
                }

                @Override
                public void onError(String errorMsg) {
                    PictureThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            // Only a load-more failure is reported to the load-more module, so the
                            // user can retry it; a failed refresh just shows the toast.
                            if (isloadmore) {
                                mOrderListAdapter.getLoadMoreModule().loadMoreFail();
                            }
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Reads the whole address.json asset as UTF-8, using available() as the size, and parses it as
     * a JSON array into mJsonObj. Any failure is printed and leaves mJsonObj unset.
     */
    private void initJsonData() {//解析赋值
        AssetManager am = mContext.getAssets();
        try {
            InputStream is = am.open("address.json");
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            String result = new String(buffer, "UTF-8");
            mJsonObj = new JSONArray(result);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the top region list: a leading text_1410 choice entry with an empty sub, then one
     * entry per element of mJsonObj carrying its name and its nested "sub" array kept as a raw
     * string.
     */
    private void initJsonDatas() { //解析数据
        try {
            mListSheng.clear();
            // The choice entry has an empty sub, so picking it follows the leaf path in the
            // level's click handler: the panel closes and the filter resets.
            TextSelectBean choiceBean = new TextSelectBean();
            choiceBean.setIsselect(false);
            choiceBean.setName(UiUtils.getString(R.string.text_1410));
            choiceBean.setSub("");
            mListSheng.add(choiceBean);
            for (int i = 0; i < mJsonObj.length(); i++) {
                JSONObject jsonObject = mJsonObj.getJSONObject(i);
                String name = jsonObject.getString("name");
                String sub = "";
                // Elements without "sub" keep an empty string, which the click handlers treat as
                // the last level.
                if (jsonObject.has("sub")) {
                    sub = jsonObject.optString("sub");
                }
                TextSelectBean bean = new TextSelectBean();
                bean.setIsselect(false);
                bean.setName(name);
                bean.setSub(sub);
                mListSheng.add(bean);
            }
            // A JSON error partway through leaves the entries added so far in mListSheng, but they
            // are not passed to the adapter.
            adapter_sheng.setList(mListSheng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parsing as the top level, but it takes one entry's sub string and returns a new list
     * used for the next level down.
     */
    private ArrayList<TextSelectBean> initJsonDatas(String sub) {   //解析数据
        ArrayList<TextSelectBean> listBean = new ArrayList<>();
        try {
            listBean.clear();
            TextSelectBean choiceBean = new TextSelectBean();
            choiceBean.setIsselect(false);
            choiceBean.setName(UiUtils.getString(R.string.text_1410));
            choiceBean.setSub("");
            listBean.add(choiceBean);
            // If sub is not a valid JSON array, the returned list holds only the choice entry.
            JSONArray array = new JSONArray(sub);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String name = jsonObject.getString("name");
                String sub1 = "";
                if (jsonObject.has("sub")) {
                    sub1 = jsonObject.optString("sub");
                }
                TextSelectBean bean = new TextSelectBean();
                bean.setIsselect(false);
                bean.setName(name);
                bean.setSub(sub1);
                listBean.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listBean;
    }


    /**
     * 服务任务位置和服务类型列表
     */
    private void requestFuwuxingshi() {
        // Fetches the type lists with an empty body. On status 0, mode 1 takes titles from sevList
        // and mode 2 from posList into mListShangjin; the fixed five-entry list for adapter_fuwu
        // is then rebuilt.
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/typeData", "", new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {// 成功回调的方法
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // getJSONArray throws if modelTitleList is absent, so the catch
                                // below skips filling both lists even though the array itself is
                                // not used afterwards.
                                JSONArray modelTitleList = data.getJSONArray("modelTitleList");
                                if (type == 1) {
                                    JSONArray sevList = data.getJSONArray("sevList");
                                    for (int i = 0; i < sevList.length(); i++) {
                                        JSONObject object = sevList.getJSONObject(i);
                                        String title = object.optString("title");
                                        TextSelectBean bean = new TextSelectBean(false, title, "");
                                        // Titles are appended to mListShangjin without clearing it
                                        // first; this method is only called from onCreateFragment.
                                        mListShangjin.add(bean);
                                    }
                                } else if (type == 2) {
                                    JSONArray sevList = data.getJSONArray("posList");
                                    for (int i = 0; i < sevList.length(); i++) {
                                        JSONObject object = sevList.getJSONObject(i);
                                        String title = object.optString("title");
                                        TextSelectBean bean = new TextSelectBean(false, title, "");
                                        mListShangjin.add(bean);
                                    }
                                }
                                // Modes other than 1 and 2 reach this line with no titles added,
                                // so the panel shows whatever the list already held.
                                adapter_shangjin.setList(mListShangjin);

                                // Cleared first, so repeated calls keep exactly five entries.
                                mListFuwu.clear();
                                mListFuwu.add(new TextSelectBean(false, UiUtils.getString(R.string.text_1923), ""));
                                mListFuwu.add(new TextSelectBean(false, "3000 - 5000", ""));
                                mListFuwu.add(new TextSelectBean(false, "5000 - 10000", ""));
                                mListFuwu.add(new TextSelectBean(false, "10000 - 20000", ""));
                                mListFuwu.add(new TextSelectBean(false, UiUtils.getString(R.string.text_1924), ""));
                                adapter_fuwu.setList(mListFuwu);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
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
     * Opening turns the bar's label red and shows the up arrow; closing reverts both, hides the
     * panel and clears isshow_fuxs. The two methods below do the same for their own bars.
     */
    private void show_fuwu_lay(boolean show) {
        if (show) {
            ll_fuwu.setVisibility(View.VISIBLE);
            textfuwuText.setTextColor(getResources().getColor(R.color.colorE01D1C));
            imageFuwu.setImageResource(R.drawable.eq_jian_shang);

        } else {
            isshow_fuxs = false;
            ll_fuwu.setVisibility(View.GONE);
            textfuwuText.setTextColor(getResources().getColor(R.color.color333));
            imageFuwu.setImageResource(R.drawable.eq_jian_xia);
        }
    }


    private void show_shangjin_lay(boolean show) {
        if (show) {
            ll_shangjintg.setVisibility(View.VISIBLE);
            textshangjinText.setTextColor(getResources().getColor(R.color.colorE01D1C));
            imageShangjin.setImageResource(R.drawable.eq_jian_shang);
        } else {
            isshow_sjtg = false;
            ll_shangjintg.setVisibility(View.GONE);
            textshangjinText.setTextColor(getResources().getColor(R.color.color333));
            imageShangjin.setImageResource(R.drawable.eq_jian_xia);

        }
    }

    private void show_diqu_lay(boolean show) {
        if (show) {
            ll_buxiandq.setVisibility(View.VISIBLE);
            textDiquText.setTextColor(getResources().getColor(R.color.colorE01D1C));
            diquImage.setImageResource(R.drawable.eq_jian_shang);
        } else {
            isshow_diqu = false;
            ll_buxiandq.setVisibility(View.GONE);
            textDiquText.setTextColor(getResources().getColor(R.color.color333));
            diquImage.setImageResource(R.drawable.eq_jian_xia);
        }
    }


    /**
     * Called on every tap of the region bar. Each call finds the three RecyclerViews and sets
     * their adapters and click listeners again.
     */
    private void pop_diqu() {
        recycler_sheng = findViewById(R.id.recycler_sheng);
        recycler_shi = findViewById(R.id.recycler_shi);
        recycler_qu = findViewById(R.id.recycler_qu);
        line1.setVisibility(View.VISIBLE);

        recycler_sheng.setAdapter(adapter_sheng);  //省
        recycler_shi.setAdapter(adapter_shi);  //市
        recycler_qu.setAdapter(adapter_qu);    //区

        adapter_sheng.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tap is read from mListSheng, the list adapter_sheng was given. A new choice
                // at this level clears the two levels below it.
                TextSelectBean selectBean = mListSheng.get(position);
                String name = selectBean.getName();
                Log.e("zyLog", "选择的==" + name);
                sheng = name;
                shi = "";
                qu = "";
                // An entry with children fills the next level and keeps the panel open. An entry
                // without children ends the choice: the panel closes, the lower lists empty and
                // the list reloads.
                if (!TextUtils.isEmpty(selectBean.getSub())) {
                    mListShi = initJsonDatas(selectBean.getSub());
                    if (mListShi.size() > 0) {
                        line2.setVisibility(View.VISIBLE);
                    } else {
                        line2.setVisibility(View.GONE);
                    }
                    adapter_shi.setList(mListShi);
                } else {
                    show_diqu_lay(false);
                    // The choice entry shows text_1528 on the bar and clears all three levels, so
                    // no location is sent.
                    if (UiUtils.getString(R.string.text_1410).equals(name)) {
                        textDiquText.setText(UiUtils.getString(R.string.text_1528));
                        sheng = "";
                        shi = "";
                        qu = "";
                    } else {
                        textDiquText.setText(name);
                    }
                    mListShi = new ArrayList<>();
                    adapter_shi.setList(mListShi);
                    mListQu = new ArrayList<>();
                    adapter_qu.setList(mListQu);
                    line2.setVisibility(View.GONE);
                    requestRenwuList(false);
                }

                // Flips the selected mark of every entry whose name equals the tapped one and
                // clears all others. Tapping a marked entry again therefore leaves nothing marked.
                for (int i = 0; i < mListSheng.size(); i++) {
                    if (name.equals(mListSheng.get(i).getName())) {
                        if (mListSheng.get(i).isIsselect()) {
                            mListSheng.get(i).setIsselect(false);
                        } else {
                            mListSheng.get(i).setIsselect(true);
                        }
                    } else {
                        mListSheng.get(i).setIsselect(false);
                    }
                }
                // Builds the next-level list again after marking, so adapter_shi ends up with
                // fresh, unmarked entries.
                if (!TextUtils.isEmpty(selectBean.getSub())) {
                    mListShi = initJsonDatas(selectBean.getSub());
                    adapter_shi.setList(mListShi);

                }
                adapter_sheng.notifyDataSetChanged();
            }
        });

        adapter_shi.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A new choice at this level clears only qu; sheng stays as picked.
                TextSelectBean selectBean = mListShi.get(position);
                String name = selectBean.getName();
                Log.e("zyLog", "选择的==" + name);
                shi = name;
                qu = "";
                // A leaf or the choice entry closes the panel and reloads. The choice entry shows
                // sheng on the bar, and its own name, stored in shi, is skipped when diquText is
                // built.
                if (TextUtils.isEmpty(selectBean.getSub())) {
                    show_diqu_lay(false);
                    if (UiUtils.getString(R.string.text_1410).equals(name)) {
                        textDiquText.setText(sheng);
                        qu = "";
                    } else {
                        textDiquText.setText(name);
                    }
                    requestRenwuList(false);
                }

                for (int i = 0; i < mListShi.size(); i++) {
                    if (name.equals(mListShi.get(i).getName())) {
                        if (mListShi.get(i).isIsselect()) {
                            mListShi.get(i).setIsselect(false);
                        } else {
                            mListShi.get(i).setIsselect(true);
                        }
                    } else {
                        mListShi.get(i).setIsselect(false);
                    }
                }

                // An entry with children fills the third-level list and leaves the panel open for
                // the next tap.
                if (!TextUtils.isEmpty(selectBean.getSub())) {
                    mListQu = initJsonDatas(selectBean.getSub());
                    adapter_qu.setList(mListQu);

                }
                adapter_shi.notifyDataSetChanged();
            }

        });

        adapter_qu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Each tap at this level is final: it sets qu, closes the panel, and reloads the
                // list after the marks are updated.
                String name = mListQu.get(position).getName();
                Log.e("zyLog", "选择的==" + name);
                qu = name;

                show_diqu_lay(false);
                // The choice entry shows the level above on the bar instead of its own name.
                if (UiUtils.getString(R.string.text_1410).equals(name)) {
                    textDiquText.setText(shi);
                } else {
                    textDiquText.setText(name);
                }

                for (int i = 0; i < mListQu.size(); i++) {
                    if (name.equals(mListQu.get(i).getName())) {
                        if (mListQu.get(i).isIsselect()) {
                            mListQu.get(i).setIsselect(false);
                        } else {
                            mListQu.get(i).setIsselect(true);
                        }
                    } else {
                        mListQu.get(i).setIsselect(false);
                    }
                }
                requestRenwuList(false);
            }
        });
    }


    // 任务类型
    private void pop_rwleixing() {
        // Binds the fixed five-entry list under the type bar. A tap closes the panel, shows the
        // tapped name on the bar and toggles the entry.
        recycler_fuwu = findViewById(R.id.recycler_fuwu);
        recycler_fuwu.setAdapter(adapter_fuwu);

        adapter_fuwu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String name = mListFuwu.get(position).getName();
                isshow_fuxs = false;
                show_fuwu_lay(false);
                textfuwuText.setText(name);

                // Marks follow the same toggle as the region lists. zhiweileixing holds the name
                // while marked and is reset to "" when the same entry is tapped again.
                for (int i = 0; i < mListFuwu.size(); i++) {
                    if (name.equals(mListFuwu.get(i).getName())) {
                        if (mListFuwu.get(i).isIsselect()) {
                            mListFuwu.get(i).setIsselect(false);
                            zhiweileixing = "";
                        } else {
                            mListFuwu.get(i).setIsselect(true);
                            zhiweileixing = name;
                        }

                    } else {
                        mListFuwu.get(i).setIsselect(false);
                    }
                }
                adapter_fuwu.notifyDataSetChanged();
                // Reloads from page 1 even though this choice does not change the request body.
                requestRenwuList(false);
            }
        });
    }

    /**
     * Binds the server-provided list. A tap closes the panel, shows the name on the bar, and
     * toggles both the mark and fuwuleixing.
     */
    private void pop_shangjin() {
        recycler_shangjin = findViewById(R.id.recycler_shangjin);
        recycler_shangjin.setAdapter(adapter_shangjin);

        adapter_shangjin.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String name = mListShangjin.get(position).getName();
                isshow_sjtg = false;
                show_shangjin_lay(false);
                textshangjinText.setText(name);

                for (int i = 0; i < mListShangjin.size(); i++) {
                    if (name.equals(mListShangjin.get(i).getName())) {
                        if (mListShangjin.get(i).isIsselect()) {
                            mListShangjin.get(i).setIsselect(false);
                            // Tapping the marked entry again clears the filter, but the bar still
                            // shows that entry's name.
                            fuwuleixing = "";
                        } else {
                            mListShangjin.get(i).setIsselect(true);
                            fuwuleixing = name;
                        }

                    } else {
                        mListShangjin.get(i).setIsselect(false);
                    }
                }
                adapter_shangjin.notifyDataSetChanged();
                // Reloads from page 1 so the new search_service or search_position value applies.
                requestRenwuList(false);
            }
        });
    }


    /**
     * Maps the sort toggle to the arrow image and paixu (true gives 1 with the up image, false
     * gives 0 with the down image), then reloads from page 1.
     */
    private void requestList() {
        if (isshow_daoxu) {
            shijianImage.setImageResource(R.drawable.redtop);
            paixu = 1;
        } else {
            shijianImage.setImageResource(R.drawable.redbottom);
            paixu = 0;
        }
        requestRenwuList(false);
    }

    @Override
    public void onClick(View v) {
        // Each filter bar first closes the other panels, so at most one panel is open, then
        // toggles its own panel and rebinds its list.
        switch (v.getId()) {
            case R.id.erqi_rwdt_diqulay:
                show_fuwu_lay(false);
                show_shangjin_lay(false);
                if (isshow_diqu) {
                    isshow_diqu = false;
                    show_diqu_lay(false);
                } else {
                    isshow_diqu = true;
                    show_diqu_lay(true);
                }
                pop_diqu();
                break;
            case R.id.erqi_rwdt_typelay:
                show_shangjin_lay(false);
                show_diqu_lay(false);
                if (isshow_fuxs) {
                    isshow_fuxs = false;
                    show_fuwu_lay(false);
                } else {
                    isshow_fuxs = true;
                    show_fuwu_lay(true);
                }
                pop_rwleixing();
                break;
            case R.id.erqi_rwdt_sjtglay:
                show_diqu_lay(false);
                show_fuwu_lay(false);
                if (isshow_sjtg) {
                    isshow_sjtg = false;
                    show_shangjin_lay(false);
                } else {
                    show_shangjin_lay(true);
                    isshow_sjtg = true;
                }
                pop_shangjin();
                break;
            // The time bar opens no panel. It closes all three panels, flips the sort flag and
            // reloads with the new order.
            case R.id.erqi_rwdt_timelay:
                show_diqu_lay(false);
                show_fuwu_lay(false);
                show_shangjin_lay(false);
                if (isshow_daoxu) {
                    isshow_daoxu = false;
                } else {
                    isshow_daoxu = true;
                }
                requestList();
                break;
            // Taps on the three panel containers close every panel without changing any filter.
            case R.id.ll_fuwu:
                show_diqu_lay(false);
                show_fuwu_lay(false);
                show_shangjin_lay(false);
                break;
            case R.id.ll_buxiandq:
                show_diqu_lay(false);
                show_fuwu_lay(false);
                show_shangjin_lay(false);
                break;
            case R.id.ll_shangjintg:
                show_diqu_lay(false);
                show_fuwu_lay(false);
                show_shangjin_lay(false);
                break;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration runs from onStart to onStop. EventBus throws on register when a class has
        // no @Subscribe method, which the empty handler below satisfies.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky and delivered on the main thread; its body does nothing with the EventOrder it
     * receives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventOrder event) {

    }
}
