/*
 * Lists the goods of a single order, grouped by brand, with one pager page and one tab per brand.
 * onCreateActivity finds the views first and then requests the brand list for the order_billid
 * extra. Tabs and pages are built only when that response arrives. A dropdown of all brand names
 * jumps to the matching tab. The back-to-top button only sends a broadcast and does not scroll
 * anything itself.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shenpi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.ShenpiQingdanViewPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.bean.PinpaiBean;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.view.AllpinpaiLayout;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShenpiQingdanActivity extends BaseActivity implements View.OnClickListener {
    //布局内容
    private WeTabLayout mTabLayout;
    /**
     * Tapping it sends a broadcast with the action "com.pinpai.huojian". This activity does not
     * scroll anything itself.
     */
    private ImageView imageToTop;//返回顶部
    private AllpinpaiLayout mAllCategoryLayout;
    private ViewPager mViewPager;

    /**
     * Parsed brands in response order. setTabLayout builds the titles and the pages from this
     * list, so index i matches across tab, page and brand.
     */
    private List<PinpaiBean> listPinpai = new ArrayList<>();//品牌列表
    /**
     * Null until the first successful response reaches setTabLayout. onClick uses it to tell
     * whether brands have loaded.
     */
    private List<String> mTitles;//品牌名称列表
    private String order_billid="";

    /**
     * 单订单入口
     */
    public static void start(Context context, String order_billid) {
        Intent starter = new Intent(context, ShenpiQingdanActivity.class);
        starter.putExtra("order_billid", order_billid);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenpi_qingdan;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.text_1866));
        EditTextUtils.injectView(getWindow().getDecorView());
        // Replaces the empty default. This is null when the extra was not supplied.
        order_billid = getIntent().getStringExtra("order_billid");
        initView();
        requestData();
        requestList(order_billid);
    }

    private void initView() {
        Log.e("zyLog", "自定义清单列表");
        mTabLayout = findViewById(R.id.tab_layout);
        imageToTop=findViewById(R.id.imageToTop);
        mTabLayout.setTabContainerGravity(Gravity.START);
        mTabLayout.setTabFillContainer(false);
        mViewPager = findViewById(R.id.view_pager);
        mAllCategoryLayout = findViewById(R.id.layout_all_category);
        // The dropdown reports a position, and it is used directly as the tab index. This relies
        // on the dropdown showing mTitles in the same order.
        mAllCategoryLayout.setOnClickItemListener((view, position) -> mTabLayout.setCurrentTab(position));
        findViewById(R.id.iv_all_category).setOnClickListener(this);

        imageToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.pinpai.huojian");
                sendBroadcast(intent);
            }
        });
    }

    /**
     * 加载品牌列表
     */
    private void requestList(String order_billid) {
        showLoadingDialog();
        JSONObject param = new JSONObject();
        try {
            param.put("order_billid", order_billid);
            param.put("brands_id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/api/approval/orderGoods", param.toString(), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (0 == status) {
                                JSONObject dateObj = jsonObject.optJSONObject("data");
                                // A missing data object or brandsList is treated as an empty
                                // array. setTabLayout still runs and builds zero tabs.
                                JSONArray dataArray = dateObj == null ? null : dateObj.optJSONArray("brandsList");
                                if (dataArray == null) {
                                    dataArray = new JSONArray();
                                }
                                PinpaiBean bean = null;
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject object = dataArray.getJSONObject(i);
                                    String json = object.toString();
                                    // Each brand is parsed separately with Gson. Null results are
                                    // skipped and the rest are added to listPinpai.
                                    bean = new Gson().fromJson(json, PinpaiBean.class);
                                    if (null != bean) {
                                        listPinpai.add(bean);
                                    }
                                }
                                setTabLayout();
                            } else {
                                // On a non-zero status no tabs are built and mTitles stays null,
                                // so the all-brands button does nothing.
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
    }

    /**
     * 设置品牌tab数据及视图
     */
    private void setTabLayout() {
        // Titles follow listPinpai order, so tab i and page i belong to the same brand.
        mTitles = new ArrayList<>();
        for (int i = 0; i < listPinpai.size(); i++) {
            mTitles.add(listPinpai.get(i).brands_name);
        }
        // The pager adapter receives the whole brand list and the order_billid that this screen
        // was started with.
        ShenpiQingdanViewPagerAdapter adapter = new ShenpiQingdanViewPagerAdapter(getSupportFragmentManager(),listPinpai,order_billid);
        mViewPager.setAdapter(adapter);
        mTabLayout.attachToViewPager(mViewPager, mTitles);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_all_category) {
            // 品牌列表尚未加载时不弹出
            if (mTitles == null || mTitles.isEmpty()) {
                return;
            }
            // The current page's title is passed as the selected entry, along with all titles.
            // Example: on page 2 the third brand name is shown as selected.
            mAllCategoryLayout.show(mTitles.get(mViewPager.getCurrentItem()), mTitles);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void requestData() {
    }
}
