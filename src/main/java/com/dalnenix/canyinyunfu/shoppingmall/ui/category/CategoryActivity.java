/*
 * Shows one category as a row of tabs over a ViewPager, with one page per subcategory. Callers
 * open it through start, which packs the title, pid and category id into the intent;
 * onCreateActivity reads them back, builds the views, then requests the subcategory list for the
 * category id. On success setTabLayout builds the titles and the page adapter and binds the tabs
 * to the pager; on failure an error view appears, and clicking it retries. The all-category panel
 * and the tab row stay in step through shared tab positions. The to-top button only sends a
 * broadcast, which the pages listen for.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Category;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.category.AllCategoryLayout;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类页面
 */
public class CategoryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys that start writes and onCreateActivity reads; both sides must use the same
     * constant.
     */
    private static final String EXTRA_PID = "pid";
    private static final String EXTRA_CATEGORY_ID = "categoryId";
    private static final String EXTRA_CATEGORY_TITLE = "categoryTitle";

    private ViewPager mViewPager;
    private WeTabLayout mTabLayout;
    private AllCategoryLayout mAllCategoryLayout;
    /**
     * Tab titles in cateList order, so index i is both the tab position and the pager position;
     * null until the first successful response, which onClick checks.
     */
    private List<String> mTitles;

    /**
     * Values read from the launching intent; mCategoryId is the key sent to searchCate.
     */
    private String mPid,mCategoryId;
    private ImageView imageToTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    /**
     * Example: start(ctx, "Drinks", "3", "12") opens this screen titled Drinks and loads the
     * subcategories of category 12.
     */
    public static void start(Context context, String categoryTitle,String pid,String categoryId) {
        Intent intent = new Intent(context, CategoryActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_PID, pid);
        intent.putExtra(EXTRA_CATEGORY_TITLE, categoryTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        String categoryTitle = getIntent().getStringExtra(EXTRA_CATEGORY_TITLE);
        initToolbar(categoryTitle);

        mPid = getIntent().getStringExtra(EXTRA_PID);
        mCategoryId = getIntent().getStringExtra(EXTRA_CATEGORY_ID);
        // initView must run before requestData, because the success callback writes into
        // mViewPager and mTabLayout.
        initView();
        requestData();
        EditTextUtils.injectView(this.getWindow().getDecorView());
    }

    private void initView() {
        mTabLayout = findViewById(R.id.tab_layout);
        imageToTop=findViewById(R.id.imageToTop);
        // Tabs are aligned to the start and sized to their content instead of being stretched to
        // fill the row.
        mTabLayout.setTabContainerGravity(Gravity.START);
        mTabLayout.setTabFillContainer(false);
        mViewPager = findViewById(R.id.view_pager);
        mAllCategoryLayout = findViewById(R.id.layout_all_category);
        // Picking entry position in the all-category panel selects the tab with the same index;
        // this works because onClick passes the panel mTitles in tab order.
        mAllCategoryLayout.setOnClickItemListener((adapter, position) -> mTabLayout.setCurrentTab(position));
        findViewById(R.id.iv_all_category).setOnClickListener(this);
// The to-top button does not scroll anything itself: it sends a broadcast with this action, and
// each started CategoryListFragment scrolls its own grid back to position 0.
imageToTop.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent=new Intent("com.pinpai.huojian");
        sendBroadcast(intent);
    }
});
    }

    /**
     * Shows loading first, then asks for page 1 of the category with an empty second id, which
     * returns the subcategory list.
     */
    private void requestData() {
        showLoading();
        Log.e("zyLog","二级分类数据=="+mCategoryId);
        NetClient.quickCreate().searchCate(mCategoryId,"",1)
                .enqueue(new CommonCallback<Category>() {
                    @Override
                    public void onSuccess(Category result) {
                        // A null result returns while the loading state is still showing; only a
                        // non-null result switches to content.
                        if (result == null) {
                            return;
                        }

                        showContent();
                        setTabLayout(result);
                    }

                    @Override
                    public void onFail() {
                        // Each retry calls requestData again, which shows the loading state again.
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestData();
                            }
                        });
                    }
                });
    }

    /**
     * Rebuilt on every success so titles and pages come from the same cateList; the titles must
     * exist before attachToViewPager, which labels tabs by index.
     */
    private void setTabLayout(Category category) {
        mTitles = new ArrayList<>();
        for (Category.CateList item : category.cateList) {
            mTitles.add(item.title);
        }
        CategoryViewPagerAdapter adapter = new CategoryViewPagerAdapter(getSupportFragmentManager(), category.cateList);
        mViewPager.setAdapter(adapter);
        mTabLayout.attachToViewPager(mViewPager, mTitles);
    }

    @Override
    public void onClick(View v) {
        // Opens the panel only once titles exist; the current pager item picks the highlighted
        // title, for example page 2 passes mTitles.get(2).
        if (v.getId() == R.id.iv_all_category && mTitles != null && !mTitles.isEmpty()) {
            mAllCategoryLayout.show(mTitles.get(mViewPager.getCurrentItem()), mTitles);
        }
    }
}
