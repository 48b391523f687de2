/*
 * Lets the user search group tasks by title and shows the results one page at a time. Tapping the
 * search button trims the input, stores it as the query and records it in the history view, then
 * calls requestXiangmu. Picking a history entry fills the box and simulates that tap.
 * requestXiangmu posts uid, title and page, then fills XiangmuAdapter on the UI thread. Scrolling
 * to the end asks for the next page through mPage, which each successful response advances.
 * Clearing the input switches back to the history view. The receiver registered in
 * onCreateActivity and unregistered in onDestroy re-runs the first-page search on some pushes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.SearchHistoryLayoutXiangmu;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.XiangmuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.XiangmuBean;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.SimpleTextWatcher;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索项目
 */
public class SearchXIangmuActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private EditText et_input;
    private TextView tv_search;
    private RecyclerView recycler_view;
    private LinearLayout searchResult;
    /**
     * 搜索历史的布局
     */
    private SearchHistoryLayoutXiangmu mSearchHistoryLayout;
    int unusedCount;
    private TextView allNumber;
    /**
     * Current keyword, sent as the title field of every request; it changes only through setName.
     */
    private String name;
    /**
     * Next page to request, starting at 1. setName and first-page requests reset it, and each
     * successful response increments it.
     */
    private int mPage = 1;
    private XiangmuAdapter adapter;

    private LinearLayout nomessage;
    private User user;

    public String getName() {
        return name;
    }

    /**
     * Resets the page together with the keyword, so a new keyword always starts from page 1 even
     * if the old one had been paged further.
     */
    public void setName(String name) {
        this.mPage = 1;
        this.name = name;
    }

    /**
     * Launches the search screen with no extras; all state comes from user input.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchXIangmuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registerReceiver call in onCreateActivity; unregistering stops pushes
        // from triggering requests on a finished activity.
        unregisterReceiver(registerReceiver);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        adapter = new XiangmuAdapter(this);
        user = UserUtils.getUser();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jiguang.message");
        // Registers the receiver for the com.jiguang.message action only.
        registerReceiver(registerReceiver, intentFilter);
        initView();
    }

    /**
     * Holds the beans parsed from the latest successful response; it is cleared at the start of
     * each parse before being handed to the adapter.
     */
    List<XiangmuBean> list = new ArrayList<>();

    /**
     * 获取项目信息
     */
    private void requestXiangmu(boolean isLoadmore) {
        // The loading dialog is dismissed in both the success and the error callback.
        showLoadingDialog();
        // A fresh search restarts at page 1; a load-more keeps mPage, which already points at the
        // next page after the previous success.
        if (!isLoadmore) {
            this.mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("title", name);
            jsonObject.put("page", mPage + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-host.example/Api/group/groupTaskList", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // Callbacks are posted to the UI thread because they touch the dialog, the adapter
                // and the views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            // Status 0 is success. Any other status shows msg as a toast and, for
                            // a load-more, marks the footer as failed.
                            int code = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                list.clear();
                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONArray dataJSONArray = data.optJSONArray("list");

                                // set total
                                int pageAll = data.optInt("pageAll");
                                int total = data.optInt("total");
                                // Each element is turned back into a string and parsed by Gson;
                                // null beans are skipped.
                                for (int i = 0; i < dataJSONArray.length(); i++) {
                                    String string = dataJSONArray.getJSONObject(i).toString();
                                    XiangmuBean xiangmuBean = new Gson().fromJson(string, XiangmuBean.class);
                                    if (xiangmuBean != null) {
                                        list.add(xiangmuBean);
                                    }
                                }

                                //判断是加载还是刷新
                                if (isLoadmore) {
                                    adapter.addData(list);
                                } else {
                                    adapter.setList(list);
                                }

                                // Example: with pageAll 3, after page 3 is loaded mPage is 3, so
                                // loadMoreEnd stops further paging; after pages 1 or 2
                                // loadMoreComplete allows the next one. A missing pageAll reads as
                                // 0, which always ends paging.
                                if (mPage >= pageAll) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                //  本地页码  自动+1
                                mPage++;
                                showSearchResultLayout(total);
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                                if (isLoadmore) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // On a network failure a first-page search only shows the toast; a
                        // load-more also marks the footer as failed.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        if (isLoadmore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        allNumber = findViewById(R.id.allNumber);
        recycler_view = findViewById(R.id.recycler_view);
        nomessage = findViewById(R.id.nomessage);
        searchResult = findViewById(R.id.searchResult);
        //头部
        iv_back = findViewById(R.id.iv_back);
        mSearchHistoryLayout = findViewById(R.id.layout_search_history);
        et_input = findViewById(R.id.et_input);
        tv_search = findViewById(R.id.tv_search);
        View iv_input_delete = findViewById(R.id.iv_input_delete);

        recycler_view.setAdapter(adapter);
        // Fired by the adapter's load-more module when the list end is reached; it requests the
        // page mPage currently holds.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestXiangmu(true);
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens QunzuQingdanActivity with the tapped item's title, id, number and uid.
                XiangmuBean item = (XiangmuBean) adapter.getItem(position);
                QunzuQingdanActivity.start(SearchXIangmuActivity.this, item.title, item.id, item.number, item.uid);
            }
        });

        et_input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                super.onTextChanged(charSequence, i, i1, i2);
                // Empty text brings back the history view. The delete icon becomes INVISIBLE, not
                // GONE, so the input keeps its width.
                if (TextUtils.isEmpty(charSequence)) {
                    //显示历史搜索数据
                    showSearchHistoryLayout();
                    iv_input_delete.setVisibility(View.INVISIBLE);
                } else {
                    //显示清除按钮
                    iv_input_delete.setVisibility(View.VISIBLE);
                }
            }
        });


        // Routing the history pick through performClick sends it through the same trim, empty
        // check, history recording and request as a typed search.
        mSearchHistoryLayout.setOnSearchListener(keyword -> {
            et_input.setText(keyword);
            et_input.setSelection(et_input.getText().toString().length());
            //模拟点击搜索按钮
            tv_search.performClick();
        });

        iv_input_delete.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
    }

    /**
     * 显示搜索历史布局
     */
    private void showSearchHistoryLayout() {
        showContent();
        mSearchHistoryLayout.setVisibility(View.VISIBLE);
        searchResult.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示搜索结果
     */
    private void showSearchResultLayout(int total) {
        Log.e("zyLog", "搜索结果==" + adapter.getItemCount());
        showContent();
        // The choice depends on the adapter's item count, not the server total. An empty list
        // shows nomessage and hides the RecyclerView.
        if (adapter.getItemCount() <= 0) {
            searchResult.setVisibility(View.VISIBLE);
            nomessage.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
            mSearchHistoryLayout.setVisibility(View.INVISIBLE);
        } else {
            // The count line is text_2249, then the total, then text_2250. For example, a total of
            // 12 puts "12" between the two strings.
            allNumber.setText(UiUtils.getString(R.string.text_2249) + total + UiUtils.getString(R.string.text_2250));
            searchResult.setVisibility(View.VISIBLE);
            nomessage.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);
            mSearchHistoryLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_input_delete:
                //清空输入框
                et_input.setText("");
                break;
            case R.id.tv_search:
                // setName runs before the empty check, so even an empty attempt resets the page to
                // 1 and replaces the stored keyword.
                String keyword = et_input.getText().toString().trim();
                setName(keyword);
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2092), 0);
                } else {
                    SoftKeyBroadUtils.hide(et_input);
                    // The keyword enters history before the request is sent, whatever the outcome.
                    mSearchHistoryLayout.addSearchHistory(keyword);
                    requestXiangmu(false);
                }
                break;
        }
    }


    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The msg extra is expected to hold a JSON string. Null or empty messages are ignored,
            // and malformed JSON is only printed.
            String msg = intent.getStringExtra("msg");
            Log.e("zyLog", "接受到的推送消息==" + msg);
            //在这解析就行
            if (!TextUtils.isEmpty(msg)) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    int type = jsonObject.optInt("type");
                    // Only pushes whose type field is 5 reload, and they reload page 1 with the
                    // current keyword.
                    if (type == 5) {
                        requestXiangmu(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_xiangmu;
    }
}
