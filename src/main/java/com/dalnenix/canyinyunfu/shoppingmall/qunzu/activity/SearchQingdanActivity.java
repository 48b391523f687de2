/*
 * Searches a group's lists by title and lets the user act on each result: finish it, share it,
 * select it, view it, or lock it for editing for a chosen number of minutes. start() passes id,
 * createUid, number and title as extras, and onCreateActivity reads them back, builds the adapter
 * and registers a broadcast receiver that onDestroy unregisters. Searches and load-more both go
 * through requestXiangmu, which posts JSON and fills the adapter on the UI thread. Tapping a row
 * child first stores that row's id and uniden in qingdanId and uniden, and wanjie, xiazaiqingdan,
 * qingdanStatus and suoding all read those fields, so a tap must come before any of them.
 * qingdanStatus can open the minute panel, and confirming that panel runs suoding.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.SearchHistoryLayoutQingdan;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.QingdanAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.QingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.PublicTextDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SeeSaveDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SetTimeDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.ShiFouDialog;
import com.dalnenix.canyinyunfu.shoppingmall.ui.common.SimpleTextWatcher;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SoftKeyBroadUtils;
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
 * Handles its own clicks in onClick by dispatching on the view id; initView registers this
 * activity as the listener for the search, clear, back and minute-panel views.
 */
public class SearchQingdanActivity extends BaseActivity implements View.OnClickListener {

    private SearchHistoryLayoutQingdan mSearchHistoryLayout;
    private EditText et_input;
    private TextView tv_search;
    private ImageView iv_back;
    /**
     * Next page to request. setName and any non-load-more request reset it to 1, and each
     * successful list response advances it by one.
     */
    private int mPage = 1;
    /**
     * Scratch buffer for one response page. requestXiangmu clears and refills it on every success
     * before handing it to the adapter.
     */
    List<QingdanBean> list = new ArrayList<>();
    private QingdanAdapter adapterQd;
    private RecyclerView recycler_view;
    private TextView allNumber;
    private LinearLayout searchResult;
    private LinearLayout nomessage;
    int pendingCount;
    private User user;
    /**
     * Search title sent as "title" by requestXiangmu. It stays null until the search button is
     * first pressed, and that press sets it even when the trimmed input is empty.
     */
    private String name;
    public String getName() { return name; }

    private TextView quxiao;
    private TextView queding;
    private TextView miniteOne;
    private TextView miniteTwo;
    private TextView miniteThire;
    private TextView miniteFour;
    private LinearLayout laySelectTime;
    /**
     * Id of the row last tapped. It is set before any row action runs and read by wanjie,
     * xiazaiqingdan, qingdanStatus, suoding and the view dialog's confirm.
     */
    private String qingdanId = "";
    /**
     * uniden of the same tapped row, forwarded to MyQingdanListActivity.
     */
    private String uniden ="";
    /**
     * Lock duration in minutes, sent as "time" by suoding. It is 15, 30 or 60 from the preset
     * options, 1 to 480 from the custom dialog, and 0 after the panel backdrop is tapped.
     */
    private int minite = 0;
    /**
     * Tracks whether the minute panel is open. selectTime sets it, and each path that hides the
     * panel clears it.
     */
    private boolean isShowSelect = false;
    SimpleDateFormat yearFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Resets paging together with the title, so the next request for the new search starts at page
     * 1.
     */
    public void setName(String name) {
        mPage = 1;
        this.name = name;
    }
    /**
     * Values read from start()'s extras. id is sent as "id" in the list, status and edit requests
     * and is compared with a broadcast's taskId. number and createUid only go to the adapter, and
     * title is forwarded to MyQingdanListActivity.
     */
    private String id = "";
    private String createUid = "";
    private String number = "";
    private String title = "";
    /**
     * Starts this screen with the four values that onCreateActivity reads back under the same
     * extra keys.
     */
    public static void start(Context context, String id,String createUid,String number,String title) {
        Intent intent = new Intent(context, SearchQingdanActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("createUid", createUid);
        intent.putExtra("number", number);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_qingdan;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // Extras are read before the adapter is built because the adapter's constructor takes
        // number and createUid.
        id = getIntent().getStringExtra("id");
        createUid = getIntent().getStringExtra("createUid");
        number = getIntent().getStringExtra("number");
        title = getIntent().getStringExtra("title");
        user = UserUtils.getUser();
        // Built before initView, which attaches it to the recycler and hooks up its load-more and
        // child-click listeners.
        adapterQd = new QingdanAdapter(SearchQingdanActivity.this,number,createUid);
        // The receiver is registered here for the action added below and unregistered in
        // onDestroy, so the two calls stay paired over the activity's lifetime.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jiguang.message");
        registerReceiver(registerReceiver, intentFilter);
        initView();
    }

    @Override
    protected void  onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreateActivity; without it the receiver would
        // stay registered after the activity is destroyed.
        unregisterReceiver(registerReceiver);
    }

