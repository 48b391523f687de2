/*
 * Lets the user pick members from tabbed user lists and then either return them or send them to
 * the server. Picks arrive as broadcasts with action "qunzu.adduser.mesage"; the receiver adds or
 * removes YonghuInfoBean entries in listIds and refreshes the selected-count label. The receiver
 * is registered in onCreateActivity and unregistered in onDestroy. On confirm, when addOrfenxiang
 * is 1 the selected member uids are posted with orderId to one of two endpoints, chosen by
 * qingdanOrQunzu; otherwise listIds is returned to the caller as the activity result.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.ListUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.AddChengyuanViewPagerAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加成员
 */

public class AddChengyuanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles chosen from the user's idy in initView; the same array drives both the pager
     * adapter and the tab strip.
     */
    private String[] titles;
    private TextView selectNumber;
    private TextView sureAdd;
    private ImageView iv_back;
    /**
     * Running selection built by the broadcast receiver; its member_uid values are what gets
     * uploaded, and the whole list is what gets returned.
     */
    private List<YonghuInfoBean> listIds = new ArrayList<>();
    private TextView middletitle;
    /**
     * Read from the intent only when addOrfenxiang is 1; otherwise it stays empty and is never
     * sent.
     */
    private String orderId="";
    /**
     * 1 makes the confirm button upload the selection; any other value returns it as the activity
     * result.
     */
    private int addOrfenxiang = 0;
    /**
     * Used only in upload mode: 0 picks xiazaiqingdanTwo, and any other value picks xiazaiqingdan.
     */
    private int qingdanOrQunzu = 0;
    /**
     * Copied from the logged-in user; decides which tabs are shown.
     */
    private int idy;
    /**
     * Logged-in user; its uid is stamped onto every bean the receiver builds.
     */
    private User user;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qunzu.adduser.mesage");
        // Not exported, so only broadcasts sent from inside this app reach the receiver.
        ContextCompat.registerReceiver(this, registerReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        addOrfenxiang = getIntent().getIntExtra("addOrfenxiang", 0);
        qingdanOrQunzu = getIntent().getIntExtra("qingdanOrQunzu", 0);
        if (addOrfenxiang == 1) {
            orderId = getIntent().getStringExtra("orderId");
        }
        // UserUtils.getUser() must return a user here, because idy is read from it straight away.
        user = UserUtils.getUser();
        idy = user.idy;
        // Runs last because initView reads idy and addOrfenxiang, which are set above.
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytuandui;
    }

    private void initView() {
        // idy 0 gives one tab, 1 gives three, and 2 or 3 give two; any other value leaves titles
        // null.
        switch (idy) {
            case 0:
                titles = new String[]{UiUtils.getString(R.string.text_2176)};
                break;
            case 1:
                titles = new String[]{UiUtils.getString(R.string.text_2176), UiUtils.getString(R.string.fenxiaoshang), UiUtils.getString(R.string.text_1386)};
                break;
            case 2:
            case 3:
                titles = new String[]{UiUtils.getString(R.string.text_2176), UiUtils.getString(R.string.text_1386)};
                break;
        }
        WeTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabFillContainer(true);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new AddChengyuanViewPagerAdapter(getSupportFragmentManager(), titles));
        // A limit of 5 exceeds the most pages there can be (three), so no page is destroyed when
        // switching tabs.
        viewPager.setOffscreenPageLimit(5);
        // Attached with the same titles array so each tab lines up with its page.
        tabLayout.attachToViewPager(viewPager, titles);
        tabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);

        middletitle = findViewById(R.id.middletitle);
        selectNumber = findViewById(R.id.selectNumber);
        sureAdd = findViewById(R.id.sureAdd);
        sureAdd.setOnClickListener(this);
        // Title and button text follow the mode: upload wording when addOrfenxiang is 1, add
        // wording otherwise.
        if (addOrfenxiang == 1) {
            middletitle.setText(UiUtils.getString(R.string.text_2247));
            sureAdd.setText(UiUtils.getString(R.string.text_2248));
        } else {
            middletitle.setText(UiUtils.getString(R.string.text_2180));
            sureAdd.setText(UiUtils.getString(R.string.text_2175));
        }

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The counter starts at zero; the receiver rewrites it from listIds.size() after each
        // broadcast.
        selectNumber.setText(UiUtils.getString(R.string.text_2174) + "0" + UiUtils.getString(R.string.text_1225));
    }

    /**
     * Upload used when qingdanOrQunzu is not 0. It collects each selected member_uid, joins them
     * with ListUtils.listToString and posts them, with orderId as detailedId, to the detailedDown
     * endpoint. The loading dialog opened here is dismissed on every callback path.
     */
    private void xiazaiqingdan() {
        List<String> listIdsA = new ArrayList<>();
        for (int i = 0; i < listIds.size(); i++) {
            listIdsA.add(listIds.get(i).member_uid);
        }
        showLoadingDialog();
        JSONObject json = new JSONObject();
        // A JSONException only prints a trace; the request is still sent with whatever fields were
        // added before it.
        try {
            json.put("detailedId", orderId);
            json.put("uids", ListUtils.listToString(listIdsA));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://shop.example/Api/group/detailedDown", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                // UI work is posted with runOnUiThread so it runs on the main thread, whatever
                // thread the callback arrives on.
                AddChengyuanActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            // optInt yields 0 when status is missing, so a body without status
                            // also counts as success. Success shows a toast and closes the screen;
                            // any other status shows the server's msg.
                            if (status == 0) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2253), 1);
                                finish();
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    }
                });

            }

            @Override
            public void onError(String s) {
                // On network failure the same toast shows and the dialog closes, while the
                // selection is kept so the user can confirm again.
                AddChengyuanActivity.this.runOnUiThread(new Runnable() {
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
     * Upload used when qingdanOrQunzu is 0. It sends the same uids and detailedId as
     * xiazaiqingdan, plus the logged-in user's username, uid and phone, to the sendUserDetailed
     * endpoint.
     */
    private void xiazaiqingdanTwo() {//清单版本使用
        List<String> listIdsA = new ArrayList<>();
        for (int i = 0; i < listIds.size(); i++) {
            listIdsA.add(listIds.get(i).member_uid);
        }
        showLoadingDialog();
        JSONObject json = new JSONObject();
        try {
            json.put("detailedId", orderId);
            json.put("uids", ListUtils.listToString(listIdsA));
            // User fields are read again from UserUtils rather than from the cached user field.
            json.put("username", UserUtils.getUser().username);
            json.put("uid", UserUtils.getUserId());
            json.put("phone", UserUtils.getUser().phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://shop.example/Api/group/sendUserDetailed", String.valueOf(json), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                AddChengyuanActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            // Same handling as xiazaiqingdan: status 0 closes the screen, and
                            // other values show msg.
                            if (status == 0) {
                                ToastUtils.showToastNew(UiUtils.getString(R.string.text_2253), 1);
                                finish();
                            } else {
                                ToastUtils.showToastNew(msg, 2);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                        }
                    }
                });

            }

            @Override
            public void onError(String s) {
                AddChengyuanActivity.this.runOnUiThread(new Runnable() {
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
     * Keeps listIds in step with the picks that pages broadcast. adduser "1" adds, and anything
     * else removes. alluser "2" means the extras describe one user; otherwise userId, userName,
     * userPhone, createTime and idy are comma-joined lists matched by index.
     */
    private final BroadcastReceiver registerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String id = intent.getStringExtra("userId");
            final String usertype = intent.getStringExtra("usertype");
            String alluser = intent.getStringExtra("alluser");
            String adduser = intent.getStringExtra("adduser");
            String userName = intent.getStringExtra("userName");
            String userPhone = intent.getStringExtra("userPhone");
            String createTime = intent.getStringExtra("createTime");
            String idyPid = intent.getStringExtra("idy");

            if ("2".equals(alluser)) {
                YonghuInfoBean idsBean = new YonghuInfoBean();
                idsBean.id = "";
                idsBean.idy = idyPid;
                idsBean.member_uid = id;
                idsBean.uid = user.uid;
                idsBean.member_name = userName;
                idsBean.member_phone = userPhone;
                idsBean.addtime = createTime;

                // usertype must be non-null, since equals is called on it. For the text_2176 tab,
                // types follows idy: 0 gives 1, 1 gives 4, 2 gives 2, 3 gives 5, and any other idy
                // leaves types at the bean's default. The fenxiaoshang tab gives 2, and any other
                // tab gives 3.
                if (usertype.equals(UiUtils.getString(R.string.text_2176))) {
                    switch (idsBean.idy) {
                        case "0":
                            idsBean.types = "1";
                            break;
                        case "1":
                            idsBean.types = "4";
                            break;
                        case "2":
                            idsBean.types = "2";
                            break;
                        case "3":
                            idsBean.types = "5";
                            break;
                    }

                } else if (usertype.equals(UiUtils.getString(R.string.fenxiaoshang))) {
                    idsBean.types = "2";
                } else {
                    idsBean.types = "3";
                }
                if ("1".equals(adduser)) {
                    // Duplicate detection goes through YonghuInfoBean.equals, so what counts as
                    // already selected depends on that method.
                    if (!listIds.contains(idsBean)) {
                        listIds.add(idsBean);
                    }
                } else {
                    // Removal matches on member_uid, not on the whole bean.
                    for (int i = 0; i < listIds.size(); i++) {
                        if (listIds.get(i).member_uid.equals(id)) {
                            listIds.remove(i);
                        }
                    }
                }
            } else {

                // A null or empty userId changes nothing, but the counter below is still
                // refreshed.
                if (!TextUtils.isEmpty(id)) {
                    // Every other extra must split into at least as many parts as userId. E.g.
                    // userId "7,9" with userName "A,B" pairs 7 with A and 9 with B. split drops
                    // trailing empty parts, so an empty last field shortens its list.
                    List<String> idsA = new ArrayList<>(Arrays.asList(id.split(",")));
                    List<String> nameA = new ArrayList<>(Arrays.asList(userName.split(",")));
                    List<String> phoneA = new ArrayList<>(Arrays.asList(userPhone.split(",")));
                    List<String> timeA = new ArrayList<>(Arrays.asList(createTime.split(",")));
                    List<String> idyA = new ArrayList<>(Arrays.asList(idyPid.split(",")));
                    List<YonghuInfoBean> listContacts = new ArrayList<>();
                    listContacts.clear();
                    for (int i = 0; i < idsA.size(); i++) {
                        YonghuInfoBean idsBean = new YonghuInfoBean();
                        idsBean.id = "";
                        idsBean.idy = idyA.get(i);
                        idsBean.member_uid = idsA.get(i);
                        idsBean.uid = user.uid;
                        idsBean.member_name = nameA.get(i);
                        idsBean.member_phone = phoneA.get(i);
                        idsBean.addtime = timeA.get(i);
                        // Same types mapping as in the single-user branch.
                        if (usertype.equals(UiUtils.getString(R.string.text_2176))) {
                            switch (idsBean.idy) {
                                case "0":
                                    idsBean.types = "1";
                                    break;
                                case "1":
                                    idsBean.types = "4";
                                    break;
                                case "2":
                                    idsBean.types = "2";
                                    break;
                                case "3":
                                    idsBean.types = "5";
                                    break;
                            }

                        } else if (usertype.equals(UiUtils.getString(R.string.fenxiaoshang))) {
                            idsBean.types = "2";
                        } else {
                            idsBean.types = "3";
                        }
                        listContacts.add(idsBean);
                    }

                    // Applies the add-or-remove rule from the single-user branch to each parsed
                    // bean.
                    for (int i = 0; i < listContacts.size(); i++) {
                        if ("1".equals(adduser)) {
                            if (!listIds.contains(listContacts.get(i))) {
                                listIds.add(listContacts.get(i));
                            }
                        } else {
                            for (int j = 0; j < listIds.size(); j++) {
                                if (listIds.get(j).member_uid.equals(listContacts.get(i).member_uid)) {
                                    listIds.remove(j);
                                }
                            }
                        }
                    }
                }
            }
            // Reached for every broadcast, including ones that changed nothing.
            selectNumber.setText(UiUtils.getString(R.string.text_2174) + listIds.size() + UiUtils.getString(R.string.text_1225));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateActivity so the receiver does not outlive the
        // activity.
        unregisterReceiver(registerReceiver);
    }

    @Override
    public void onClick(View v) {
        // Only sureAdd is registered with this listener; the back icon has its own.
        switch (v.getId()) {
            case R.id.sureAdd:
                // Upload mode closes the screen only after the server reports success; selection
                // mode returns at once.
                if (addOrfenxiang == 1) {
                    if (qingdanOrQunzu == 0) {
                        xiazaiqingdanTwo();
                    } else {
                        xiazaiqingdan();
                    }
                } else {
                    Intent intent = new Intent();
                    // listIds is an ArrayList, so the cast holds; the selection is returned under
                    // key "data" with RESULT_OK.
                    intent.putExtra("data", (Serializable) listIds);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

}
