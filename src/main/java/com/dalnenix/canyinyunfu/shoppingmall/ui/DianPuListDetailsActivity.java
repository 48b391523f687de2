/*
 * Shows the goods of one supplier order as a paged list. onCreateActivity reads the supplier id,
 * order id, price, quantity and department count from the launching Intent. initView then binds
 * the views, wires the adapter's load-more listener and a scroll-to-top button, and fires the
 * first page request. requestShangpinList posts the supplier id, order id and the shared page
 * counter mPage to the server. Its callback runs on the UI thread, replaces or appends rows,
 * advances mPage and tells the load-more module whether more pages remain.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.DianpuDingdanDetails;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Dianpu_dddetails_Adapter;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.search.SearchResultLayout;

import org.json.JSONException;
import org.json.JSONObject;

/*
商家商品列表详情
 */
public class DianPuListDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created when the activity is constructed and shared by initView and by every request
     * callback, so each response lands in the same list.
     */
    Dianpu_dddetails_Adapter adapter = new Dianpu_dddetails_Adapter(this);

    private int idy;
    private User user;
    private RecyclerView recycler_view;
    private String supplier_id = "";
    private TextView dp_shangpin_zhonglei, dp_shangpin_num, dp_shangpin_price, textZwkh;
    private ImageView imageToTop;
    /**
     * Next page to request, counted from 1. It is reset to 1 on a fresh load and incremented only
     * after a successful response.
     */
    private int mPage = 1;
    private ImageView nokehu;
    private String orderId = "";
    private String shop_price = "";
    private String num = "";
    private String departCount ="";

    public DianPuListDetailsActivity() {
    }


    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        user = UserUtils.getUser();
        // getStringExtra returns null for a missing extra, which replaces the empty-string
        // default; the label concatenations below would then print "null".
        supplier_id = getIntent().getStringExtra("supplierId");
        orderId = getIntent().getStringExtra("orderId");
        shop_price = getIntent().getStringExtra("shop_price");
        num = getIntent().getStringExtra("num");
        departCount = getIntent().getStringExtra("departCount");

        // With no logged-in user the identity code falls back to 0 instead of dereferencing null.
        if (user == null) {
            idy = 0;
        } else {
            idy = user.idy;
        }
        initToolbar(UiUtils.getString(R.string.text_1837));
        initView();
    }

    private void initView() {
        dp_shangpin_zhonglei = (TextView) findViewById(R.id.dp_shangpin_zhonglei);
        imageToTop = (ImageView) findViewById(R.id.imageToTop);
        dp_shangpin_num = (TextView) findViewById(R.id.dp_shangpin_num);
        dp_shangpin_price = (TextView) findViewById(R.id.dp_shangpin_price);
        nokehu = findViewById(R.id.nokehu);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        textZwkh = (TextView) findViewById(R.id.textZwkh);
        adapter.setEmptyView(UiUtils.getEmptyView(mContext));
        recycler_view.setAdapter(adapter);
        // Load-more passes true, so the next page is appended to the list and no loading dialog is
        // shown.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            try {
                requestShangpinList(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        try {
            // The initial load passes false, which shows the loading dialog and starts again from
            // page 1.
            requestShangpinList(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dp_shangpin_zhonglei.setText(UiUtils.getString(R.string.text_1672) + departCount + UiUtils.getString(R.string.text_2060));
        dp_shangpin_num.setText(num + UiUtils.getString(R.string.text_1802) );
        dp_shangpin_price.setText(shop_price );
        imageToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchResultLayout.smoothMoveToPosition(recycler_view, 0);
            }
        });

    }

    /**
     * Builds a JSON body from supplier_id, mPage and orderId and posts it asynchronously. loadmore
     * decides whether the result replaces the list or is appended to it.
     */
    public void requestShangpinList(boolean loadmore) throws JSONException {

        if (!loadmore) {
            showLoading();
            mPage = 1;
        }
        JSONObject object = new JSONObject();
        object.put("supplierId", supplier_id);
        object.put("page", mPage);
        object.put("orderId", orderId);
        // The callbacks arrive off the main thread, so every view and adapter change below is
        // posted through runOnUiThread.
        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/user/shopOrderGoods", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // The response is parsed on the callback thread, and only the finished bean is
                // handed to the UI thread.
                DianpuDingdanDetails finalBean = JsonJiexiUtils.myDianpuDingdanDetails(new DianpuDingdanDetails(), retBody);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        if (loadmore) {
                            adapter.addData(finalBean.getGoodsList());
                        } else {
                            adapter.setList(finalBean.getGoodsList());
                        }
                        // The scroll-to-top button is shown only while the adapter reports items.
                        if (adapter.getItemCount() > 0) {
                            imageToTop.setVisibility(View.VISIBLE);
                        } else {
                            imageToTop.setVisibility(View.GONE);
                        }
                        // Increment first, then compare. With pageAll 3, the first response makes
                        // mPage 2, and 2 > 3 is false, so loading continues. The third response
                        // makes mPage 4, and 4 > 3 ends loading. With pageAll 1, the first
                        // response ends it at once.
                        mPage++;
                        if (mPage  > finalBean.getPageAll()){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }else{
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Reattaches the adapter if the RecyclerView holds a different one, so the
                        // updated data is what gets displayed.
                        if (recycler_view.getAdapter() != adapter) {
                            recycler_view.setAdapter(adapter);
                        }
                    }
                });

            }

            @Override
            public void onError(String errorMsg) {
                dismissLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a load-more failure marks the load-more module as failed so the
                        // footer can offer a retry. Both kinds of failure show the same toast.
                        if (loadmore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dianpu_details;
    }
}
