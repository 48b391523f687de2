/*
 * Shows the current user's group members as a list with a count header, and lets the user add a
 * member by phone number. Pull-to-refresh and a successful add both call requestUser, which posts
 * the user id, rebuilds the shared `list` and switches between the list and the empty placeholder.
 * Adding takes two requests in order. searchPhone looks the phone up and opens an info dialog, and
 * confirming that dialog calls adduser, which relies on `userinfoDia` set by the search. Every
 * request shows the loading dialog first, and its callback hands UI work to the main thread, where
 * the dialog is dismissed.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.QunzuListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.YonghuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.UserIndoBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.AddUserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.UserinfoDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the two header rows itself. The dialogs are built once in initView, except
 * the info dialog, which is rebuilt for each successful search.
 */
public class TeamFragment extends BaseFragment implements View.OnClickListener {
    private String title;
    private int mPage = 1;
    private RecyclerView recycler_view;
    private YonghuAdapter adapter;
    private SwipeRefreshLayout swipeLayout;
    private LinearLayout newChengyuan,workQunzu;
    /**
     * Owned by this fragment and refilled in place on each successful load. The same instance is
     * then handed to the adapter.
     */
    List<YonghuInfoBean> list = new ArrayList<>();
    private AddUserDialog addUserDia;
    /**
     * Assigned only when a phone search succeeds. adduser dismisses it, so adduser must only run
     * from this dialog's confirm callback.
     */
    private UserinfoDialog userinfoDia;

