/*
 * Lists the user's group tasks page by page from a JSON POST endpoint, with pull-to-refresh,
 * load-more, search and create buttons. requestXiangmu is the single loader. It is called with
 * false to restart from page 1 (on create, on refresh, in onRestart and on a type-5 push
 * broadcast) and with true from the adapter's load-more callback. mPage tracks the next page
 * across these calls. Tapping a row opens QunzuQingdanActivity for that task, and tapping its
 * liaotianshi view opens a chat page keyed by the task's number. The broadcast receiver is
 * registered in onCreateActivity and unregistered in onDestroy.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.NewLiaotianActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.XiangmuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.XiangmuBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QunzuListActivity extends BaseActivity implements View.OnClickListener {//项目清单列表

    private LinearLayout nomessage;
    private ImageView iv_back,iv_search;
    private RecyclerView recycler_view;
    private SwipeRefreshLayout swipeLayout;

    private LinearLayout addQunzu;

    /**
     * Next page to request: any non-load-more call sets it to 1, and each successful page moves it
     * on. A failure leaves it unchanged, so a retried load-more asks for the same page.
     */
    private int mPage = 1;
    private XiangmuAdapter adapter;

    private User user;
    private int idy;
    /**
     * Scratch buffer shared by every response: it is cleared and refilled with one page before
     * being handed to the adapter.
     */
    List<XiangmuBean> list = new ArrayList<>();

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context,QunzuListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qunzu_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {

        EditTextUtils.injectView(getWindow().getDecorView());
        adapter = new XiangmuAdapter(this);
        user = UserUtils.getUser();
        idy = user.idy;

        // The receiver field is set when the activity is constructed, so it is non-null when it is
        // registered here.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jiguang.message");
        registerReceiver(registerReceiver, intentFilter);

        initView();
        requestXiangmu(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(registerReceiver);
    }

    /**
     * Reloads page 1 when a pushed message's JSON field type equals 5. A missing or empty msg is
     * ignored, and text that is not a JSON object is printed and dropped.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("msg");
            Log.e("zyLog", "接受到的推送消息==" + msg);
            if (!TextUtils.isEmpty(msg)) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    int type=jsonObject.optInt("type");
                    if (type==5)//类型为5时刷新列表
                    {
                        requestXiangmu(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void initView() {

        nomessage = findViewById(R.id.nomessage);

        iv_back = findViewById(R.id.iv_back);
        iv_search = findViewById(R.id.iv_search);

        addQunzu = findViewById(R.id.addQunzu);
        addQunzu.setOnClickListener(this);
        iv_search.setOnClickListener(this);

        swipeLayout = findViewById(R.id.swipeLayout);
        recycler_view = findViewById(R.id.recycler_view);

        recycler_view.setAdapter(adapter);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops right away because requestXiangmu shows its own loading
                // dialog.
                swipeLayout.setRefreshing(false);
                requestXiangmu(false);
            }
        });
        // Load-more keeps mPage as it is, so it requests the page after the last one loaded.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestXiangmu(true));
        adapter.setOnItemClickListener(new OnItemClickListener() {//跳转到项目清单
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                XiangmuBean xmBean=(XiangmuBean)adapter.getItem(position);
                QunzuQingdanActivity.start(QunzuListActivity.this,xmBean.title,xmBean.id,xmBean.number,xmBean.uid);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                XiangmuBean xmBean=(XiangmuBean)adapter.getItem(position);
                if (view.getId()==R.id.liaotianshi){
                    // The user is read again here, and the chat page address is built from that
                    // user's phone and the tapped row's number.
                    User user = UserUtils.getUser();
                    String url="https://chatroom.shopmall.example/chatRoomLogin?email="+user.phone+"&password=CHAT_PASSWORD&slug="+xmBean.number;
                    NewLiaotianActivity.start(QunzuListActivity.this,url,"");
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Posts uid, an empty title and the page number as a string, then applies the returned page.
     * isLoadmore chooses between appending and replacing, and whether failures are reported to the
     * load-more footer through loadMoreFail. A loading dialog is shown on every call and dismissed
     * in both callbacks.
     */
    private void requestXiangmu(boolean isLoadmore){
        showLoadingDialog();

        if (!isLoadmore) {
            mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("uid", UserUtils.getUserId());
            jsonObject.put("title", "");
            jsonObject.put("page", ""+mPage);
        }catch (JSONException e)
        {e.printStackTrace();}

        OkHttpClientUtil.createAsycHttpPost("https://www.shopmall.example/Api/group/groupTaskList", String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(retBody);
                            int status=jsonObject.optInt("status");
                            String msg=jsonObject.optString("msg");
                            if (status==0)
                            {
                                // list is shared by all calls, so it is cleared before each page
                                // is parsed into it.
                                list.clear();
                                JSONObject jsonObject1=jsonObject.optJSONObject("data");
                                JSONArray jsonArray=jsonObject1.optJSONArray("list");
                                int pageAll=jsonObject1.optInt("pageAll");
                                for (int i=0;i<jsonArray.length();i++)
                                {
                                    String jsonString= jsonArray.getJSONObject(i).toString();
                                    // Each array entry is serialised again and parsed by Gson into
                                    // a XiangmuBean, and a null result is skipped. A non-object
                                    // entry throws JSONException, which the catch below handles.
                                    XiangmuBean orders = new Gson().fromJson(jsonString, XiangmuBean.class);
                                    if (orders!=null){
                                    list.add(orders);
                                }
                                }

                                if (isLoadmore) {
                                    adapter.addData(list);
                                } else {
                                    adapter.setList(list);
                                }
                                // Example with pageAll = 2: the first load has mPage 1, leaves
                                // load-more open and sets mPage to 2. The next load-more fetches
                                // page 2, meets mPage >= pageAll, ends load-more and sets mPage to
                                // 3. A pageAll of 0 ends load-more after the first page.
                                if (mPage >= pageAll) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;

                                // The placeholder and the list swap according to the adapter's
                                // item count after this page has been applied.
                                if (adapter.getItemCount() == 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // A non-zero status shows the server's msg and leaves mPage
                                // unchanged, so the next load-more asks for the same page again.
                                ToastUtils.showToastNew(msg, 2);
                                if (isLoadmore) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON gets the generic load_fail toast instead of a server
                            // message.
                            e.printStackTrace();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                            if (isLoadmore) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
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
                        // A transport error is handled like a failed status, but with the generic
                        // text.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        if (isLoadmore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addQunzu:
                CreateQunzuActivity.start(this,false,"","");
                break;
            case R.id.iv_search:
                SearchXIangmuActivity.start(this);
                break;
        }
    }

    @Override
    protected void onRestart() {
        // Every return from the stopped state reloads page 1, so changes made while another screen
        // was on top show up without a manual refresh.
        super.onRestart();
        requestXiangmu(false);
    }
}
