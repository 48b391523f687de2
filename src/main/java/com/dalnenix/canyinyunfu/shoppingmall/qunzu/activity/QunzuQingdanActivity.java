/*
 * Shows the task lists (清单) of one group (群组) as a paged, pull-to-refresh list and drives each
 * list's lock, view, finish, share and new-version flows through server calls. The group's id,
 * name, number and creator come in through start(). Tapping an item's child view stores that
 * item's id and uniden in fields, and later calls such as qingdanStatus, suoding, wanjie and
 * xiazaiqingdan send that stored id. Every request posts a JSON body, treats status 0 as success
 * and updates the UI on the main thread. A broadcast receiver, registered in onCreateActivity and
 * unregistered in onDestroy, refreshes the list or closes the screen when a push message arrives.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.NewLiaotianActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.QingdanAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.QingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.PublicTextDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SeeSaveDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SetTimeDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.ShiFouDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick dispatches on view id for the header buttons, the lock-duration panel options
 * and the select-mode action bar. Adapter item clicks use a separate listener set in initView.
 */
public class QunzuQingdanActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back, iv_search, iv_info;
    private LinearLayout laySelectTime, cancleModify, changeNewsLay;
    private TextView quxiao, queding;
    private TextView miniteOne, miniteTwo, miniteThire, miniteFour;
    private TextView middletitle;
    private LinearLayout changeNews;
    private RecyclerView recycler_view;
    private QingdanAdapter adapterQd;
    private User user;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Filled from the intent extras in onCreateActivity. id is the group id sent as "id" in the
     * list, lock, status and version requests. number goes to the adapter and into the chat room
     * link.
     */
    private String title = "", id = "", number = "";
    /**
     * Set to true when the lock-duration panel is shown and to false when it is hidden.
     */
    private boolean isShowSelect = false;
    /**
     * Page to fetch next. Reset to 1 on a full refresh and increased after each successful
     * response.
     */
    private int mPage = 1;
    /**
     * Reusable buffer for one response's parsed items. requestXiangmu clears it before each parse
     * and then hands it to the adapter.
     */
    List<QingdanBean> list = new ArrayList<>();
    /**
     * Lock duration in minutes, sent as "time" by suoding. selectTime sets it to 15, the preset
     * buttons set 15, 30 or 60, and the custom dialog sets 1 to 480.
     */
    private int minite = 0;
    private LinearLayout nomessage;
    /**
     * Id of the last item whose child view was tapped. Lock, status, finish and download requests
     * send it as "detailedId", so an item must be tapped before any of those calls.
     */
    private String qingdanId = "";
    private boolean showSelectStatus = false;//控制列表是否显示单选框
    private LinearLayout addMoreUser;
    /**
     * Group creator's user id. The info button compares it with the current user to choose between
     * the popup menu and opening the edit screen directly.
     */
    private String createUid = "";

    /**
     * Extra keys here must match the reads in onCreateActivity: "name" becomes the title, plus
     * "id", "number" and "createUid".
     */
    public static void start(Context context, String name, String id, String number, String createUid) {
        Intent intent = new Intent(context, QunzuQingdanActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("number", number);
        intent.putExtra("createUid", createUid);
        context.startActivity(intent);
    }

    /**
     * Copied from the current user in onCreateActivity.
     */
    private int idy;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreateActivity. Removing either call
        // unbalances registration for this activity.
        unregisterReceiver(registerReceiver);
    }
   @Override
    protected int getLayoutId() {
        return R.layout.activity_qunzu_qingdan;
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        title = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        number = getIntent().getStringExtra("number");
        createUid = getIntent().getStringExtra("createUid");
        user = UserUtils.getUser();
        // The adapter must exist before initView, because initView attaches it to the RecyclerView
        // and sets its listeners.
        adapterQd = new QingdanAdapter(this, number, createUid);
        idy = user.idy;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.jiguang.message");
        // Listens for the "com.jiguang.message" action for as long as the activity lives. Messages
        // are handled by the registerReceiver field below.
        registerReceiver(registerReceiver, filter);
        initView();
        // First load. false resets to page 1 and replaces the adapter data.
        requestXiangmu(false);
    }
    /**
     * Copied from the tapped item together with qingdanId and passed on to MyQingdanListActivity.
     */
    private String uniden="";
    private void initView() {
        cancleModify = findViewById(R.id.cancleModify);
        changeNewsLay = findViewById(R.id.changeNewsLay);
        quxiao = findViewById(R.id.quxiao);
        queding = findViewById(R.id.queding);
        miniteOne = findViewById(R.id.miniteOne);
        miniteTwo = findViewById(R.id.miniteTwo);
        miniteThire = findViewById(R.id.miniteThire);
        miniteFour = findViewById(R.id.miniteFour);
        laySelectTime = findViewById(R.id.laySelectTime);
        iv_back = findViewById(R.id.iv_back);
        changeNews = findViewById(R.id.changeNews);
        iv_search = findViewById(R.id.iv_search);
        iv_info = findViewById(R.id.iv_info);
        middletitle = findViewById(R.id.middletitle);
        addMoreUser = findViewById(R.id.addMoreUser);
        nomessage = findViewById(R.id.nomessage);
        recycler_view = findViewById(R.id.recycler_view);
        // The adapter was built in onCreateActivity with the group number and creator id, so it is
        // ready before any data arrives.
        recycler_view.setAdapter(adapterQd);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once. Progress for the reload is shown by the loading
                // dialog that requestXiangmu opens.
                swipeLayout.setRefreshing(false);
                requestXiangmu(false);
            }
        });
        // The adapter's load-more module calls back here near the list end. true makes
        // requestXiangmu append the next page instead of replacing the list.
        adapterQd.getLoadMoreModule().setOnLoadMoreListener(() -> requestXiangmu(true));
        quxiao.setOnClickListener(this);
        queding.setOnClickListener(this);
        miniteOne.setOnClickListener(this);
        miniteTwo.setOnClickListener(this);
        miniteThire.setOnClickListener(this);
        miniteFour.setOnClickListener(this);
        addMoreUser.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        iv_info.setOnClickListener(this);
        changeNews.setOnClickListener(this);
        cancleModify.setOnClickListener(this);
        laySelectTime.setOnClickListener(this);
        middletitle.setText(title);
        adapterQd.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped item's id and uniden before the switch, because the dialogs
                // and requests in every branch read these fields instead of the local item.
                QingdanBean data = adapterQd.getItem(position);
                qingdanId = data.id;
                uniden=data.uniden;
                switch (view.getId()) {
                    case R.id.qingdanCheckslay:
                        //点击勾选框，已锁定、编辑中或已完结的清单不可勾选
                        if (showSelectStatus) {
                            if ("1".equals(data.stat)) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2223) + " " + UiUtils.getString(R.string.text_2214) + "," + UiUtils.getString(R.string.text_2224), 0);
                                return;
                            } else if ("2".equals(data.stat)) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2223) + " " + UiUtils.getString(R.string.text_2215) + "," + UiUtils.getString(R.string.text_2224), 0);
                                return;
                            } else if ("3".equals(data.stat)) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2223) + " " + UiUtils.getString(R.string.completed) + "," + UiUtils.getString(R.string.text_2224), 0);
                                return;
                            }
                        }
                        //改变选中的状态
                        boolean b = !data.isSellect;
                        Log.e("zyLog", "点击勾选的状态==" + b);
                        List<QingdanBean> list = new ArrayList<>();
                        // Keeps at most one item selected. Example: with A selected, tapping B
                        // sets A false and B true. Tapping B again sets B false and leaves nothing
                        // selected. changeNews relies on this when it looks for the single
                        // selected id.
                        for (int i = 0; i < adapterQd.getData().size(); i++) {
                            if (data.id.equals(adapterQd.getData().get(i).id)) {
                                adapterQd.getData().get(i).isSellect = b;
                            } else {
                                adapterQd.getData().get(i).isSellect = false;
                            }
                        }
                        adapterQd.notifyDataSetChanged();
                        break;
                    case R.id.seeLay:
                        //查看模式
                        SeeSaveDialog dialog = new SeeSaveDialog(QunzuQingdanActivity.this);
                        dialog.show();
                        dialog.setOnConfirmListener(new SeeSaveDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String s) {
                                // Opens the list read-only (false) with an empty group id and the
                                // uniden stored above.
                                MyQingdanListActivity.start(QunzuQingdanActivity.this, qingdanId, title, "", false, "",uniden);
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.shareWork:
                        //去添加分享人
                        Intent intent = new Intent(QunzuQingdanActivity.this, AddChengyuanActivity.class);
                        // Extras read by AddChengyuanActivity. 1 for both flags and the item id as
                        // "orderId" select its share-with-members mode for this list.
                        intent.putExtra("addOrfenxiang", 1);
                        intent.putExtra("orderId", data.id);
                        intent.putExtra("qingdanOrQunzu", 1);
                        startActivity(intent);
                        break;
                    case R.id.seeOrEditLay:
                        //判断当前状态
                        qingdanStatus(data.title);
                        break;
                    case R.id.wanjieLay:
                        //完结模式
                        PublicTextDialog dialogfinish = new PublicTextDialog(QunzuQingdanActivity.this, UiUtils.getString(R.string.text_2244));
                        dialogfinish.show();
                        dialogfinish.setOnConfirmListener(new PublicTextDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String s) {
                                dialogfinish.dismiss();
                                wanjie();
                            }
                        });
                        break;
                }
            }
        });
        findViewById(R.id.mykefu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat room login link built from the current user's phone and the group number,
                // opened in the in-app chat screen under the group title.
                String url = "https://chat.mall-service.example/chatRoomLogin?email="+ UserUtils.getUser().phone+"&password=CHAT_PASSWORD&slug="+number;
                NewLiaotianActivity.start(QunzuQingdanActivity.this, url,title);
            }
        });

    }

    /**
     * Opens the lock-duration panel with 15 minutes preselected and highlighted. The fourth
     * option's label is reset to its default text, because a custom duration set earlier may have
     * replaced it.
     */
    private void selectTime() {
        minite = 15;
        isShowSelect = true;
        laySelectTime.setVisibility(View.VISIBLE);
        miniteOne.setTextColor(getResources().getColor(R.color.colorE01D1C));
        miniteTwo.setTextColor(getResources().getColor(R.color.color333));
        miniteThire.setTextColor(getResources().getColor(R.color.color333));
        miniteFour.setTextColor(getResources().getColor(R.color.color333));
        miniteOne.setText("15" + UiUtils.getString(R.string.text_2051));
        miniteTwo.setText("30" + UiUtils.getString(R.string.text_2051));
        miniteThire.setText("60" + UiUtils.getString(R.string.text_2051));
        miniteFour.setText(UiUtils.getString(R.string.text_2218));

    }

    /**
     * Popup menu for the group creator. One entry edits the group and the other switches the list
     * into or out of single-select mode. The second entry's label shows the action that a tap
     * would perform.
     */
    private void initPopWindow(View view) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_xiangmu_info, null, false);
        TextView popAll = popView.findViewById(R.id.pop_all);//编辑项目信息
        TextView btn_wap = popView.findViewById(R.id.pop_result);//改订单显示方式
        // The last argument makes the popup focusable, so Back and outside touches reach it and
        // can dismiss it.
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        if (!showSelectStatus) {
            btn_wap.setText(UiUtils.getString(R.string.text_2201));
        } else {
            btn_wap.setText(UiUtils.getString(R.string.text_2222));
        }

        //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置好参数之后再show
        popWindow.showAsDropDown(view, -30, 0);
        popAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑项目
                Intent intent = new Intent(QunzuQingdanActivity.this, CreateQunzuActivity.class);
                intent.putExtra("isModify", true);
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                // Request code 100 is what onActivityResult checks to either close this screen or
                // rename the header and refresh.
                startActivityForResult(intent, 100);
                popWindow.dismiss();
            }
        });
        btn_wap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // Leaving select mode clears every item's isSellect, so no stale selection carries
                // into the next time select mode is entered.
                if (showSelectStatus) {
                    //恢复原先样式
                    showSelectStatus = false;
                    changeNewsLay.setVisibility(View.GONE);
                    adapterQd.setShowselect(false);
                    for (int i = 0; i < adapterQd.getData().size(); i++) {
                        adapterQd.getData().get(i).isSellect = false;
                    }
                    btn_wap.setText(UiUtils.getString(R.string.text_2201));

                } else {
                    //显示单选框作为新版本
                    showSelectStatus = true;
                    adapterQd.setShowselect(true);
                    changeNewsLay.setVisibility(View.VISIBLE);
                    btn_wap.setText(UiUtils.getString(R.string.text_2222));
                }
                adapterQd.notifyDataSetChanged();


            }
        });
    }

    /**
     * Loads one page of lists. b is true for load-more, which appends, and false for a refresh,
     * which starts at page 1 and replaces. Success and error both come back on a network thread
     * and are moved to the UI thread.
     */
    private void requestXiangmu(boolean b) {
        showLoadingDialog();
        // Only a refresh resets paging. Load-more keeps the page already advanced by the previous
        // success.
        if (!b) {
            mPage = 1;
        }
        JSONObject root = new JSONObject();
        try {
            root.put("id", id);
            root.put("title", "");
            // Sent with an empty title, so no search filter is applied, and the page number is
            // sent as a string.
            root.put("page", "" + mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/group/groupDetailedList", String.valueOf(root), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                // The shared buffer is emptied so it holds only this page's items
                                // before they go to the adapter.
                                list.clear();
                                JSONObject object = jsonObject.optJSONObject("data");
                                JSONArray array = object.optJSONArray("list");
                                int pageAll = object.optInt("pageAll");
                                for (int i = 0; i < array.length(); i++) {
                                    String s = array.getJSONObject(i).toString();
                                    QingdanBean qingdanBean = new Gson().fromJson(s, QingdanBean.class);
                                    if (qingdanBean != null) {
                                        list.add(qingdanBean);
                                    }
                                }
                                //加载更多时追加，否则替换列表
                                if (b) {
                                    adapterQd.addData(list);
                                } else {
                                    adapterQd.setList(list);
                                }
                                // Example with pageAll = 3: a refresh fetches page 1 and mPage
                                // becomes 2, and load-more fetches page 2 and then page 3. On page
                                // 3, mPage >= pageAll, so loadMoreEnd stops further loading and
                                // mPage becomes 4.
                                if (mPage >= pageAll) {
                                    adapterQd.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapterQd.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;
                                // Uses the adapter's total count after adding, so a load-more page
                                // that is empty does not hide rows that are already shown.
                                if (adapterQd.getItemCount() <= 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                } else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Only a load-more request is marked failed, so the footer offers
                                // a retry. A failed refresh just shows the server message.
                                if (b) {
                                    adapterQd.getLoadMoreModule().loadMoreFail();
                                }
                                ToastUtils.showToastNew(msg, 2);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same split as the non-zero status path: the load-more footer shows
                        // failure and every request ends with a toast and the loading dialog
                        // dismissed.
                        if (b) {
                            adapterQd.getLoadMoreModule().loadMoreFail();
                        }
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        dismissLoadingDialog();
                    }
                });
            }
        });

    }

    /**
     * Marks the list stored in qingdanId as finished for the current user. On status 0 it chains
     * to xiazaiqingdan, which offers to open the generated order.
     */
    private void wanjie() {
        showLoadingDialog();
        JSONObject root = new JSONObject();
        try {
            root.put("detailedId", qingdanId);
            root.put("uid", UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/group/detailedEnd", String.valueOf(root), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                //完结成功之后  点击下载弹窗
                                xiazaiqingdan();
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
            public void onError(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        dismissLoadingDialog();
                    }
                });
            }
        });

    }

    private void suoding() {
        showLoadingDialog();
        JSONObject root = new JSONObject();
        try {
            root.put("detailedId", qingdanId);
            root.put("id", id);
            root.put("edit_uid", UserUtils.getUserId());
            root.put("edit_username", UserUtils.getUser().username);
            root.put("edit_phone", UserUtils.getUser().phone);
            // Minutes chosen in the lock panel or in the custom dialog. The server receives the
            // raw number, for example 30.
            root.put("time", minite);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/group/detailedEdit", String.valueOf(root), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                //锁定成功
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2252), 1);
                                Calendar calendar = Calendar.getInstance();
                                long time = calendar.getTimeInMillis() + Long.parseLong("" + minite) * 60 * 1000;
                                Date date = new Date(time);
                                // After a successful lock, opens the list in edit mode (true). The
                                // minutes are passed as a string and the group id is passed as
                                // well.
                                MyQingdanListActivity.start(QunzuQingdanActivity.this, qingdanId, title, minite + "", true, id,uniden);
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
            public void onError(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        dismissLoadingDialog();
                    }
                });
            }
        });

    }

    /**
     * Requests the order built from the finished list and asks the user what to do next. It runs
     * only after wanjie succeeds and opens no loading dialog of its own.
     */
    private void xiazaiqingdan() {
        JSONObject root = new JSONObject();
        try {
            root.put("detailedId", qingdanId);
            // The key here is "uids", unlike "uid" in wanjie, and its value is the current user's
            // id.
            root.put("uids", UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/group/detailedDown", String.valueOf(root), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                JSONObject o = jsonObject.optJSONObject("data");
                                // The returned order's id and title feed MyListListActivity. This
                                // local title shadows the group title field inside this block.
                                String orderId = o.optString("id");
                                String title = o.optString("title");
                                Log.e("zyLog", "走没走这个方法");
                                final ShiFouDialog dialogfinish2 = new ShiFouDialog(QunzuQingdanActivity.this, UiUtils.getString(R.string.text_2245));
                                dialogfinish2.show();
                                dialogfinish2.setOnConfirmListener(new ShiFouDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(String s) {
                                        // The dialog reports "50" for one button, which closes it
                                        // and reloads the lists. Any other value opens the order
                                        // screen with the id and title just read.
                                        if ("50".equals(s)) {
                                            dialogfinish2.dismiss();
                                            requestXiangmu(false);

                                        } else {
                                            dialogfinish2.dismiss();
                                            MyListListActivity.start(QunzuQingdanActivity.this, orderId, title);
                                        }
                                    }
                                });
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
            public void onError(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        dismissLoadingDialog();
                    }
                });
            }
        });

    }

    /**
     * Saves the chosen list as a new version. The parameter id is the list id, while the group id
     * comes from the field through the qualified this, because the parameter shadows it.
     */
    private void changeNewsVersion(String id) {
        showLoadingDialog();
        JSONObject root = new JSONObject();
        try {
            root.put("detailedId", id);
            root.put("id", QunzuQingdanActivity.this.id);
            root.put("edit_uid", UserUtils.getUserId());
            root.put("edit_username", UserUtils.getUser().username);
            root.put("edit_phone", UserUtils.getUser().phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/group/saveNewVersion", String.valueOf(root), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                //刷新列表
                                ToastUtils.showToastNew(msg, 1);
                                requestXiangmu(false);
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
            public void onError(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }

    /**
     * Checks the server state of the list in qingdanId before opening it. title is the tapped
     * item's title and is passed on to the list screen.
     */
    private void qingdanStatus(String title) {
        showLoadingDialog();
        JSONObject root = new JSONObject();
        try {
            root.put("detailedId", qingdanId);
            root.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://www.mall-service.example/Api/group/detailedStat", String.valueOf(root), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        //判断跳查看还是编辑
                        final SeeSaveDialog dialog = new SeeSaveDialog(QunzuQingdanActivity.this);
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                String data = jsonObject.optString("data");
                                //判断是否有数据data
                                if (!TextUtils.isEmpty(data)) {
                                    JSONObject o = jsonObject.optJSONObject("data");
                                    String uid = o.optString("uid");
                                    String stat = o.optString("stat");
                                    String lockUid = o.optString("lock_uid");
                                    String locktime = o.optString("locktime");
                                    Calendar calendar = Calendar.getInstance();
                                    long time = calendar.getTimeInMillis() + o.optLong("locktime") * 1000;
                                    Date date = new Date(time);
                                    // Compared as strings. "1" opens the duration picker, after
                                    // which queding or the custom dialog calls suoding to lock the
                                    // list.
                                    if ("1".equals(stat)) {
                                        //选择锁定时长
                                        selectTime();
                                    } else if ("2".equals(stat)) {
                                        // In state "2" only the user in lock_uid may go straight
                                        // to editing. Any other user gets a toast and a refresh,
                                        // so the row shows the latest state.
                                        if (lockUid.equals(UserUtils.getUserId())) {
                                            //给录单人直接编辑
                                            MyQingdanListActivity.start(QunzuQingdanActivity.this, qingdanId, title, "", true, id,uniden);
                                        } else {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2241), 0);
                                            requestXiangmu(false);
                                        }
                                    } else {
                                        //其他状态只能查看
                                        dialog.show();
                                    }
                                    // Confirming the view dialog opens the list read-only (false),
                                    // this time with the group id.
                                    dialog.setOnConfirmListener(new SeeSaveDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String s) {
                                            MyQingdanListActivity.start(QunzuQingdanActivity.this, qingdanId, title, "", false, id,uniden);
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                }
                            } else {
                                // A non-zero status also reloads the list, so the rows match the
                                // server before the message is shown.
                                requestXiangmu(false);
                                ToastUtils.showToastNew(msg, 2);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        dismissLoadingDialog();
                    }
                });
            }
        });

    }

    @Override
    protected void onRestart() {
        // Reloads on every return to this screen, so changes made in the editor, search, member or
        // order screens appear without a manual pull.
        super.onRestart();
        requestXiangmu(false);//刷新List
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addMoreUser:
                //添加成员操作
                Intent intent = new Intent(this, MyQingdanActivity.class);
                intent.putExtra("ids", id);
                startActivity(intent);
                break;
            case R.id.cancleModify:
                // Same reset as the popup's toggle: leave select mode, hide the version bar and
                // clear every selection.
                showSelectStatus = false;
                changeNewsLay.setVisibility(View.GONE);
                adapterQd.setShowselect(false);
                for (int i = 0; i < adapterQd.getData().size(); i++) {
                    adapterQd.getData().get(i).isSellect = false;
                }
                adapterQd.notifyDataSetChanged();
                break;
            case R.id.changeNews:
                //增加版本
                String finalId = "";
                // The single-select rule in the item listener leaves at most one match, and the
                // loop keeps the last one it sees.
                for (int i = 0; i < adapterQd.getData().size(); i++) {
                    if (adapterQd.getData().get(i).isSellect) {
                        finalId = adapterQd.getData().get(i).id;
                    }
                }
                // No item is selected, so a toast is shown and no dialog opens.
                if (TextUtils.isEmpty(finalId)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2225), 0);
                    return;
                }
                final ShiFouDialog dialogs = new ShiFouDialog(this, UiUtils.getString(R.string.text_2240));

                dialogs.show();
                String finalId1 = finalId;
                dialogs.setOnConfirmListener(new ShiFouDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String s) {
                        // "50" only closes the dialog and keeps select mode. Any other answer
                        // leaves select mode before the request, and changeNewsVersion reloads the
                        // list on success.
                        if ("50".equals(s)) {
                            dialogs.dismiss();
                        } else {
                            //恢复原来状态
                            showSelectStatus = false;
                            adapterQd.setShowselect(false);
                            adapterQd.notifyDataSetChanged();
                            changeNewsLay.setVisibility(View.GONE);
                            //直接增加版本列表并且修改状态
                            changeNewsVersion(finalId1);
                            dialogs.dismiss();
                        }
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                //搜索
                SearchQingdanActivity.start(this, id, createUid, number, title);
                break;
            case R.id.iv_info:
                //创建者显示弹窗菜单
                if (createUid.equals(UserUtils.getUserId())) {
                    // Only the creator gets the popup, so only the creator can switch to select
                    // mode. Others go straight to the edit screen below with the same request code
                    // 100.
                    initPopWindow(view);
                } else {
                    //编辑项目
                    Intent intent2 = new Intent(QunzuQingdanActivity.this, CreateQunzuActivity.class);
                    intent2.putExtra("isModify", true);
                    intent2.putExtra("id", id);
                    intent2.putExtra("title", title);
                    startActivityForResult(intent2, 100);

                }


                break;
            // The three preset options each highlight their own label in red, gray out the others
            // and set minite. The lock request is sent only when queding is pressed.
            case R.id.miniteTwo:
                miniteOne.setTextColor(getResources().getColor(R.color.color333));
                miniteTwo.setTextColor(getResources().getColor(R.color.colorE01D1C));
                miniteThire.setTextColor(getResources().getColor(R.color.color333));
                miniteFour.setTextColor(getResources().getColor(R.color.color333));
                minite = 30;
                break;
            case R.id.miniteOne:
                //恢复颜色并选定标准
                miniteOne.setTextColor(getResources().getColor(R.color.colorE01D1C));
                miniteTwo.setTextColor(getResources().getColor(R.color.color333));
                miniteThire.setTextColor(getResources().getColor(R.color.color333));
                miniteFour.setTextColor(getResources().getColor(R.color.color333));
                minite = 15;
                break;
            case R.id.miniteThire:
                miniteOne.setTextColor(getResources().getColor(R.color.color333));
                miniteTwo.setTextColor(getResources().getColor(R.color.color333));
                miniteThire.setTextColor(getResources().getColor(R.color.colorE01D1C));
                miniteFour.setTextColor(getResources().getColor(R.color.color333));
                minite = 60;
                break;
            case R.id.miniteFour:
                final SetTimeDialog dialog = new SetTimeDialog(this);
                dialog.show();
                dialog.setOnConfirmListener(new SetTimeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String s) {
                        // Accepts 1 to 480 minutes inclusive. Example: "90" sets minite to 90,
                        // relabels the option as 90 plus the unit and locks at once without
                        // queding. "0" or "481" only shows a toast and leaves the dialog open.
                        if (Integer.parseInt(s) > 0 && Integer.parseInt(s) <= 480) {
                            isShowSelect = false;
                            laySelectTime.setVisibility(View.GONE);
                            minite = Integer.parseInt(s);
                            miniteFour.setText(minite + UiUtils.getString(R.string.text_2051));
                            miniteOne.setTextColor(getResources().getColor(R.color.color333));
                            miniteTwo.setTextColor(getResources().getColor(R.color.color333));
                            miniteThire.setTextColor(getResources().getColor(R.color.color333));
                            miniteFour.setTextColor(getResources().getColor(R.color.colorE01D1C));
                            dialog.dismiss();
                            suoding();
                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2227), 0);
                        }

                    }
                });

                break;
            case R.id.queding:
                //此处锁定功能
                isShowSelect = false;
                laySelectTime.setVisibility(View.GONE);
                // Locks with the current minite, which is 15 unless another preset was tapped
                // after selectTime.
                suoding();
                break;
            case R.id.quxiao:
                // Only hides the panel. minite keeps its last value, and selectTime resets it to
                // 15 the next time the panel opens.
                isShowSelect = false;
                laySelectTime.setVisibility(View.GONE);
                break;

        }
    }

    SimpleDateFormat yearFormat = new SimpleDateFormat("HH:mm:ss");

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with a data intent is handled. The inner null check repeats this
        // condition.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 100) {
                if (null != data) {
                    int back = data.getIntExtra("back", 0);
                    // For request 100, "back" 100 closes this screen. 150 puts the returned
                    // "names" in the header and reloads the list. Any other value is ignored.
                    if (back == 100) {
                        finish();
                    } else if (back == 150) {
                        String names = data.getStringExtra("names");
                        middletitle.setText(names);
                        requestXiangmu(false);
                    }
                }
            }
        }
    }

    /**
     * Reads the "msg" extra as JSON. A missing or empty message is ignored, and malformed JSON is
     * only printed.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("msg");
            Log.e("zyLog", "接受到的推送消息==" + message);
            if (!TextUtils.isEmpty(message)) {
                try {
                    JSONObject jsonObject = null;
                    jsonObject = new JSONObject(message);
                    int type = jsonObject.optInt("type");
                    String taskId = jsonObject.optString("taskId");
                    // Type 4 reloads the list for any group. Type 5 acts only when taskId matches
                    // this group's id.
                    if (type == 4) {
                        requestXiangmu(false);
                    } else if (type == 5&&taskId.equals(id)) {
                        new AlertDialog.Builder(QunzuQingdanActivity.this).setCancelable(false).setTitle(UiUtils.getString(R.string.text_2242)).setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).create().show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

        }
    };

}
