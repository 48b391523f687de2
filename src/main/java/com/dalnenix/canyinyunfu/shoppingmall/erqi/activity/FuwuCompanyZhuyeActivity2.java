/*
 * Shows a service company's profile page for the uid passed to start: name, order count, address,
 * up to three services, a horizontal staff list, up to two reviews and an optional recruitment
 * notice. onCreateActivity wires the views and adapters in initView, then requestData posts the
 * uid to the task info endpoint and fills every section from the parsed FuwushangInfoBean on the
 * UI thread. Pull-to-refresh calls requestData again, which overwrites fwsBean and rebuilds the
 * lists. Section headers and "more" links open the full staff, recruitment, store and review
 * screens, each keyed by the same uid.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.FuwushangInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.Fuwu_fuwu_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.Fuwu_people_Adapter2;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.Pingjia_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.SmoothScrollLayoutManager;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// 服务商公司
public class FuwuCompanyZhuyeActivity2 extends BaseActivity implements View.OnClickListener {
    // 公司名称
    private TextView gongsiName;
    // 商品数
    private TextView gs_shangpin_num;
    // 门店数
    private TextView mendianNum;
    // 更多服务店铺
    private LinearLayoutCompat allMendian;
    // 评价 recycler_view
    private RecyclerView recycler_view;
    // 评价的适配器
    private Pingjia_Adapter adapter_pj;
    // 服务店铺的适配器
    private Fuwu_fuwu_Adapter adapter_dp;
    // 服务人员的适配器
    private Fuwu_people_Adapter2 adapter_people;
    // 服务商数据
    private FuwushangInfoBean fwsBean;
    // recyclerView 服务店
    private RecyclerView recycler_view_fuwu;
    /**
     * Never read or written anywhere in this class.
     */
    private boolean showAll = false;
    private ImageView jiantou;
    private ImageView iv_back;
    private TextView zhankaiText;
    private RelativeLayout backLay;
    private TextView allPingjiaText;
    // 服务人员
    private LinearLayout lay_fwry;
    // 评价
    private LinearLayout pingjiaLay;
    // 服务人员 的 recycler_view
    private RecyclerView recycler_view_fuwuPeople;
    // 招聘
    private LinearLayout layZhaopin;
    private LinearLayout fwry_lay_all;
    LinearLayoutCompat allPeople;
    private TextView pinglunText;
    private LinearLayout lay_fuwu; // 门店

    private ImageView iv_back2;
    private LinearLayoutCompat llc;
    /**
     * Set once from the launching intent and reused by every request and every screen opened from
     * here.
     */
    private String uid = "";
    private SwipeRefreshLayout swipeLayout;
    private NestedScrollView scroll;

    /**
     * The uid extra is the only input; the request and every follow-up screen use it.
     */
    public static void start(Context context, String uid) {
        Intent starter = new Intent(context, FuwuCompanyZhuyeActivity2.class);
        starter.putExtra("uid", uid);
        context.startActivity(starter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_fuwucompany_scroll;
    }

    private TextView fuwuaddress, numPingjia, address, xiaoxiText;

    /**
     * initView must run before requestData, because requestData immediately touches swipeLayout
     * and the response fills views and adapters created there.
     */
    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        uid = getIntent().getStringExtra("uid");
        initView();
        requestData();

        EditTextUtils.injectView(getWindow().getDecorView());
    }

    private void initView() {
        // Adapters are built before their RecyclerViews are looked up so they can be attached in
        // the same pass.
        adapter_pj = new Pingjia_Adapter(this);
        adapter_dp = new Fuwu_fuwu_Adapter(this);
        adapter_people = new Fuwu_people_Adapter2(this);

        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);

        gongsiName = (TextView) findViewById(R.id.gongsiName);
        gs_shangpin_num = (TextView) findViewById(R.id.gs_shangpin_num);
        mendianNum = (TextView) findViewById(R.id.mendianNum);
        recycler_view_fuwu = (RecyclerView) findViewById(R.id.recycler_view_fuwu);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view_fuwuPeople = (RecyclerView) findViewById(R.id.recycler_view_fuwuPeople);

        allMendian = (LinearLayoutCompat) findViewById(R.id.allMendian);
        jiantou = (ImageView) findViewById(R.id.jiantou);
        iv_back = (ImageView) findViewById(R.id.iv_back);

        iv_back2 = (ImageView) findViewById(R.id.iv_back2);
        zhankaiText = (TextView) findViewById(R.id.zhankaiText);
        backLay = (RelativeLayout) findViewById(R.id.backLay);
        allPingjiaText = (TextView) findViewById(R.id.allPingjiaText);
        lay_fwry = (LinearLayout) findViewById(R.id.lay_fwry);
        pingjiaLay = (LinearLayout) findViewById(R.id.pingjiaLay);
        layZhaopin = (LinearLayout) findViewById(R.id.layZhaopin);
        llc = (LinearLayoutCompat) findViewById(R.id.llc);
        fuwuaddress = (TextView) findViewById(R.id.fuwuaddress);
        fwry_lay_all = (LinearLayout) findViewById(R.id.fwry_lay_all);
        lay_fuwu = (LinearLayout) findViewById(R.id.lay_fuwu);
        xiaoxiText = (TextView) findViewById(R.id.xiaoxiText);

        address = (TextView) findViewById(R.id.address);

        numPingjia = (TextView) findViewById(R.id.numPingjia);
        pinglunText = (TextView) findViewById(R.id.pinglunText);
        allPeople = (LinearLayoutCompat) findViewById(R.id.allPeople);
        scroll = (NestedScrollView) findViewById(R.id.scroll);

        iv_back.setOnClickListener(this);
        iv_back2.setOnClickListener(this);
        allMendian.setOnClickListener(this);
        lay_fwry.setOnClickListener(this);
        pingjiaLay.setOnClickListener(this);
        layZhaopin.setOnClickListener(this);
        lay_fuwu.setOnClickListener(this);
        allPeople.setOnClickListener(this);

        // Services and reviews scroll vertically with SmoothScrollLayoutManager, while staff use a
        // horizontal LinearLayoutManager so people sit side by side.
        recycler_view_fuwu.setAdapter(adapter_dp);
        recycler_view.setLayoutManager(new SmoothScrollLayoutManager(this));
        recycler_view_fuwu.setLayoutManager(new SmoothScrollLayoutManager(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view_fuwuPeople.setLayoutManager(mLayoutManager);

        recycler_view.setAdapter(adapter_pj);
        recycler_view_fuwuPeople.setAdapter(adapter_people);

        // A pull gesture re-runs the full request; requestData hides the refresh spinner at once
        // and shows the loading dialog instead.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        adapter_dp.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen for the tapped service using its id, a fixed "1"
                // argument and a string resource.
                RenwuDetailsActivity.start(FuwuCompanyZhuyeActivity2.this, adapter_dp.getItem(position).id, "1", UiUtils.getString(R.string.text_1704));
            }
        });

        // Any child click in any review row, whatever the position, opens the full review list for
        // this company.
        adapter_pj.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FuwuPingjiaActivity.start(FuwuCompanyZhuyeActivity2.this, uid);
            }
        });

        //scroll 判定是否固定
        if (Build.VERSION.SDK_INT >= 23) {
            scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Scrolling 270 pixels or more reveals the pinned back bar; scrolling back
                    // above that hides it again, so it shows only once the header has moved away.
                    if (scrollY >= 270) {
                        backLay.setVisibility(View.VISIBLE);
                    } else {
                        backLay.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    // 联网请求
    private void requestData() {
        showLoadingDialog();
        // Stops any pull-to-refresh spinner right away so only the loading dialog indicates
        // progress.
        swipeLayout.setRefreshing(false);

        JSONObject json = null;
        try {
            json = new JSONObject();
            // The request body is a single-field JSON object, sent as its string form through json
            // + "".
            json.put("uid", uid);

            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/taskIdyInfo", json
                    + "", new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    // View and adapter updates are done inside runOnUiThread, and the dialog is
                    // dismissed first so it closes even if parsing then throws.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String msg = jsonObject.optString("msg");
                                // Status 0 means success; any other value shows the server's msg
                                // as a toast and leaves the page as it was.
                                if (status == 0) {
                                    String data = jsonObject.optString("data");
                                    // Each successful response replaces fwsBean; when a section's
                                    // field is null, that section's views keep whatever the
                                    // previous response set.
                                    fwsBean = new Gson().fromJson(data, FuwushangInfoBean.class);

                                    if (null != fwsBean) {
                                        if (null != fwsBean.userSettled) {
                                            gongsiName.setText(fwsBean.userSettled.corName);
                                            gs_shangpin_num.setText(fwsBean.userSettled.orderCount);

                                            // The address is split on single spaces: the first
                                            // piece goes to address and the rest to fuwuaddress.
                                            // For example "A B C" gives address "A" and
                                            // fuwuaddress "B C"; "A B" gives "A" and "B".
                                            if (!TextUtils.isEmpty(fwsBean.userSettled.address) && fwsBean.userSettled.address != null) {

                                                String[] split = fwsBean.userSettled.address.split(" ");
                                                int i = split.length;
                                                Log.e("zyLog", "地址信息==" + i + "---" + split[0] + "---" + fwsBean.userSettled.address.length());

                                                if (i > 1) {
                                                    if (i == 2) {
                                                        fuwuaddress.setText(split[1]);
                                                    } else {
                                                        fuwuaddress.setText(TextUtils.join(" ", Arrays.copyOfRange(split, 1, i)));
                                                    }
                                                    address.setText(split[0]);
                                                } else {
                                                    fuwuaddress.setText(fwsBean.userSettled.address);

                                                    address.setText(fwsBean.userSettled.address);
                                                }
                                            }
                                        }
                                        //服务店铺服务
                                        if (null != fwsBean.serArray) {
                                            // listFw is cleared first, so repeated refreshes do
                                            // not stack old services onto new ones.
                                            listFw.clear();
                                            for (int i = 0; i < fwsBean.serArray.size(); i++) {
                                                // Only the first three services are shown here; the
                                                // rest are reached through allMendian or lay_fuwu.
                                                if (i < 3) {
                                                    listFw.add(fwsBean.serArray.get(i));
                                                }
                                            }
                                            adapter_dp.setList(listFw);
                                        }
                                        //服务人员
                                        if (null != fwsBean.settledArr) {
                                            // The staff section is shown only when the list has at
                                            // least one person; a null list leaves its visibility
                                            // untouched.
                                            adapter_people.setList(fwsBean.settledArr);
                                            if (fwsBean.settledArr.size()>0){
                                                fwry_lay_all.setVisibility(View.VISIBLE);
                                            } else {
                                                fwry_lay_all.setVisibility(View.GONE);
                                            }
                                        }
                                        //评论
                                        if (null != fwsBean.taskEva) {
                                            List<FuwushangInfoBean.TaskEva> taskEvaList = new ArrayList<>();
                                            for (int i = 0; i < fwsBean.taskEva.size(); i++) {
                                                // Only the first two reviews go into the adapter, so
                                                // setAllSize receives 0, 1 or 2 even when more
                                                // exist.
                                                if (i < 2)
                                                    taskEvaList.add(fwsBean.taskEva.get(i));
                                            }
                                            adapter_pj.setList(taskEvaList);
                                            adapter_pj.setAllSize(taskEvaList.size());
                                            // The count shown is the full number of reviews
                                            // returned, not the two kept for the list: five
                                            // reviews show "5" with two rows.
                                            numPingjia.setText("" + fwsBean.taskEva.size());

                                            // With at least one review, the empty placeholder llc
                                            // is hidden and the list is shown, with the first
                                            // review's text in pinglunText; with none, the
                                            // reverse, and pinglunText gets a fixed string
                                            // resource.
                                            if (fwsBean.taskEva.size()>0){
                                                llc.setVisibility(View.GONE);
                                                recycler_view.setVisibility(View.VISIBLE);
                                                pinglunText.setText(fwsBean.taskEva.get(0).evaluate);
                                            } else {
                                                pinglunText.setText(UiUtils.getString(R.string.text_1717));

                                                llc.setVisibility(View.VISIBLE);
                                                recycler_view.setVisibility(View.GONE);
                                            }
                                        }
                                        // A null, empty or "0" typefour hides the recruitment row;
                                        // any other value is placed between two string resources
                                        // and the row is shown.
                                        if ("0".equals(fwsBean.typefour) || TextUtils.isEmpty(fwsBean.typefour)) {
                                            layZhaopin.setVisibility(View.GONE);
                                        } else {
                                            xiaoxiText.setText(UiUtils.getString(R.string.text_1712) + fwsBean.typefour + UiUtils.getString(R.string.text_1713));
                                            layZhaopin.setVisibility(View.VISIBLE);
                                        }
                                    }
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
                    runOnUiThread(new Runnable() {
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
     * Holds at most three services for adapter_dp; it is cleared and refilled on each successful
     * response.
     */
    List<FuwushangInfoBean.SerArray> listFw = new ArrayList<>();

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View v) {
        // Each tappable header or link routes to one follow-up screen, all keyed by uid; the
        // recruitment row passes "4" and both store links pass "1" to the same
        // FuwuZhaopinActivity.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.lay_fwry:
            case R.id.allPeople:
                // 查看全部人员
                FuwuPeopleActivity.start(this, uid);
                break;
            case R.id.layZhaopin:
                FuwuZhaopinActivity.start(this, "4", uid);
                break;
            case R.id.allMendian:
            case R.id.lay_fuwu:
                FuwuZhaopinActivity.start(this, "1", uid);
                break;
            case R.id.pingjiaLay:
                FuwuPingjiaActivity.start(this, uid);
                break;
        }
    }
}