    private void initView() {

        allNumber = findViewById(R.id.allNumber);
        quxiao = findViewById(R.id.quxiao);
        queding = findViewById(R.id.queding);
        miniteOne = findViewById(R.id.miniteOne);
        miniteTwo = findViewById(R.id.miniteTwo);
        miniteThire = findViewById(R.id.miniteThire);
        miniteFour = findViewById(R.id.miniteFour);
        laySelectTime = findViewById(R.id.laySelectTime);
        recycler_view = findViewById(R.id.recycler_view);
        nomessage = findViewById(R.id.nomessage);
        searchResult = findViewById(R.id.searchResult);
        iv_back = findViewById(R.id.iv_back);
        mSearchHistoryLayout = findViewById(R.id.layout_search_history);
        et_input = findViewById(R.id.et_input);
        tv_search = findViewById(R.id.tv_search);
        View ivinputdelete = findViewById(R.id.iv_input_delete);
        recycler_view.setAdapter(adapterQd);
        // Load-more appends. requestXiangmu(true) keeps mPage as the previous success left it, so
        // the following page is requested.
        adapterQd.getLoadMoreModule().setOnLoadMoreListener(() -> requestXiangmu(true));
        adapterQd.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                // The tapped row's id and uniden are copied into fields before the switch, so the
                // request methods and the deferred dialog callbacks can read them.
                final QingdanBean itemBean = adapterQd.getItem(position);
                qingdanId = itemBean.id;
                uniden = itemBean.uniden;
                switch (view.getId()) {
                    // Finishing asks for confirmation first; only the confirm callback calls
                    // wanjie.
                    case R.id.wanjieLay:
                        PublicTextDialog dialogfinish = new PublicTextDialog(SearchQingdanActivity.this,UiUtils.getString(R.string.text_2244));
                        dialogfinish.show();
                        dialogfinish.setOnConfirmListener(new PublicTextDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String msg) {
                                dialogfinish.dismiss();
                                wanjie();
                            }
                        });
                        break;
                    // Opens the share screen with the row id as orderId and the flags
                    // addOrfenxiang=1 and qingdanOrQunzu=1.
                    case R.id.shareWork:
                        Intent intent = new Intent(SearchQingdanActivity.this, AddChengyuanActivity.class);
                        intent.putExtra("addOrfenxiang",1);
                        intent.putExtra("orderId", itemBean.id);
                        intent.putExtra("qingdanOrQunzu",1);
                        startActivity(intent);
                        break;
                    case R.id.qingdanCheckslay:
                        // Stat values "1", "2" and "3" each block selection with a toast built
                        // from a shared prefix, a stat-specific middle string and a shared suffix.
                        // Any other stat can be selected.
                        if ("1".equals(itemBean.stat)) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2223)
                                    + " " + UiUtils.getString(R.string.text_2214)
                                    + "," + UiUtils.getString(R.string.text_2224), 0);
                            return;
                        } else if ("2".equals(itemBean.stat)) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2223)
                                    + " " + UiUtils.getString(R.string.text_2215)
                                    + "," + UiUtils.getString(R.string.text_2224), 0);
                            return;
                        } else if ("3".equals(itemBean.stat)) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2223)
                                    + " " + UiUtils.getString(R.string.completed)
                                    + "," + UiUtils.getString(R.string.text_2224), 0);
                            return;
                        } else {
                            // Single selection: the tapped row flips and every other row is
                            // cleared. Example: with A selected and B unselected, tapping B leaves
                            // only B selected, and tapping B again leaves nothing selected.
                            boolean isClick = !itemBean.isSellect;
                            Log.e("zyLog","点击勾选的状态=="+isClick);
                            List<QingdanBean> qingdanList = new ArrayList<>();
                            for (int i = 0; i < adapterQd.getData().size(); i ++) {
                                if (itemBean.id.equals(adapterQd.getData().get(i).id)) {
                                    adapterQd.getData().get(i).isSellect = isClick;
                                }else {
                                    adapterQd.getData().get(i).isSellect = false;
                                }

                            }
                            // A full refresh is used because any row's check state may have
                            // changed.
                            adapterQd.notifyDataSetChanged();
                        }

                        break;
                    case R.id.seeLay:
                        SeeSaveDialog dialog = new SeeSaveDialog(SearchQingdanActivity.this);
                        dialog.show();
                        dialog.setOnConfirmListener(new SeeSaveDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String msg) {
                                // qingdanId and uniden are read when the user confirms, not when
                                // the dialog opens, so they hold whichever row was tapped last by
                                // then. This path passes an empty id, whereas qingdanStatus passes
                                // the group id.
                                MyQingdanListActivity.start(SearchQingdanActivity.this, qingdanId, title,"",false,"",uniden);
                                dialog.dismiss();
                            }
                        });

                        break;
                    case R.id.seeOrEditLay:
                        // Asks the server for the row's current state before choosing between
                        // locking, editing and viewing.
                        qingdanStatus(itemBean.title);
                        break;
                }
            }
        });

        // Clearing the text returns to the history view and hides the clear icon, and any text
        // shows the icon. Typing does not fetch results; only the search button does.
        et_input.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(s)) {
                    showSearchHistoryLayout();
                    ivinputdelete.setVisibility(View.INVISIBLE);
                } else {
                    ivinputdelete.setVisibility(View.VISIBLE);
                }

            }
        });

        // A history entry is placed in the field with the cursor at its end, then the search
        // button is clicked programmatically. This sends it through the same trim, history and
        // request path as a typed search.
        mSearchHistoryLayout.setOnSearchListener(text -> {
            et_input.setText(text);
            et_input.setSelection(et_input.getText().toString().length());
            tv_search.performClick();
        });

        ivinputdelete.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        quxiao.setOnClickListener(this);
        queding.setOnClickListener(this);
        miniteOne.setOnClickListener(this);
        miniteTwo.setOnClickListener(this);
        miniteThire.setOnClickListener(this);
        miniteFour.setOnClickListener(this);
        laySelectTime.setOnClickListener(this);
    }

    /**
     * Marks the tapped row as finished, sending detailedId, uid and the current page. On status 0
     * it chains into xiazaiqingdan; otherwise it shows the server's msg.
     */
    private void wanjie() {
        showLoadingDialog();
        // Each request in this class posts a JSON string body to a fixed endpoint and parses the
        // reply's status and msg, with status 0 taken as success.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detailedId",qingdanId);
            jsonObject.put("uid",UserUtils.getUserId());
            jsonObject.put("page","" + mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String json = String.valueOf(jsonObject);
        String addr = "https://www.mall.example/Api/group/detailedEnd";
        OkHttpClientUtil.createAsycHttpPost(addr, json, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                // The HTTP callback is not assumed to run on the main thread, so every callback
                // posts its UI work through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loading dialog is dismissed here before xiazaiqingdan starts, and
                        // xiazaiqingdan does not show one of its own.
                        dismissLoadingDialog();
                        try {
                            JSONObject outdata = new JSONObject(retBody);
                            // optInt returns 0 when status is missing, and the check below treats
                            // that as success.
                            int status = outdata.optInt("status");
                            String msg = outdata.optString("msg");
                            if (status == 0) {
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
            public void onError(String retBody) {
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
     * Requests the finished list's download data with detailedId and uids. On status 0 it reads
     * the returned id and title and asks the user how to continue.
     */
    private void xiazaiqingdan() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detailedId",qingdanId);
            jsonObject.put("uids",UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String json = String.valueOf(jsonObject);
        String addr = "https://www.mall.example/Api/group/detailedDown";
        OkHttpClientUtil.createAsycHttpPost(addr, json, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject outdata = new JSONObject(retBody);
                            int status = outdata.optInt("status");
                            String msg = outdata.optString("msg");
                            if (status == 0) {
                                JSONObject object = outdata.optJSONObject("data");
                                String orderId = object.optString("id");
                                String title = object.optString("title");
                                Log.e("zyLog","走没走这个方法");
                                ShiFouDialog dialogfinish2 = new ShiFouDialog(SearchQingdanActivity.this,UiUtils.getString(R.string.text_2245));
                                dialogfinish2.show();
                                dialogfinish2.setOnConfirmListener(new ShiFouDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(String msg) {
                                        // The dialog reports its choice as a string. "50" reloads
                                        // the list from page 1. Any other value opens
                                        // MyListListActivity with the id and title from this
                                        // response, not the activity's title field.
                                        if ("50".equals(msg)) {
                                            dialogfinish2.dismiss();
                                            requestXiangmu(false);
                                        }else {
                                            dialogfinish2.dismiss();
                                            MyListListActivity.start(SearchQingdanActivity.this,orderId,title);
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
            public void onError(String retBody) {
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
     * Fetches the row's current stat and lock owner, then branches. "1" opens the minute panel for
     * locking, and "2" opens the editor only for the lock holder, otherwise toasting and
     * refreshing. Any other stat shows the view dialog.
     */
    private void qingdanStatus(String title) {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detailedId",qingdanId);
            jsonObject.put("id",id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String json = String.valueOf(jsonObject);
        String addr = "https://www.mall.example/Api/group/detailedStat";
        OkHttpClientUtil.createAsycHttpPost(addr, json, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // Created before parsing so its confirm listener can be attached after the
                        // branch. It is shown only in the final else, so the listener matters only
                        // on that path.
                        SeeSaveDialog dialog = new SeeSaveDialog(SearchQingdanActivity.this);
                        try {
                            JSONObject outdata = new JSONObject(retBody);
                            int status = outdata.optInt("status");
                            String msg = outdata.optString("msg");
                            if (status == 0) {
                                // An empty or missing data value shows the load-failure toast
                                // instead of branching.
                                if (!TextUtils.isEmpty(outdata.optString("data"))) {
                                    JSONObject object = outdata.optJSONObject("data");
                                    String uid = object.optString("uid");
                                    String stat = object.optString("stat");
                                    String lockUid = object.optString("lock_uid");
                                    String locktime = object.optString("locktime");

                                    long lockEnd = Calendar.getInstance().getTimeInMillis() + object.optLong("locktime") * 1000L;
                                    Date currTime = new Date(lockEnd);
                                    if ("1".equals(stat)) {
                                        selectTime();
                                    }else if ("2".equals(stat)) {
                                        // Only the user holding the lock reopens the editor, with
                                        // the flag true. Anyone else sees a toast and a refreshed
                                        // list, so the row's new state appears.
                                        if (lockUid.equals(UserUtils.getUserId())) {
                                            MyQingdanListActivity.start(SearchQingdanActivity.this, qingdanId, title,"",true,id,uniden);
                                        }else {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2241),0);
                                            requestXiangmu(false);
                                        }
                                    }else {
                                        dialog.show();
                                    }
                                    dialog.setOnConfirmListener(new SeeSaveDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String msg) {
                                            // Viewing opens the same screen with the flag false
                                            // and with the group id.
                                            MyQingdanListActivity.start(SearchQingdanActivity.this, qingdanId, title,"",false,id,uniden);
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                                }


                            } else {
                                // A non-zero status also refreshes the list from page 1 before
                                // showing msg, so rows no longer in that state are replaced.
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
            public void onError(String retBody) {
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
     * Opens the lock-time panel with the 15-minute option preselected: minite becomes 15 and only
     * the first option is highlighted. The fourth option's label is reset to its default text,
     * which removes any custom minute count shown by an earlier lock.
     */
    private void selectTime() {
        minite = 15;
        isShowSelect = true;
        laySelectTime.setVisibility(View.VISIBLE);
        miniteOne.setTextColor(getResources().getColor(R.color.colorE01D1C));
        miniteTwo.setTextColor(getResources().getColor(R.color.color333));
        miniteThire.setTextColor(getResources().getColor(R.color.color333));
        miniteFour.setTextColor(getResources().getColor(R.color.color333));
        miniteOne.setText("15"+UiUtils.getString(R.string.text_2051));
        miniteTwo.setText("30"+UiUtils.getString(R.string.text_2051));
        miniteThire.setText("60"+UiUtils.getString(R.string.text_2051));
        miniteFour.setText(UiUtils.getString(R.string.text_2218));
    }

    /**
     * Fetches the group's lists filtered by name. isload false resets to page 1 and replaces the
     * adapter data; true appends to it. The request body carries id, title and page.
     */
    private void requestXiangmu(boolean isload) {
        showLoadingDialog();
        // A fresh search or refresh restarts at page 1, while load-more keeps the page left by the
        // last success.
        if (!isload){
            mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("title", name);
            jsonObject.put("page", "" + mPage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String json = String.valueOf(jsonObject);
        String addr = "https://www.mall.example/Api/group/groupDetailedList";
        OkHttpClientUtil.createAsycHttpPost(addr, json, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject outdata = new JSONObject(retBody);
                            int status = outdata.optInt("status");
                            String msg = outdata.optString("msg");
                            if (status == 0) {
                                // The shared buffer is emptied first, so only this response's rows
                                // reach the adapter.
                                list.clear();
                                JSONObject object = outdata.optJSONObject("data");
                                JSONArray jsonArray = object.optJSONArray("list");
                                int pageAll = object.optInt("pageAll");
                                int total = object.optInt("total");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String jsonTopList = jsonArray.getJSONObject(i).toString();
                                    QingdanBean jsonSonBean = new Gson().fromJson(jsonTopList, QingdanBean.class);
                                    // Rows that Gson parses to null are skipped.
                                    if (null != jsonSonBean) {
                                        list.add(jsonSonBean);
                                    }
                                }
                                if (isload) {
                                    adapterQd.addData(list);
                                }else {
                                    adapterQd.setList(list);
                                }

                                // Paging is decided before mPage advances. Example with pageAll 3:
                                // page 1 completes and mPage becomes 2, page 2 completes and mPage
                                // becomes 3, then page 3 meets mPage >= pageAll, so load-more ends
                                // and mPage becomes 4. With pageAll 0 the first page already ends
                                // load-more.
                                if (mPage >= pageAll) {
                                    adapterQd.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    adapterQd.getLoadMoreModule().loadMoreComplete();
                                }
                                mPage++;
                                // The empty view is chosen from the adapter's full count. After
                                // load-more it therefore reflects every page shown, not just this
                                // one.
                                if (adapterQd.getItemCount() <= 0) {
                                    nomessage.setVisibility(View.VISIBLE);
                                    recycler_view.setVisibility(View.GONE);
                                }else {
                                    nomessage.setVisibility(View.GONE);
                                    recycler_view.setVisibility(View.VISIBLE);
                                }
                                // total is the server's count, not the adapter's, so the header
                                // can show more results than are loaded so far.
                                showSearchResultLayout(total);

                            } else {
                                ToastUtils.showToastNew(msg, 2);
                                // Only load-more has a pending load state to fail; a fresh search
                                // just shows the toast.
                                if (isload) {
                                    adapterQd.getLoadMoreModule().loadMoreFail();
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same rule on network failure: only a load-more request marks the
                        // load-more state as failed.
                        if (isload) {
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
     * 显示搜索记录
     */
    private void showSearchHistoryLayout() {
        // Results are hidden with INVISIBLE, so the results area keeps its space in the layout.
        showContent();
        mSearchHistoryLayout.setVisibility(LinearLayout.VISIBLE);
        searchResult.setVisibility(LinearLayout.INVISIBLE);
    }

    /**
     * Locks the row for editing for minite minutes. It sends detailedId, the group id, and the
     * current user's id, username and phone.
     */
    private void suoding() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("detailedId",qingdanId);
            jsonObject.put("id",id);
            jsonObject.put("edit_uid",UserUtils.getUserId());
            // UserUtils.getUser() is read again here instead of using the user field cached in
            // onCreateActivity.
            jsonObject.put("edit_username",UserUtils.getUser().username);
            jsonObject.put("edit_phone",UserUtils.getUser().phone);
            jsonObject.put("time",minite);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String json = String.valueOf(jsonObject);
        String addr = "https://www.mall.example/Api/group/detailedEdit";
        OkHttpClientUtil.createAsycHttpPost(addr, json, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject outdata = new JSONObject(retBody);
                            int status = outdata.optInt("status");
                            String msg = outdata.optString("msg");
                            if (status == 0) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2252),1);
                                long lockEnd = Calendar.getInstance().getTimeInMillis() + Long.parseLong("" +minite) * 60L * 1000L;
                                Date currTime = new Date(lockEnd);
                                // On success the editor opens with the minute count as a string
                                // and the flag true; for example, minite 30 passes "30".
                                MyQingdanListActivity.start(SearchQingdanActivity.this, qingdanId, title,""+minite,true,id,uniden);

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
            public void onError(String retBody) {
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
     * 显示搜索结果，如果未搜到，则显示空view
     */
    private void showSearchResultLayout(int total) {
        Log.e("zyLog","搜索结果=="+adapterQd.getItemCount());
        showContent();
        // Both branches set all four views, so the outcome is the same whichever layout was
        // showing before.
        if (adapterQd.getItemCount() <= 0) {
            searchResult.setVisibility(LinearLayout.VISIBLE);
            nomessage.setVisibility(LinearLayout.VISIBLE);
            recycler_view.setVisibility(LinearLayout.GONE);
            mSearchHistoryLayout.setVisibility(LinearLayout.INVISIBLE);

        } else {
            // The header is prefix + server total + suffix. For total 23 it shows the text_2249
            // string, then "23", then the text_2250 string.
            allNumber.setText(UiUtils.getString(R.string.text_2249) + total+UiUtils.getString(R.string.text_2250));
            searchResult.setVisibility(LinearLayout.VISIBLE);
            nomessage.setVisibility(LinearLayout.GONE);
            recycler_view.setVisibility(LinearLayout.VISIBLE);
            mSearchHistoryLayout.setVisibility(LinearLayout.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // name is set before the empty check, so an empty search still clears the stored
                // title and resets the page even though no request is sent.
                String input = et_input.getText().toString().trim();
                setName(input);
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2092), 0);
                    return;
                }
                // Non-empty input hides the keyboard, is saved to history and starts a fresh
                // page-1 request.
                SoftKeyBroadUtils.hide(et_input);
                mSearchHistoryLayout.addSearchHistory(input);
                requestXiangmu(false);
                break;
            case R.id.iv_input_delete:
                et_input.setText("");
                break;
            case R.id.quxiao:
                // Cancel hides the panel but keeps minite, while tapping the backdrop also sets it
                // to 0. Neither path sends anything.
                isShowSelect = false;
                laySelectTime.setVisibility(View.GONE);
                break;
            case R.id.laySelectTime:
                isShowSelect = false;
                minite = 0;
                laySelectTime.setVisibility(View.GONE);
                break;
            // Confirm sends the lock with whichever minite was last picked, which is 15 unless
            // another option was tapped after selectTime.
            case R.id.queding:
                isShowSelect = false;
                laySelectTime.setVisibility(View.GONE);
                suoding();
                break;
            case R.id.miniteOne:
                // Each preset option highlights itself, greys the others and sets minite. No
                // request is sent until confirm.
                miniteOne.setTextColor(getResources().getColor(R.color.colorE01D1C));
                miniteTwo.setTextColor(getResources().getColor(R.color.color333));
                miniteThire.setTextColor(getResources().getColor(R.color.color333));
                miniteFour.setTextColor(getResources().getColor(R.color.color333));
                minite = 15;
                break;
            case R.id.miniteTwo:
                miniteOne.setTextColor(getResources().getColor(R.color.color333));
                miniteTwo.setTextColor(getResources().getColor(R.color.colorE01D1C));
                miniteThire.setTextColor(getResources().getColor(R.color.color333));
                miniteFour.setTextColor(getResources().getColor(R.color.color333));
                minite = 30;
                break;
            case R.id.miniteThire:
                miniteOne.setTextColor(getResources().getColor(R.color.color333));
                miniteTwo.setTextColor(getResources().getColor(R.color.color333));
                miniteThire.setTextColor(getResources().getColor(R.color.colorE01D1C));
                miniteFour.setTextColor(getResources().getColor(R.color.color333));
                minite = 60;
                break;
            case R.id.miniteFour:
                SetTimeDialog dialog = new SetTimeDialog(SearchQingdanActivity.this);
                dialog.show();
                dialog.setOnConfirmListener(new SetTimeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String msg) {
                        // Custom minutes must be in 1..480. For example, 0 or 481 is rejected with
                        // a toast and the dialog stays open. 90 hides the panel, relabels the
                        // fourth option as 90 plus the unit string and locks at once, without
                        // waiting for confirm.
                        if (Integer.parseInt(msg) <= 0 || Integer.parseInt(msg)>480) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2227),0);
                        }else {
                            isShowSelect = false;
                            laySelectTime.setVisibility(View.GONE);
                            minite = Integer.parseInt(msg);
                            miniteFour.setText(minite + UiUtils.getString(R.string.text_2051));
                            miniteOne.setTextColor(getResources().getColor(R.color.color333));
                            miniteTwo.setTextColor(getResources().getColor(R.color.color333));
                            miniteThire.setTextColor(getResources().getColor(R.color.color333));
                            miniteFour.setTextColor(getResources().getColor(R.color.colorE01D1C));
                            dialog.dismiss();
                            suoding();
                        }

                    }
                });
                break;

        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the editor or the share screen, reloads
        // page 1 with the current title, so lock and finish changes show up.
        requestXiangmu(false);

    }

    /**
     * Handles broadcasts whose msg extra is a JSON string. Type 4 reloads the list, and type 5
     * whose taskId equals id shows a dialog that closes this screen. Other types and an empty msg
     * do nothing.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String msg = intent.getStringExtra("msg");
            Log.e("zyLog", "接受到的推送消息==" + msg);
            if (!TextUtils.isEmpty(msg)) {
                try {
                    // Malformed JSON is caught and logged, so a bad message is ignored.
                    JSONObject object = new JSONObject(msg);
                    int type = object.optInt("type");
                    String taskId = object.optString("taskId");
                    if (type == 4) {
                        requestXiangmu(false);
                    }else if (type == 5) {
                        if (taskId.equals(id)) {
                            // setCancelable(false) stops back presses and outside taps from
                            // dismissing it; the only way out is the button, which finishes the
                            // activity.
                            new AlertDialog.Builder(SearchQingdanActivity.this).setCancelable(false).setTitle(UiUtils.getString(R.string.text_2242))
                                    .setPositiveButton(UiUtils.getString(R.string.ykfsdk_ykf_determine), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).create().show();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }
    };
}
