/*
 * Shows the shipment packages of one order and can send one follow-up request for that order.
 * start() puts orderId and is_exped into the Intent, and onCreateActivity reads them back.
 * initView wires the views, and indata() posts the order id, parses the reply with
 * JsonJiexiUtils.wuliuList and fills BaoGuoAdapter, the count text and the empty-state layout. A
 * tap on the kuaidiDanhao child while is_exped is 1 calls cuifahuo(). When that returns status 0,
 * is_exped becomes 2, the adapter gets the new value and indata() reloads. Network callbacks use
 * runOnUiThread before touching views.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.WuliuBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.BaoGuoAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WuliuListActivity extends BaseActivity implements View.OnClickListener {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recycler_view;
    /**
     * Created with this activity as context. Its own copy of is_exped is set in initView and again
     * after a successful cuifahuo, and convert reads that copy whenever a row is bound.
     */
    private BaoGuoAdapter adapter = new BaoGuoAdapter(this);
    /**
     * Holds the last parsed indata reply. It is written on the callback thread and then read
     * inside the runOnUiThread block that follows.
     */
    private WuliuBean beans;
    private int mPage = 1;
    private TextView numFahuo;
    private LinearLayout layNomessage;
    private String orderId ="";
    /**
     * Defaults to 0 when the extra is absent. Only the value 1 lets the child click send cuifahuo,
     * and a successful reply moves it to 2. The adapter keeps a separate copy, so every change
     * must also go through setCuifahuo.
     */
    private int is_exped =0;

    /**
     * The extra keys must match the ones onCreateActivity reads. is_exped travels as an int extra
     * so that getIntExtra finds it.
     */
    public static void start(Context context,String orderId ,int is_exped) {
        Intent starter = new Intent(context, WuliuListActivity.class);
        starter.putExtra("orderId",orderId);
        starter.putExtra("is_exped",is_exped);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliu_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // If orderId comes back null, it is left out of both request bodies, because
        // JSONObject.put with a null value removes the name.
        orderId = getIntent().getStringExtra("orderId");
        is_exped = getIntent().getIntExtra("is_exped",0);
        initToolbar(UiUtils.getString(R.string.text_1881));
        EditTextUtils.injectView(getWindow().getDecorView());
        // initView must run before indata, because indata uses swipeLayout and the result views
        // that initView looks up.
        initView();
        indata();
    }

    private void initView() {
        numFahuo = findViewById(R.id.numFahuo);
        layNomessage = findViewById(R.id.layNomessage);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                indata();
            }
        });
        recycler_view = findViewById(R.id.recycler_view);
        // The flag is set before the adapter is attached, so the very first bind already sees it.
        adapter.setCuifahuo(is_exped);
        recycler_view.setAdapter(adapter);
        recycler_view.setAnimation(null);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are WuliuBean.Data. Only type "1" rows carry a company and a waybill
                // number to open WuliuDetailsActivity with; a row of any other type shows a toast
                // instead.
                WuliuBean.Data data = (WuliuBean.Data) adapter.getData().get(position);
                if ("1".equals(data.getType())){
                    WuliuDetailsActivity.start(WuliuListActivity.this,data.getCompany(),data.getCom(),data.getWaybillno());
                }else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1882), 0);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // kuaidiDanhao is the only child view that BaoGuoAdapter registers for clicks. The
                // request is sent only while is_exped is 1; the values 0 and 2 show the toast.
                if (view.getId()==R.id.kuaidiDanhao){
                    if (is_exped==1){
                        cuifahuo();
                    }else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_1882), 0);
                    }
                }
            }
        });
    }
    private void cuifahuo() {
        // Both callbacks below close this loading dialog.
        showLoadingDialog();
        try {
            JSONObject object = new JSONObject();
            // The request body is a single field, for example {"orderId":"123"}.
            object.put("orderId",orderId);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/task/orderExpediting", String.valueOf(object),new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            try {
                                JSONObject objects =  new JSONObject(retBody);
                                // optInt returns 0 when status is absent, and this check treats
                                // that the same as status 0.
                                int status = objects.optInt("status");
                                String data = objects.optString("data");
                                String msg = objects.optString("msg");
                                if (status == 0) {
                                    // setCuifahuo does not notify the list. Rows pick up the value
                                    // 2 when the setList call in indata() rebinds them.
                                    is_exped=2;
                                    adapter.setCuifahuo(is_exped);
                                    //成功！
                                    indata();
                                } else {
                                    // Any nonzero status shows the server's msg text as it is.
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply that is not valid JSON shows the generic load_fail
                                // toast.
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }
                        }
                    });
                }

                @Override
                public void onError(String message) {
                    runOnUiThread(new Runnable() {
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
    private void indata() {
        // The pull-to-refresh spinner is stopped at once, before the reply arrives. This covers
        // both a swipe and the first load.
        swipeLayout.setRefreshing(false);
        try {
            JSONObject object = new JSONObject();
            object.put("orderId",orderId);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/orderExpress", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String retBody) {
                    // Parsing happens on the callback thread. A null result leaves the list, the
                    // count and the empty view unchanged.
                    beans = JsonJiexiUtils.wuliuList(retBody);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (beans != null) {
                                adapter.setList(beans.getData());
                                // The count comes first and the string resource follows, so a
                                // count of 3 shows as "3" followed by that text.
                                numFahuo.setText(beans.getCout() + UiUtils.getString(R.string.text_1883));
                                // A non-empty list shows the RecyclerView and hides layNomessage;
                                // an empty list does the reverse.
                                if (beans.getData().size() > 0) {
                                    layNomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                } else {
                                    recycler_view.setVisibility(View.GONE);
                                    layNomessage.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onError(String message) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On any network failure the load_fail toast appears and the list
                            // keeps its last contents.
                            dismissLoadingDialog();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
        }
    }
}
