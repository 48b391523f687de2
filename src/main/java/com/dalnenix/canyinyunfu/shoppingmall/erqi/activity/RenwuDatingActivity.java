/*
 * Shows a paged list of task orders from the server, filtered by a three-level address picker, a
 * two-option filter, a service-type filter and a time sort toggle. The address levels come from
 * the bundled address.json asset, the two options are fixed in code, and the service types are
 * fetched once from the server. Each filter stores its choice in a field and calls
 * requestRenwuList(false), which rebuilds the request from all these fields and restarts at page
 * 1. The list adapter's load-more module calls requestRenwuList(true) to append the next page. The
 * header button either looks up a stored service provider or asks for a phone number, depending on
 * the stored TASK_UID value.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuItemBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.TextSelectBean;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.PhoneAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.RenwuDatingAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.ShangjinSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.TextSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick switch handles every header tab, panel container, the back arrow and the header
 * button, because initview registers this activity as their listener.
 */
public class RenwuDatingActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_left;
    private LinearLayout allread;
    private RecyclerView recycler_view;
    /**
     * Adapter for the task list. Its load-more module drives paging, and its item count after each
     * response decides whether the empty view replaces the list.
     */
    RenwuDatingAdapter adapter = new RenwuDatingAdapter(this);
    private LinearLayout erqi_rwdt_diqulay;
    private LinearLayout erqi_rwdt_typelay;
    private TextView tv_title;
    private View redt_menu;

    private View darkview;
    private ImageView diquImage;
    private TextView textDiquText;
    private RecyclerView recycler_sheng;
    private RecyclerView recycler_shi;
    private RecyclerView recycler_qu;
    /**
     * One adapter per address level. pop_diqu wires their row clicks, and a lower level's list is
     * replaced whenever a higher level is chosen.
     */
    TextSelectAdapter adapter_sheng=new TextSelectAdapter(this);
    TextSelectAdapter adapter_shi=new TextSelectAdapter(this);
    TextSelectAdapter adapter_qu=new TextSelectAdapter(this);
    private LinearLayout ll_buxiandq;
    private ImageView imageFuwu;
    private RecyclerView recycler_shangjin;
    private LinearLayout erqi_rwdt_sjtglay;
    private LinearLayout ll_shangjintg;
    private ImageView imageShangjin;
    private TextView textshangjinText;
    /**
     * adapter_shangjin holds the two fixed options built in initJsonDatas(). adapter_fuwu holds
     * the titles loaded by requestFuwuxingshi.
     */
    ShangjinSelectAdapter adapter_shangjin=new ShangjinSelectAdapter(this);
    ShangjinSelectAdapter adapter_fuwu=new ShangjinSelectAdapter(this);
    private LinearLayout erqi_rwdt_timelay;
    private ImageView shijianImage;
    private LinearLayout ll_fuwu;
    private RecyclerView recycler_fuwu;
    private TextView textfuwuText;
    private View line1;
    private View line2;
    private TextView right_text;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Last parsed list response. Its item list fills the adapter, and its total page count decides
     * when load-more ends.
     */
    private RenwuItemBean beanRenwu;
    /**
     * Shown instead of recycler_view whenever the adapter holds no items after a response.
     */
    LinearLayoutCompat meiyoushuju;

    /**
     * The first three flags record whether the region, two-option and service panels are open.
     * Each show_*_lay(false) also clears its own flag, so closing a panel from any path keeps the
     * flag and the view in step. isshow_daoxu is not a panel flag: it is the sort direction that
     * the time tab flips.
     */
    private boolean isshow_diqu=false;
    private boolean isshow_sjtg=false;
    private boolean isshow_fuxs=false;
    private boolean isshow_daoxu=false;
    /**
     * Created once in initview and reused on each tap. It collects a phone number for searchFws.
     */
    private PhoneAdviserDialog phoneAdviserDialog;

    /**
     * Both values are read from stored preferences in onCreateActivity. task_uid picks the header
     * button text and branch, and it is sent by searchFuwushang and both task-accept requests.
     * task_idy is sent with every list request and decides whether the header button is visible.
     */
    private String task_uid = "";
    private String task_idy ="";

    /**
     * Opens this screen with no extras. All its state comes from stored preferences and from
     * server responses.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RenwuDatingActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_renwudating;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The order of these calls matters. The preference values must be read before initview uses
     * them for the header button. initJsonData must parse the asset before initJsonDatas walks
     * mJsonObj. initview must bind swipeLayout before requestRenwuList touches it.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        task_uid = SPUtils.getStringPerson(Api.Count.TASK_UID);
        task_idy = SPUtils.getStringPerson(Api.Count.TASK_ID);
        initview();
        initJsonData();
        initJsonDatas();
        requestFuwuxingshi();
        requestRenwuList(false);
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    /**
     * Binds the fixed views and wires paging, the header button, row clicks, the phone dialog and
     * pull-to-refresh. The three panel RecyclerViews are not bound here: the pop_* methods look
     * them up when their tab is tapped.
     */
    private void initview() {
        View viewById = findViewById(R.id.status_bar);
        viewById.setBackgroundColor(UiUtils.getColor(R.color.colorAccent));
        StatusBarUtils.setViewStatusBarHeight(viewById);
        // Where a light status bar is not supported, this colour replaces the accent set two lines
        // above.
        if (!StatusBarUtils.supportLightStatusBar()){
            viewById.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
        }

        meiyoushuju =  findViewById(R.id.meiyoushuju);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        swipeLayout = findViewById(R.id.swipeLayout);
        right_text = (TextView) findViewById(R.id.right_text);

        shijianImage = (ImageView) findViewById(R.id.shijianImage);
        textfuwuText = (TextView) findViewById(R.id.textfuwuText);
        ll_fuwu = (LinearLayout) findViewById(R.id.ll_fuwu);
        imageFuwu = (ImageView) findViewById(R.id.imageFuwu);

        imageShangjin = (ImageView) findViewById(R.id.imageShangjin);
        textshangjinText = (TextView) findViewById(R.id.textshangjinText);
        ll_shangjintg = (LinearLayout) findViewById(R.id.ll_shangjintg);

        diquImage = (ImageView) findViewById(R.id.diquImage);
        textDiquText = (TextView) findViewById(R.id.textDiquText);
        darkview = findViewById(R.id.darkview);
        erqi_rwdt_diqulay = (LinearLayout) findViewById(R.id.erqi_rwdt_diqulay);
        erqi_rwdt_typelay = (LinearLayout) findViewById(R.id.erqi_rwdt_typelay);
        erqi_rwdt_sjtglay = (LinearLayout) findViewById(R.id.erqi_rwdt_sjtglay);
        erqi_rwdt_timelay = (LinearLayout) findViewById(R.id.erqi_rwdt_timelay);
        ll_buxiandq = (LinearLayout) findViewById(R.id.ll_buxiandq);
        redt_menu = findViewById(R.id.redt_menu);

        iv_left = (ImageView) findViewById(R.id.iv_left);
        allread = (LinearLayout) findViewById(R.id.allread);
        tv_title = (TextView) findViewById(R.id.tv_title);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);
        // With no item animator, whole-list replacements and appended pages redraw without change
        // animations.
        recycler_view.setItemAnimator(null);
        // Load-more passes true, so requestRenwuList keeps the page already advanced by the last
        // success and shows no loading dialog.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestRenwuList(true));
        // Any stored value other than the exact string "0" gets text_1835, including an empty one.
        // onRestart and the header button repeat this same test.
        if (!"0".equals(task_uid)) {
            right_text.setText(UiUtils.getString(R.string.text_1835));
        } else {
            right_text.setText(UiUtils.getString(R.string.text_1527));
        }

        // The header button is visible only when task_idy is non-empty and is not "1". Otherwise
        // it is removed from the layout.
        if (!TextUtils.isEmpty(task_idy) && !"1".equals(task_idy)) {
            allread.setVisibility(View.VISIBLE);
        } else {
            allread.setVisibility(View.GONE);
        }
        iv_left.setOnClickListener(this);
        allread.setOnClickListener(this);
        erqi_rwdt_diqulay.setOnClickListener(this);
        erqi_rwdt_typelay.setOnClickListener(this);
        erqi_rwdt_sjtglay.setOnClickListener(this);
        erqi_rwdt_timelay.setOnClickListener(this);
        ll_buxiandq.setOnClickListener(this);
        ll_shangjintg.setOnClickListener(this);
        ll_fuwu.setOnClickListener(this);

        //item点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A row tap and the jierenwu button below open RenwuDetailsActivity with the same
                // id, type and text_1703 label, so both paths lead to one screen.
                RenwuItemBean.ListRw listRw = (RenwuItemBean.ListRw) adapter.getData().get(position);
                RenwuDetailsActivity.start(RenwuDatingActivity.this, listRw.getId(),listRw.getType(),UiUtils.getString(R.string.text_1703));
            }

        });
        //item按钮事件
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RenwuItemBean.ListRw listRw = (RenwuItemBean.ListRw) adapter.getData().get(position);
                // Only the jierenwu child id reacts. Taps on any other registered child view do
                // nothing.
                if (view.getId() == R.id.jierenwu) {
                    RenwuDetailsActivity.start(RenwuDatingActivity.this, listRw.getId(),listRw.getType(),UiUtils.getString(R.string.text_1703));
                }
            }
        });

        // The confirm callback hands the typed phone number to searchFws. searchFws closes the
        // dialog only on a status-0 reply, so after a failed lookup the dialog stays open for
        // another try.
        phoneAdviserDialog = new PhoneAdviserDialog(mContext);
        phoneAdviserDialog.settext(4);
        phoneAdviserDialog.setOnConfirmListener(new PhoneAdviserDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String phone) {
                searchFws(phone);
            }
        });
        swipeLayout.setEnabled(true);//设置下拉可用
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // A pull sends a broadcast with the com.jiguang.message action and a msg extra, then
        // reloads page 1. requestRenwuList stops the spinner on its first line, so the loading
        // dialog shows progress instead.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Intent intent = new Intent("com.jiguang.message");
                intent.putExtra("msg", ".message");
                sendBroadcast(intent);
                requestRenwuList(false);
            }
        });
    }

    /**
     * Posts the item id and the current user id. On status 0 it reads orderNum, price and orderId
     * from data and opens ShouyintaiActivity with them and "1". Any other status shows the
     * server's msg.
     */
    private void buyfuwu(String id) {
        try {
            JSONObject mPartner = new JSONObject();
            mPartner.put("id", id);
            mPartner.put("uid", UserUtils.getUserId());

            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/serviceButton", String.valueOf(mPartner), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    // Network callbacks arrive off the UI thread, so each result is posted with
                    // runOnUiThread before it touches dialogs, toasts or activities.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject mJson = new JSONObject(retBody);
                                int status = mJson.optInt("status");
                                String msg = mJson.optString("msg");
                                if (status == 0) {
                                    JSONObject mJson2 = mJson.optJSONObject("data");
                                    String orderNum = mJson2.optString("orderNum");
                                    String price = mJson2.optString("price");
                                    String orderId = mJson2.optString("orderId");
                                    ShouyintaiActivity.start(RenwuDatingActivity.this, orderNum,price, orderId, "1");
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
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * Runs on every tap of the region tab. It rebinds the three level RecyclerViews and replaces
     * their click listeners, so repeated taps only redo the same wiring. Choices are kept in
     * sheng, shi and qu. Picking an entry with no further level closes the panel and reloads the
     * list; picking one with a level below fills that level instead.
     */
    private void pop_diqu() {
        recycler_sheng = (RecyclerView) findViewById(R.id.recycler_sheng);
        recycler_shi = (RecyclerView) findViewById(R.id.recycler_shi);
        recycler_qu = (RecyclerView) findViewById(R.id.recycler_qu);
        line1.setVisibility(View.VISIBLE);
        recycler_sheng.setAdapter(adapter_sheng);
        recycler_shi.setAdapter(adapter_shi);
        recycler_qu.setAdapter(adapter_qu);
        adapter_sheng.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A new first-level choice invalidates both lower choices, so shi and qu are
                // cleared before any branch runs.
                TextSelectBean selectBean = mListSheng.get(position);
                String name = selectBean.getName();
                sheng =name;
                shi = "";
                qu = "";
                // An entry with an empty sub ends the selection here. The leading text_1410 entry
                // always has an empty sub, and so does any asset element without a sub key.
                if (TextUtils.isEmpty(selectBean.getSub())) {
                    show_diqu_lay(false);
                    // Choosing the leading text_1410 entry means no region filter: the label
                    // becomes text_1528 and all three choices are emptied, so requestRenwuList
                    // sends no location.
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
                } else {
                    // initJsonDatas(String) always adds a leading text_1410 entry, so mListShi
                    // holds at least one row and line2 is shown in this branch.
                    mListShi = initJsonDatas(selectBean.getSub());
                    if (mListShi.size() > 0) {
                        line2.setVisibility(View.VISIBLE);
                    } else {
                        line2.setVisibility(View.GONE);
                    }
                    adapter_shi.setList(mListShi);
                    // Empties the third level so that rows of a previously chosen second level do
                    // not stay on screen.
                    mListQu.clear();
                    adapter_qu.setList(mListQu);
                }

                // Highlight toggle by name. The matching row flips its flag and every other row is
                // cleared. For example, with rows [A selected, B], tapping B gives [A off, B on],
                // and tapping B again gives [A off, B off].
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
                adapter_sheng.notifyDataSetChanged();
            }
        });
        // Second-level choice: sets shi, clears qu, and either finishes the selection or fills the
        // third level from the entry's sub text.
        adapter_shi.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TextSelectBean selectBean = mListShi.get(position);
                String name = selectBean.getName();
                shi=name;
                qu = "";
                if (TextUtils.isEmpty(selectBean.getSub())) {
                    show_diqu_lay(false);
                    // The leading text_1410 entry here means the whole first-level choice, so the
                    // label falls back to sheng and only sheng and shi feed the location.
                    if (UiUtils.getString(R.string.text_1410).equals(name)) {
                        textDiquText.setText(sheng);
                        qu = "";
                    } else {
                        textDiquText.setText(name);
                    }
                    mListQu = new ArrayList<>();
                    adapter_qu.setList(mListQu);
                    requestRenwuList(false);
                } else {
                    // The third level is parsed from this entry's sub, which holds the nested
                    // array as JSON text.
                    mListQu = initJsonDatas(selectBean.getSub());
                    adapter_qu.setList(mListQu);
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
                adapter_shi.notifyDataSetChanged();
            }
        });
        // Every third-level tap is final: it stores qu, closes the panel, updates the label and
        // reloads page 1.
        adapter_qu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TextSelectBean selectBean = mListQu.get(position);
                String name = selectBean.getName();
                qu=name;
                show_diqu_lay(false);
                // The leading text_1410 entry stands for the whole second-level choice, so the
                // label shows shi. requestRenwuList skips text_1410 when it builds the location.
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
    /**
     * Wires the two-option panel, rebinding on every tab tap as pop_diqu does. A choice stores the
     * option's sub value in shangjin, not its name, and that value is later sent as isTrus.
     */
    private void pop_shangjin() {
        recycler_shangjin = (RecyclerView) findViewById(R.id.recycler_shangjin);
        recycler_shangjin.setAdapter(adapter_shangjin);
        adapter_shangjin.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TextSelectBean selectBean = mListShangjin.get(position);
                String name = selectBean.getName();
                isshow_sjtg = false;
                show_shangjin_lay(false);

                // Tapping an unselected option sets shangjin to its sub. For example, the second
                // option gives "2", so the request carries isTrus "2". Tapping the selected option
                // again clears it: shangjin becomes "" (so isTrus is omitted) and the label resets
                // to text_1529.
                for (int i = 0; i < mListShangjin.size(); i++) {
                    if (name.equals(mListShangjin.get(i).getName())) {
                        if (mListShangjin.get(i).isIsselect()) {
                            mListShangjin.get(i).setIsselect(false);
                            shangjin = "";
                            textshangjinText.setText(UiUtils.getString(R.string.text_1529));
                        } else {
                            mListShangjin.get(i).setIsselect(true);
                            shangjin = selectBean.getSub();
                            textshangjinText.setText(name);
                        }
                    } else {
                        mListShangjin.get(i).setIsselect(false);
                    }
                }
                adapter_shangjin.notifyDataSetChanged();
                requestRenwuList(false);
            }
        });
    }
    /**
     * true opens the region panel, turns its label red and shows the up arrow. false hides the
     * panel, restores the neutral colour and down arrow, and clears isshow_diqu. The true branch
     * does not set the flag; callers set it themselves.
     */
    private void show_diqu_lay(boolean b) {
        if (b) {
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
     * Same open/close pattern as show_diqu_lay, for the two-option panel and isshow_sjtg.
     */
    private void show_shangjin_lay(boolean b) {
        if (b) {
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

    /**
     * Same open/close pattern as show_diqu_lay, for the service panel and isshow_fuxs.
     */
    private void show_fuwu_lay(boolean b) {
        if (b) {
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

    /**
     * Wires the service-type panel, rebinding on every tab tap. Unlike the two-option panel, a
     * choice stores the option's name in fuwu, and that name is sent as mTitle.
     */
    private void pop_rwleixing() {
        recycler_fuwu = (RecyclerView) findViewById(R.id.recycler_fuwu);
        recycler_fuwu.setAdapter(adapter_fuwu);
        adapter_fuwu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TextSelectBean selectBean = mListFuwu.get(position);
                String name = selectBean.getName();
                isshow_fuxs = false;
                show_fuwu_lay(false);

                for (int i = 0; i < mListFuwu.size(); i++) {
                    if (name.equals(mListFuwu.get(i).getName())) {
                        if (mListFuwu.get(i).isIsselect()) {
                            mListFuwu.get(i).setIsselect(false);
                            fuwu = "";
                            textfuwuText.setText(UiUtils.getString(R.string.text_1530));
                        } else {
                            mListFuwu.get(i).setIsselect(true);
                            // The name itself is the filter value, because requestFuwuxingshi
                            // builds these options with an empty sub.
                            fuwu = name;
                            textfuwuText.setText(name);
                        }
                    } else {
                        mListFuwu.get(i).setIsselect(false);
                    }
                }
                adapter_fuwu.notifyDataSetChanged();
                requestRenwuList(false);
            }
        });
    }


    /**
     * Reads the whole address.json asset into one buffer, decodes it as UTF-8 and parses it as a
     * JSON array into mJsonObj. Any exception is printed and leaves mJsonObj as it was.
     */
    private void initJsonData() {//解析数据
        AssetManager asset = mContext.getAssets();
        try {
            InputStream input = asset.open("address.json");
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            String result = new String(buffer, "UTF-8");
            mJsonObj = new JSONArray(result);
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Top-level address array. Each element has a name and an optional sub, whose text is parsed
     * later, one level at a time, by initJsonDatas(String).
     */
    private JSONArray mJsonObj;

    /**
     * Builds the first address level: a leading text_1410 entry with an empty sub, then one entry
     * per element of mJsonObj. It also appends the two fixed options for the two-option panel.
     */
    private void initJsonDatas() {//生成省级列表和赏金托管选项
        try {
            // The first level is cleared before it is rebuilt. The two fixed options further down
            // are appended without clearing, so each call adds them once more; onCreateActivity
            // calls this method once.
            mListSheng.clear();
            TextSelectBean bean_quanbu = new TextSelectBean();
            bean_quanbu.setIsselect(false);
            bean_quanbu.setName(UiUtils.getString(R.string.text_1410));
            bean_quanbu.setSub("");
            mListSheng.add(bean_quanbu);
            for (int i = 0; i < mJsonObj.length(); i++) {
                JSONObject job = mJsonObj.getJSONObject(i);
                String provinceName = job.getString("name");
                String subName = "";
                // When sub holds an array, optString returns its JSON text. A later tap passes
                // that text to initJsonDatas(String).
                if (job.has("sub")) {
                    subName = job.optString("sub");
                }
                TextSelectBean bean = new TextSelectBean();
                bean.setIsselect(false);
                bean.setName(provinceName);
                bean.setSub(subName);
                mListSheng.add(bean);
            }
            adapter_sheng.setList(mListSheng);

            // The two options carry "1" and "2" as their sub. That value, not the displayed name,
            // becomes shangjin.
            TextSelectBean bean1 = new TextSelectBean();
            bean1.setIsselect(false);
            bean1.setName(UiUtils.getString(R.string.text_1869));
            bean1.setSub("1");

            TextSelectBean bean2 = new TextSelectBean();
            bean2.setIsselect(false);
            bean2.setName(UiUtils.getString(R.string.text_1870));
            bean2.setSub("2");

            mListShangjin.add(bean1);
            mListShangjin.add(bean2);
            adapter_shangjin.setList(mListShangjin);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an empty body and, on status 0, turns every title in data.modelTitleList into an
     * unselected option with an empty sub. The options are appended to mListFuwu, which is not
     * cleared first. A non-zero status changes nothing and shows no message.
     */
    private void requestFuwuxingshi() {
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/typeData", "", new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject mJson = new JSONObject(retBody);
                            int status = mJson.optInt("status");
                            if (status == 0) {
                                JSONObject data = mJson.getJSONObject("data");
                                JSONArray modelTitleList = data.getJSONArray("modelTitleList");
                                for (int i = 0; i < modelTitleList.length(); i++) {
                                    JSONObject beanW = modelTitleList.getJSONObject(i);
                                    String title = beanW.optString("title");
                                    // The sub is empty because the service filter sends the title
                                    // itself; see pop_rwleixing.
                                    TextSelectBean selectBean=new TextSelectBean(false,title,"");
                                    mListFuwu.add(selectBean);
                                }
                                Log.e("zyLog","服务形式数据=="+mListFuwu.toString());
                                adapter_fuwu.setList(mListFuwu);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }


    /**
     * Parses one nested level from JSON text into a fresh list that starts with a text_1410 entry.
     * For example, [{"name":"X","sub":[...]},{"name":"Y"}] gives [text_1410, X with the array text
     * as its sub, Y with an empty sub]. On a parse error the entries added before the error are
     * kept, so the result is never null.
     */
    private ArrayList<TextSelectBean> initJsonDatas(String objStr) {//获取市级和区级数据
        ArrayList<TextSelectBean> shiqulist = new ArrayList<>();
        try {
            shiqulist.clear();
            TextSelectBean beanquan = new TextSelectBean();
            beanquan.setIsselect(false);
            beanquan.setName(UiUtils.getString(R.string.text_1410));
            beanquan.setSub("");
            shiqulist.add(beanquan);
            // A null or malformed objStr fails here with a JSONException, so the result holds only
            // the leading entry.
            JSONArray jsonarray = new JSONArray(objStr);
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject job = jsonarray.getJSONObject(i);
                String cityName = job.getString("name");
                String subName = "";
                if (job.has("sub")) {
                    subName = job.optString("sub");
                }
                TextSelectBean bean = new TextSelectBean();
                bean.setIsselect(false);
                bean.setName(cityName);
                bean.setSub(subName);
                shiqulist.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return shiqulist;
    }


    /**
     * Each tab tap first closes the other panels, then toggles its own panel and re-runs its pop_*
     * wiring. The time tab flips the sort instead of opening a panel.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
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
                // pop_diqu runs even when this tap closes the panel. It only rebinds adapters and
                // listeners.
                pop_diqu();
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


            // Closes all panels, flips the sort flag and lets requestList map it to the arrow and
            // paixu.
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
            // These cases are taps on the panel containers themselves rather than on their list
            // rows, so they close every panel without changing any filter.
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
            case R.id.ll_fuwu:
                show_diqu_lay(false);
                show_fuwu_lay(false);
                show_shangjin_lay(false);
                break;
            case R.id.iv_left:
                finish();
                break;
            // Re-reads TASK_UID from preferences at tap time instead of using the task_uid field.
            // searchFuwushang, however, sends the field, which onCreateActivity and onRestart
            // refresh.
            case R.id.allread:
                if (!"0".equals(SPUtils.getStringPerson(Api.Count.TASK_UID))) {
                    right_text.setText(UiUtils.getString(R.string.text_1835));
                    searchFuwushang();
                } else {
                    right_text.setText(UiUtils.getString(R.string.text_1527));
                    phoneAdviserDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * isshow_daoxu true gives paixu 1 and the redtop arrow. false gives paixu 0 and redbottom. The
     * list then reloads from page 1 with the new addtime value.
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

    /**
     * Builds the request from every filter field and posts it. loadMore false shows the loading
     * dialog and restarts at page 1, and its results replace the list. loadMore true keeps mPage
     * and appends.
     */
    private void requestRenwuList(boolean loadMore) {
        // Stops the pull-to-refresh spinner at once; the loading dialog covers progress on fresh
        // loads.
        swipeLayout.setRefreshing(false);
        String address = "";
        Log.e("zyLog","选择地区=="+sheng+"=="+shi+"=="+qu);
        // The location joins the chosen levels with single spaces and skips any text_1410 entry. A
        // lower level counts only when every higher level is non-empty. For example, sheng "P",
        // shi "C", qu "" gives "P C", and a filled qu gives "P C D".
        if (!TextUtils.isEmpty(sheng)) {
            if (!UiUtils.getString(R.string.text_1410).equals(sheng)) {
                address = sheng;
            }
            if (!TextUtils.isEmpty(shi)) {
                if (!UiUtils.getString(R.string.text_1410).equals(shi)) {
                    address += " " + shi;
                }
                if (!TextUtils.isEmpty(qu)) {
                    if (!UiUtils.getString(R.string.text_1410).equals(qu)) {
                        address += " " + qu;
                    }
                }
            }
        }
        // mPage is reset only on fresh loads. Load-more relies on the previous success having
        // advanced it.
        if (!loadMore) {
            showLoadingDialog();
            mPage=1;
        }
        try {
            JSONObject mPartner = new JSONObject();
            mPartner.put("uid", UserUtils.getUserId());
            mPartner.put("task_idy", task_idy);

            // location, mTitle and isTrus are sent only when non-empty, so an empty field means no
            // filter. addtime and page are always sent.
            if (!TextUtils.isEmpty(address)) {
                mPartner.put("location", address);
            }
            if (!TextUtils.isEmpty(fuwu)) {
                mPartner.put("mTitle", fuwu);
            }
            if (!TextUtils.isEmpty(shangjin)) {
                mPartner.put("isTrus", shangjin);
            }
            mPartner.put("addtime", paixu);
            mPartner.put("page", mPage);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskOrderList", String.valueOf(mPartner), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject mJson = new JSONObject(retBody);
                                int status = mJson.optInt("status");
                                if (status == 0) {
                                    // The result is discarded, but when data is missing or is not
                                    // an object this throws JSONException, so parsing is skipped
                                    // and the list stays as it was.
                                    mJson.getJSONObject("data");
                                    beanRenwu = JsonJiexiUtils.renwuList(retBody);
                                    if (beanRenwu != null) {
                                        // A load-more page is appended to the rows already shown.
                                        // A fresh load replaces them all, which also drops rows
                                        // from an earlier filter.
                                        if( loadMore) {
                                            adapter.addData(beanRenwu.getListremwu());
                                        }else {
                                            adapter.setList(beanRenwu.getListremwu());
                                        }
                                        // mPage is advanced after each successful page and
                                        // compared with the server's page count. For example, with
                                        // pageAll 3: after page 1, mPage is 2 and load-more
                                        // completes; after page 3, mPage is 4, which is greater
                                        // than 3, so load-more ends.
                                        mPage = mPage+1;
                                        if (mPage > beanRenwu.getPageAll()) {
                                            adapter.getLoadMoreModule().loadMoreEnd();
                                        } else {
                                            adapter.getLoadMoreModule().loadMoreComplete();
                                        }
                                        // The empty view follows the adapter's total after the
                                        // replace or append, not just the size of this page.
                                        if(adapter.getItemCount()==0){
                                            meiyoushuju.setVisibility(View.VISIBLE);
                                            recycler_view.setVisibility(View.GONE);
                                        }else {
                                            meiyoushuju.setVisibility(View.GONE);
                                            recycler_view.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if (loadMore) {
                                    // On a load-more with a non-zero status, the module is marked
                                    // failed so it can retry. A fresh load with a non-zero status
                                    // only dismisses the dialog and keeps the old rows.
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                            // A network error shows the load_fail toast in every case. A load-more
                            // is also marked failed so the next scroll can retry.
                            if (loadMore) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }

                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    //查询服务商是否入驻
    private void searchFuwushang() {
        // Asks the server about the service provider stored under task_uid. On status 0 it opens
        // BangdingFuwushang with the raw data string and closes all filter panels. Any other
        // status shows the server's msg.
        try {
            JSONObject mPartner = new JSONObject();
            mPartner.put("uid", task_uid);

            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/settledUserInfo", String.valueOf(mPartner), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject mJson = new JSONObject(retBody);
                                int status = mJson.optInt("status");
                                String data = mJson.optString("data");
                                String msg = mJson.optString("msg");
                                if (status == 0) {
                                    BangdingFuwushang.start(RenwuDatingActivity.this, data);
                                    show_shangjin_lay(false);
                                    show_diqu_lay(false);
                                    show_fuwu_lay(false);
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
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    //搜索服务商是否入驻
    private void searchFws(String phone) {
        // Looks up a service provider by the phone typed into phoneAdviserDialog. On status 0 it
        // closes the dialog and opens BangdingFuwushang with the data string. Any other status
        // shows the msg and leaves the dialog open.
        try {
            JSONObject mPartner = new JSONObject();
            mPartner.put("phone", phone);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/searchTask", String.valueOf(mPartner), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject mJson = new JSONObject(retBody);
                                int status = mJson.optInt("status");
                                String data = mJson.optString("data");
                                String msg = mJson.optString("msg");
                                if (status == 0) {
                                    phoneAdviserDialog.dismiss();
                                    BangdingFuwushang.start(RenwuDatingActivity.this, data);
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
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    //点击接任务
    private void initJierenwu(String mid) {
        // Posts the task id with the user id and task_uid. On status 0 it shows text_1871 and
        // reloads page 1, so the accepted task's new state appears. Any other status shows the
        // server's msg.
        try {
            JSONObject mPartner = new JSONObject();
            mPartner.put("id", mid);
            mPartner.put("uid", UserUtils.getUserId());
            mPartner.put("task_uid", task_uid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskButton", String.valueOf(mPartner), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject mJson = new JSONObject(retBody);
                                int status = mJson.optInt("status");
                                mJson.optString("data");
                                String msg = mJson.optString("msg");
                                if (status == 0) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1871),1);
                                    requestRenwuList(false);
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
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    //点击采购任务
    private void initJierenwucaigou(String mid) {
        // Sends the same three fields as initJierenwu to the purchase-task request. Unlike
        // initJierenwu, on status 0 it shows text_1871 and closes this screen instead of
        // reloading.
        try {
            JSONObject mPartner = new JSONObject();
            mPartner.put("id", mid);
            mPartner.put("uid", UserUtils.getUserId());
            mPartner.put("task_uid", task_uid);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskPurButton", String.valueOf(mPartner), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject mJson = new JSONObject(retBody);
                                int status = mJson.optInt("status");
                                mJson.optString("data");
                                String msg = mJson.optString("msg");
                                if (status == 0) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1871),1);
                                    finish();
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
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail),2);

                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Reloads the list on return and re-reads TASK_UID, so the button text and searchFuwushang use
     * the current value. The list request does not use task_uid, so the order of these two steps
     * does not matter.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        requestRenwuList(false);
        task_uid = SPUtils.getStringPerson(Api.Count.TASK_UID);
        if (!"0".equals(task_uid)) {
            right_text.setText(UiUtils.getString(R.string.text_1835));
        } else {
            right_text.setText(UiUtils.getString(R.string.text_1527));
        }
    }


    /**
     * The level lists are the same objects handed to their adapters. Each click handler reads the
     * current field, so when mListShi or mListQu is reassigned and passed to setList, row
     * positions still match.
     */
    private ArrayList<TextSelectBean> mListSheng=new ArrayList<>();
    private ArrayList<TextSelectBean> mListShi=new ArrayList<>();
    private ArrayList<TextSelectBean> mListQu=new ArrayList<>();
    private ArrayList<TextSelectBean> mListShangjin=new ArrayList<>();
    private ArrayList<TextSelectBean> mListFuwu=new ArrayList<>();
    /**
     * Current address choices. Empty means no choice at that level, and requestRenwuList builds
     * the location from them.
     */
    private String sheng = "";
    private String shi = "";
    private String qu = "";
    /**
     * shangjin holds the chosen option's sub ("1" or "2"), and fuwu holds the chosen service
     * title. Each is empty when nothing is chosen.
     */
    private String shangjin="";
    private String fuwu="";
    /**
     * Sort value sent as addtime, either 0 or 1, set only by requestList.
     */
    private int paixu=0;
    /**
     * Next page to request. It is reset to 1 on fresh loads and advanced after each successful
     * response.
     */
    private int mPage = 1;   //分页加载
}
