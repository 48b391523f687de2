/*
 * Logistics tracking screen that receives a carrier name, a carrier code and a tracking number
 * through its intent. It shows the name and number and lets the user copy the number to the
 * clipboard. indata posts the carrier code and number to the express query endpoint. On the UI
 * thread it builds a WuliuAdapter from the parsed KuaidiBean list and switches between the list
 * and the empty-state layout. Pull-to-refresh repeats the same query, so initView must run before
 * indata to set up the views it uses.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.KuaidiBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.WuliuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流
 */
public class WuliuDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Recreated on every successful query rather than updated in place.
     */
    private WuliuAdapter adapter;
    private TextView wuliuName;
    private TextView fuzhi;
    private TextView wuliuNumber;
    String kuaidiname;
    String kuaidiBianhao;    //快递编号/
    String kuaidiDanhao;     //快递单号/
    private LinearLayout layNomessage;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Holds the last parsed query result and is replaced on each response.
     */
    private KuaidiBean beans;
    private RecyclerView recycler_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliu_details;
    }

    /**
     * kuaidiBianhao is the carrier code sent as "com", and kuaidiDanhao is the tracking number
     * sent as "num" and shown on screen.
     */
    public static void start(Context context, String kuaidiName, String kuaidiBianhao, String kuaidiDanhao) {
        Intent intent = new Intent(context, WuliuDetailsActivity.class);
        intent.putExtra("kuaidiName", kuaidiName);
        intent.putExtra("kuaidiBianhao", kuaidiBianhao);
        intent.putExtra("kuaidiDanhao", kuaidiDanhao);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        kuaidiname = getIntent().getStringExtra("kuaidiName");
        kuaidiBianhao = getIntent().getStringExtra("kuaidiBianhao");
        kuaidiDanhao = getIntent().getStringExtra("kuaidiDanhao");
        // initView must come before indata, because indata uses swipeLayout and recycler_view,
        // which are assigned there.
        initToolbar(UiUtils.getString(R.string.text_1880));
        initView();
        indata();
        EditTextUtils.injectView(getWindow().getDecorView());
    }


    private void initView() {
        wuliuName = findViewById(R.id.wuliuName);
        fuzhi = findViewById(R.id.fuzhi);
        wuliuNumber = findViewById(R.id.wuliuNumber);
        layNomessage = findViewById(R.id.layNomessage);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // The refresh gesture re-runs indata, which stops the spinner right away, before any
        // response arrives.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                indata();
            }
        });

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setAnimation(null);


        wuliuName.setText(kuaidiname);
        wuliuNumber.setText(kuaidiDanhao);
        // Copies the tracking number, not the carrier name.
        fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyStr(kuaidiDanhao);
            }
        });
    }

    /**
     * 是否将字符串复制到剪贴板
     *
     * @param str 字符串
     * @return 是否复制成功   true  false
     */
    private boolean copyStr(String str) {
        // Any exception, such as a null clipboard service, is caught and returns false with no
        // toast. The success toast shows only after setPrimaryClip returns.
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", str);
            cmb.setPrimaryClip(clipData);
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1594), 1);

            return true;
        } catch (Exception e) {

            return false;
        }
    }

    private void indata() {
        // Stops the refresh spinner immediately, so it shows only until the request is sent.
        swipeLayout.setRefreshing(false);
        try {

            JSONObject jsonObject = new JSONObject();
            // com carries the carrier code and num the tracking number. org.json does not store a
            // key whose value is null, so a missing extra drops that key from the body.
            jsonObject.put("com", kuaidiBianhao);
            jsonObject.put("num", kuaidiDanhao);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/user/expressQuery", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject object = new JSONObject(retBody);
                                int status = object.optInt("status");
                                String msg = object.optString("msg");
                                // Every unsuccessful outcome falls back to the empty-state layout:
                                // a nonzero status, a null bean, a null list or unparseable JSON.
                                // Only a non-empty list shows the recycler.
                                if (status == 0) {
                                    // The raw body is parsed again, this time by
                                    // JsonJiexiUtils.wuliuInfo, into a KuaidiBean.
                                    beans = JsonJiexiUtils.wuliuInfo(retBody);
                                    if (beans != null) {
                                        if (beans.getData() != null) {
                                            // The adapter is set even for an empty list, so rows
                                            // from an earlier refresh are replaced.
                                            adapter = new WuliuAdapter(WuliuDetailsActivity.this, beans.getData());
                                            recycler_view.setAdapter(adapter);
                                            if (beans.getData().size() > 0) {
                                                layNomessage.setVisibility(View.GONE);
                                                recycler_view.setVisibility(View.VISIBLE);
                                            } else {
                                                recycler_view.setVisibility(View.GONE);
                                                layNomessage.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            recycler_view.setVisibility(View.GONE);
                                            layNomessage.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        recycler_view.setVisibility(View.GONE);
                                        layNomessage.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    recycler_view.setVisibility(View.GONE);
                                    layNomessage.setVisibility(View.VISIBLE);
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                                recycler_view.setVisibility(View.GONE);
                                layNomessage.setVisibility(View.VISIBLE);
                                // Only a JSON failure shows a toast. A nonzero status quietly
                                // shows the empty layout.
                                ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            }
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    WuliuDetailsActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A network error only shows a toast. The list and the empty layout
                            // keep whatever state they had before.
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
    public void onClick(View v) {
        int id = v.getId();

    }
}
