/*
 * Shows a paged list of server messages of one type, with pull-to-refresh, scroll-to-load-more and
 * a mark-all-read action. The "types" extra sets the screen title and is sent as the request's
 * type. indata does every load: a fresh load resets mPage to 1 and replaces the list, while a
 * load-more appends to it. Each successful load advances mPage and ends load-more once mPage
 * passes the server's page count. A broadcast receiver on the same action string reloads the list,
 * and the list also reloads on restart and after mark-all-read.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.MessageAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.bean.MessageBean;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.StatusBarUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageListActivity extends BaseActivity implements View.OnClickListener {
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recycler_view;

    /**
     * One adapter serves every load; initView attaches it to the RecyclerView and hooks its
     * load-more module to indata(true).
     */
    private MessageAdapter adapter = new MessageAdapter(this);
    private LinearLayout layNomessage;
    /**
     * Next page to request: reset to 1 by each fresh load and incremented after each successful
     * response, so after page 1 loads it holds 2.
     */
    private int mPage = 1;
    private User user;
    private ImageView iv_left;
    private TextView tv_title;
    private LinearLayout allread;
    /**
     * Message type sent to both endpoints; "1", "2" and "3" pick a title in initView, and any
     * other value leaves the layout's title in place.
     */
    private String status = "1";
    /**
     * Set just before this screen sends its own refresh broadcast, so that the receiver skips that
     * one delivery; onRefresh already reloads directly, and without the flag a pull would load
     * page 1 twice.
     */
    private boolean ignoreOwnBroadcast = false;

    /**
     * Listens for the message action, which other senders and this screen's own pull-to-refresh
     * both use.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 收到消息广播后刷新列表
            if (ignoreOwnBroadcast) {
                // Cleared on the first delivery, so only the broadcast sent right after the flag
                // was set is skipped.
                ignoreOwnBroadcast = false;
                return;
            }
            indata(false);
        }
    };

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onCreateActivity; without it the receiver would
        // outlive the screen.
        unregisterReceiver(registerReceiver);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_new;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // Read before initView, because the title switch and every request use it.
        status = getIntent().getStringExtra("types");
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jiguang.message");
        registerReceiver(registerReceiver, filter);
        initView();
        indata(false);
        EditTextUtils.injectView(getWindow().getDecorView());
    }

    /**
     * 初始化，加载显示元素
     */
    private void initView() {

        View view = findViewById(R.id.status_bar);
        view.setBackgroundColor(UiUtils.getColor(R.color.colorAccent));
        StatusBarUtils.setViewStatusBarHeight(view);
        //如果不支持设置沉浸式
        if (!StatusBarUtils.supportLightStatusBar()) {
            view.setBackgroundColor(UiUtils.getColor(R.color.colorCCC));
        }
        iv_left = findViewById(R.id.iv_left);
        allread = findViewById(R.id.allread);
        tv_title = findViewById(R.id.tv_title);
        layNomessage = findViewById(R.id.layNomessage);
        // Title depends on the message type; unknown types keep the default text.
        switch (status) {
            case "1":
                tv_title.setText(UiUtils.getString(R.string.text_1127));
                break;
            case "2":
                tv_title.setText(UiUtils.getString(R.string.text_1128));
                break;
            case "3":
                tv_title.setText(UiUtils.getString(R.string.text_1129));
                break;
            default:
                break;
        }

        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // A pull tells other listeners to refresh, then reloads page 1 here; the flag is set
        // before sending so this screen's own receiver ignores the echo.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Intent intents = new Intent("com.jiguang.message");
                intents.putExtra("msg", ".message");
                ignoreOwnBroadcast = true;
                sendBroadcast(intents);
                indata(false);
            }
        });
        recycler_view = findViewById(R.id.recycler_view);

        recycler_view.setAdapter(adapter);

        recycler_view.setAnimation(null);

        // Opening an item passes its time, title, detail, hidden flag and id to the details screen
        // as extras.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MessageBean.Messages m = (MessageBean.Messages) adapter.getItem(position);
                Intent toDetails = new Intent(MessageListActivity.this, MessageDetailsActivity.class);
                toDetails.putExtra("times", m.getAddtime());
                toDetails.putExtra("title", m.getTitle());
                toDetails.putExtra("message", m.getDetail());
                toDetails.putExtra("is_hide", m.getIs_hide());
                toDetails.putExtra("id", m.getId());
                startActivity(toDetails);
            }
        });
        iv_left.setOnClickListener(this);
        allread.setOnClickListener(this);


        // Scrolling to the end requests the page held in mPage and appends it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> indata(true));
    }

    /**
     * 加载消息列表数据
     */
    private void indata(final boolean isLoadmore) {

        // Stops the pull spinner at once; the response handlers never touch it.
        swipeLayout.setRefreshing(false);
        // A fresh load shows the loading state and restarts paging, while load-more keeps the
        // current mPage.
        if (!isLoadmore) {
            showLoading();
            mPage = 1;
        }
        user = UserUtils.getUser();
        try {
            JSONObject json = new JSONObject();
            json.put("uid", user.uid);
            // The page number is sent as a string, as are uid and type.
            json.put("page", "" + mPage);
            json.put("type", status);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/appNewsList", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String response) {

                    MessageBean bean = new MessageBean();
                    // A null parse result or a null list is treated as no messages and shows the
                    // empty view.
                    final MessageBean finalBean = JsonJiexiUtils.myMessage(bean, response);

                    // Views are only changed on the UI thread, so the result is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showContent();
                            if (finalBean == null) {
                                recycler_view.setVisibility(View.GONE);
                                layNomessage.setVisibility(View.VISIBLE);
                                return;
                            }
                            if (finalBean.getListmsg() == null) {
                                recycler_view.setVisibility(View.GONE);
                                layNomessage.setVisibility(View.VISIBLE);
                                return;
                            }
                            // Load-more appends the page, and a fresh load replaces the whole
                            // list.
                            if (isLoadmore) {
                                adapter.addData(finalBean.getListmsg());
                            } else {
                                adapter.setList(finalBean.getListmsg());
                            }
                            // Visibility follows the size of the page just received, not the
                            // adapter's total item count.
                            if (finalBean.getListmsg().size() > 0) {
                                layNomessage.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            } else {
                                recycler_view.setVisibility(View.GONE);
                                layNomessage.setVisibility(View.VISIBLE);
                            }
                            // Worked example with pageAll = 3: after page 2 loads, mPage is 3, not
                            // above 3, so loading stays enabled; after page 3 loads, mPage is 4 >
                            // 3, so loadMoreEnd stops further requests.
                            mPage++;
                            if (mPage > finalBean.getPageAll()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    });


                }

                @Override
                public void onError(String error) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On failure a load-more is marked failed so its module can offer a
                            // retry; a fresh load only shows the toast.
                            dismissLoadingDialog();
                            if (isLoadmore) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    });

                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server to mark every message of this type read for the current user, then reloads
     * page 1.
     */
    private void requestAllread() {
        showLoadingDialog();
        user = UserUtils.getUser();
        try {
            JSONObject json = new JSONObject();
            json.put("uid", user.uid);
            json.put("type", status);
            OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/user/appNewsIsHideUid", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(String response) {

                    // Closed on the callback's own thread, before the result is posted to the UI
                    // thread.
                    dismissLoadingDialog();
                    MessageListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // This local status shadows the field and holds the server's
                                // result code; "0" selects the success toast.
                                String status = jsonObject.optString("status");
                                jsonObject.optString("msg");
                                if ("0".equals(status)) {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1132), 1);
                                } else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1133), 2);
                                }
                                // Reloads whether or not the server reported success, so the list
                                // shows the server's current state.
                                indata(false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });


                }

                @Override
                public void onError(String error) {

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
            // If building the request fails, the dialog is closed so it does not stay on screen.
            dismissLoadingDialog();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads page 1 each time the screen returns from being stopped, so changes made on other
        // screens show up.
        indata(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.allread:
                requestAllread();
                break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;

        }
    }


}
