/*
 * Shows new products as category tabs over a ViewPager, for the category id passed in the launch
 * intent. On create it styles the tab bar and wires the all-category overlay, then posts the id to
 * the server. On success it fills xinpinBean with the returned categories and calls setTabLayout,
 * which builds one pager page and one tab title per category. Until that response arrives, titles
 * stays null, so clicking the all-category button does nothing. Picking a tab broadcasts
 * "scroll_to_top_newList"; picking an item in the overlay selects the tab at the same position.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsXinpin;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.NewGoodsPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.category.AllCategoryLayoutTwo;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新品
 */
public class GoodsListNewActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager view_pager;
    private LinearLayout iv_all_category;
    private WeTabLayout mTabLayout;
    private AllCategoryLayoutTwo mAllCategoryLayout;
    /**
     * Holds the category list from the last successful response; setTabLayout reads it.
     */
    private GoodsXinpin xinpinBean = new GoodsXinpin();
    /**
     * Tab titles in the same order as the pager pages; null until the first successful response.
     */
    private List<String> titles;
    String cateId = "";
    /**
     * Styled attributes read once in initView and recycled there.
     */
    TypedArray array = null;

    /**
     * The id put here is read back in onCreateActivity and sent as the request's "cateId".
     */
    public static void start(Context context, String cateId) {
        Intent intent = new Intent(context, GoodsListNewActivity.class);
        intent.putExtra("cateId", cateId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        initToolbar(UiUtils.getString(R.string.text_1861));
        // Can be null if the extra was not set; the value is put into the request JSON as is.
        cateId = getIntent().getStringExtra("cateId");
        initView();
        requestDataXinpin();
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.erqi_activity_newgoods;
    }

    /**
     * Rounds to the nearest pixel: with scaledDensity 3.0 and sp 12, 3.0 × 12 + 0.5 = 36.5, which
     * the cast truncates to 36.
     */
    private int sp2px(int sp) {
        return (int) (getResources().getDisplayMetrics().scaledDensity * sp + 0.5f);
    }

    private void initView() {
        array = obtainStyledAttributes(R.styleable.WeTabLayout);
        view_pager = findViewById(R.id.view_pager);
        iv_all_category = findViewById(R.id.iv_all_category);
        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.setTabContainerGravity(8388611);// GravityCompat.START
        mTabLayout.setSelectedTabTextColor(this.getResources().getColor(R.color.colorE01D1C));
        mTabLayout.setIndicatorColor(this.getResources().getColor(R.color.white));
        mTabLayout.setSelectedTabTextSize(this.getResources().getColor(R.color.white));
        // Reads index 1 of the WeTabLayout styleable and falls back to 12sp in pixels when the
        // attribute is not set.
        mTabLayout.setDefaultTabTextSize(array.getDimension(1, sp2px(12)));
        mTabLayout.setSelectedTabTextSize(array.getDimension(1, sp2px(12)));
        // The TypedArray must not be read after recycle, so every getDimension call comes before
        // this line.
        array.recycle();
        mTabLayout.setTabFillContainer(false);
        //发送广播，列表回到顶部
        mTabLayout.setTabSelectedListener(new WeTabSelectedListener() {
            @Override
            public void onPreTabSelected(View view, int position) {

            }

            @Override
            public void onTabSelected(View view, int position) {
                sendBroadcast(new Intent("scroll_to_top_newList"));
            }
        });
        mAllCategoryLayout = findViewById(R.id.layout_all_category);
        //分类列表点击监听。
        //点击后选择当前tabLayout
        mAllCategoryLayout.setOnClickItemListener((category, position) -> mTabLayout.setCurrentTab(position));

        iv_all_category.setOnClickListener(this);
    }

    /**
     * 获取新品
     */
    private void requestDataXinpin() {
        // Both the success and the error callback dismiss this dialog.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cateId",cateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callbacks switch to the UI thread with runOnUiThread before they touch any dialog or
        // view.
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/index/goodsNewsCate", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            // optInt gives 0 when "status" is absent, so a response without it
                            // also takes the success path.
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                // getJSONObject and getJSONArray throw when the key is missing;
                                // the catch below then leaves the tabs unbuilt.
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                JSONArray cateList = jsonObject1.getJSONArray("cate");
                                List<GoodsXinpin.Cate> cateList1 = new ArrayList<>();
                                for (int i = 0; i < cateList.length(); i++) {
                                    JSONObject cate = cateList.getJSONObject(i);
                                    String categoryId = cate.optString("id");
                                    String title = cate.optString("title");
                                    // Only the id and the title come from the response; the seven
                                    // other fields are empty strings.
                                    cateList1.add(new GoodsXinpin.Cate(categoryId,title,"","","","","","",""));
                                }
                                xinpinBean.setCateList(cateList1);
                                setTabLayout();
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

    private void setTabLayout() {
        // Rebuilt on every call, so a repeated response replaces the titles instead of appending
        // to them.
        titles = new ArrayList<>();
        NewGoodsPagerAdapter pagerAdapter = new NewGoodsPagerAdapter(getSupportFragmentManager(), xinpinBean.getCateList());
        view_pager.setAdapter(pagerAdapter);
        // Keeps every page alive: with 5 categories the limit is 5, so no fragment is dropped when
        // switching tabs.
        view_pager.setOffscreenPageLimit(xinpinBean.getCateList().size());
        if (xinpinBean.getCateList() != null) {
            for (int i = 0; i < xinpinBean.getCateList().size(); i++) {
                titles.add(xinpinBean.getCateList().get(i).getTitle());
            }
            mTabLayout.attachToViewPager(view_pager, titles);
        }
        //发送广播，列表回到顶部
        mTabLayout.setTabSelectedListener(new WeTabSelectedListener() {
            @Override
            public void onPreTabSelected(View view, int position) {

            }

            @Override
            public void onTabSelected(View view, int position) {
                sendBroadcast(new Intent("scroll_to_top_newList"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_all_category) {
            if (titles == null || titles.isEmpty()) {
                return;
            }
            // The pager's current index picks which title the overlay shows as selected.
            mAllCategoryLayout.show(titles.get(view_pager.getCurrentItem()), titles);
        }
    }
}