    private UserIndoBean beanUserinfo;
    private LinearLayout qunzuLay,nomessage;
    private TextView textAlluser;
    /**
     * The title travels through the fragment arguments, so it can be read back in
     * onCreateFragment.
     */
    public static TeamFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        TeamFragment fragment = new TeamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.team_fragment;
    }

    /**
     * Left empty because the first load already starts in onCreateFragment.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        // The adapter must exist before initView, because initView attaches it to the
        // RecyclerView.
        adapter = new YonghuAdapter(getActivity());
        initView();
        requestUser(false);

    }
    private void initView() {
        UserUtils.getUser();

        qunzuLay = (LinearLayout) findViewById(R.id.qunzuLay);
        textAlluser = (TextView) findViewById(R.id.textAlluser);
        newChengyuan = (LinearLayout) findViewById(R.id.newChengyuan);
        workQunzu = (LinearLayout) findViewById(R.id.workQunzu);
        nomessage = (LinearLayout) findViewById(R.id.nomessage);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);

        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        // 设置颜色
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // A refresh always reloads from the first page. The swipe spinner is cleared straight
        // away, so only the loading dialog shows progress while the request runs.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestUser(false);
                swipeLayout.setRefreshing(false);
            }
        });

        newChengyuan.setOnClickListener(this);
        workQunzu.setOnClickListener(this);

        addUserDia = new AddUserDialog(mContext);
        // The text confirmed in the add dialog is treated as a phone number and passed to the
        // search.
        addUserDia.setOnConfirmListener(new AddUserDialog.OnConfirmListener() {

            @Override
            public void onConfirm(String s) {
                searchPhone(s);
            }
        });

    }
    /**
     * Posts the phone number with the current user id. A status of 0 means a match was found: the
     * data object becomes a UserIndoBean, the input dialog closes and an info dialog opens. Any
     * other status shows the server message and leaves the input dialog open, so the user can try
     * again.
     */
    private void searchPhone(String ps) {
        showLoadingDialog();
        JSONObject map = new JSONObject();
        {
            // A JSONException from put is only logged, and the request is still sent with whatever
            // fields were added.
            try {
                map.put("phone",ps);
                map.put("uid", UserUtils.getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = "https://www.shop.example/Api/group/phoneSearch";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(map), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // The HTTP callback may arrive off the main thread, so dialog and toast work is
                // posted to the UI thread.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject obj = new JSONObject(retBody);
                            int status = obj.optInt("status");
                            String msg = obj.optString("msg");

                            if (status == 0) {
                                String data = obj.optString("data");  
                                // optString returns an empty string when "data" is missing, and
                                // Gson returns null for empty input, so the null check then skips
                                // opening the dialog.
                                beanUserinfo = new Gson().fromJson(data, UserIndoBean.class);  
                                if (beanUserinfo!=null){
                                    addUserDia.dismiss();
                                    userinfoDia = new UserinfoDialog(mContext,beanUserinfo);
                                    userinfoDia.show();
                                    // The listener is attached after show(), which works because
                                    // it only fires when the user confirms.
                                    userinfoDia.setOnConfirmListener(new UserinfoDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String uid, String phone, String username, String idy) {
                                            // Passes the member fields chosen in the info dialog
                                            // on to the add request.
                                            adduser(uid,phone,username,idy);
                                        }
                                    });
                                }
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
            public void onError(String errorMsg) {
                // On a transport error the loading dialog is dismissed and a generic load-failure
                // toast is shown.
                Log.e("zyLog", "请求报错==" + errorMsg);
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }
    /**
     * Sends the member's uid, phone, name and idy along with the current user's id. On status 0 it
     * closes the info dialog, shows the server message and reloads the member list, so the new
     * member appears in the list and in the count. On any other status only the message is shown
     * and the info dialog stays open.
     */
    private void adduser(String memberUid, String memberPhone, String memberName, String idy) {
        showLoadingDialog();
        JSONObject map = new JSONObject();
        {
            try {
                map.put("member_name",memberName);
                map.put("member_phone",memberPhone);
                map.put("member_uid",memberUid);
                map.put("idy",idy);
                map.put("uid", UserUtils.getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = "https://www.shop.example/Api/group/groupMemberAdd";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(map), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject obj = new JSONObject(retBody);
                            int status = obj.optInt("status");
                            String msg = obj.optString("msg");

                            if (status == 0) {
                                userinfoDia.dismiss();
                                ToastUtils.showToastNew(msg, 1);
                                requestUser(false);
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
            public void onError(String errorMsg) {
                // A transport error here only dismisses the loading dialog, and no message is
                // shown.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }
    /**
     * Only uid is posted, so each call replaces the whole member list and does not fetch a single
     * page.
     */
    private void requestUser(boolean isLoadmore) {
        showLoadingDialog();
        if (!isLoadmore) {
            mPage = 1;
        }
        JSONObject map = new JSONObject();
        {
            try {
                map.put("uid", UserUtils.getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String url = "https://www.shop.example/Api/group/memberUserList";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(map), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject obj = new JSONObject(retBody);
                            int status = obj.optInt("status");
                            String msg = obj.optString("msg");

                            if (status == 0) {
                                // The list is cleared before refilling, so a refresh or a reload
                                // after an add does not duplicate rows.
                                list.clear();
                                JSONObject json = obj.optJSONObject("data");
                                // If "data" or "list" is missing, the loop does not run and the
                                // list stays empty, which then shows the placeholder.
                                JSONArray listarr = json == null ? null : json.optJSONArray("list");

                                for (int i = 0; listarr != null && i < listarr.length(); i++) {
                                    String s = listarr.getJSONObject(i).toString();
                                    YonghuInfoBean bean = new Gson().fromJson(s, YonghuInfoBean.class);
                                    // A null bean is skipped, so the count matches the rows
                                    // actually added.
                                    if (bean != null) {
                                        list.add(bean);
                                    }
                                } 
                                // The header shows the label followed by the count. For example,
                                // with 3 members the text ends in " (3)".
                                textAlluser.setText(UiUtils.getString(R.string.text_2179)+" ("+list.size()+")");
                                adapter.setList(list);
                                adapter.setListSize(list.size());

                                // Exactly one of the two views is visible: the RecyclerView when
                                // there are rows, otherwise the nomessage placeholder.
                                if (list.size()>0){
                                    recycler_view.setVisibility(View.VISIBLE);
                                    nomessage.setVisibility(View.GONE);
                                }else {
                                    recycler_view.setVisibility(View.GONE);
                                    nomessage.setVisibility(View.VISIBLE);
                                }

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
            public void onError(String errorMsg) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                    }
                });
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // The add row opens the phone-entry dialog, and the other row opens the group list screen.
        switch (v.getId()) {
            case R.id.newChengyuan:
                addUserDia.show();
                break;
            case R.id.workQunzu:
                QunzuListActivity.start(getActivity());
                break;

        }
    }
}
