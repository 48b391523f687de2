/*
 * Shows a pickable list of users for a group screen and reports each pick to the rest of the app
 * by an in-package broadcast. The position argument given to newInstance decides the source. When
 * it equals the text_2176 string, requestUser loads group members and the add-user flow is
 * offered; otherwise requestList loads users by the idy code held in postIdy. Both loaders rebuild
 * the shared list field, reset the select-all state and hand the list to adapterYh, and the row
 * and select-all handlers flip isSelect on those same beans. Network callbacks arrive off the main
 * thread, so view updates are posted with PictureThreadUtils.runOnUiThread.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.KehuBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.KehuListBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.ListUtils;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.YonghuSelectAdapterTwo;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.UserIndoBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.AddUserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.UserinfoDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the list; the click listener it implements is shared by the add-more and select-all rows,
 * which onClick tells apart by view id.
 */
public class TeamSelectFragment extends BaseFragment implements View.OnClickListener {
    private AddUserDialog addUserDia;
    private UserinfoDialog userinfoDia;
    private YonghuSelectAdapterTwo adapterYh;
    /**
     * Copied from the position argument and compared against string resources to pick the data
     * source, so it must not be null once onCreateFragment has run.
     */
    private String positionType = "";
    private ImageView checkStatus;

    private LinearLayout addMoreUser;
    private RecyclerView recycler_view;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Whether the last select-all tap selected everything; reset to false on every successful
     * reload so the next tap starts by selecting.
     */
    private boolean isSelectAll = false;
    private LinearLayout nomessage;
    private LinearLayout selectAll;
    /**
     * Reset to 1 by both loaders unless they are called with isRxRefresh true; only requestList
     * sends it to the server.
     */
    private int mPage = 1;

    /**
     * Stores the position in the arguments bundle under the key read by onCreateFragment. Without
     * arguments positionType stays empty, which routes loading to requestList with postIdy 0;
     * arguments lacking the key would set positionType to null.
     */
    public static TeamSelectFragment newInstance(String position) {
        Bundle args = new Bundle();
        args.putString("position", position);
        TeamSelectFragment fragment = new TeamSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {

        if (getArguments() != null) {
            positionType = getArguments().getString("position");
        }
        // The user must be read before initView, because initView may call requestList at once and
        // that reads user.uid.
        user = UserUtils.getUser();
        // The third adapter argument is 1 only for the text_2176 position, the same test that
        // later routes loading to requestUser.
        if (positionType.equals(UiUtils.getString(R.string.text_2176))) {
            adapterYh = new YonghuSelectAdapterTwo(getActivity(), 1, 1);
        } else {
            adapterYh = new YonghuSelectAdapterTwo(getActivity(), 1, 0);

        }
        initView();
    }

    private void initView() {
        addMoreUser = findViewById(R.id.addMoreUser);
        swipeLayout = findViewById(R.id.swipeLayout);
        recycler_view = findViewById(R.id.recycler_view);
        selectAll = findViewById(R.id.selectAll);
        checkStatus = findViewById(R.id.checkStatus);
        nomessage = findViewById(R.id.nomessage);
        addMoreUser.setOnClickListener(this);
        selectAll.setOnClickListener(this);
        // The adapter is attached before any request is made, so each loader only has to pass it
        // the refilled list.
        recycler_view.setAdapter(adapterYh);
        swipeLayout = findViewById(R.id.swipeLayout);

        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // Pull-to-refresh repeats the routing of the first load below and passes false, so paging
        // restarts at 1.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (positionType.equals(UiUtils.getString(R.string.text_2176))) {
                    // Only the text_2176 source offers adding a user, so its row is shown here and
                    // hidden in the other branches. The spinner stops at once because requestUser
                    // shows its own loading dialog.
                    addMoreUser.setVisibility(View.VISIBLE);
                    swipeLayout.setRefreshing(false);
                    requestUser(false);
                } else {
                    if (positionType.equals(UiUtils.getString(R.string.fenxiaoshang))) {//选择分销商
                        // postIdy must be set before requestList, which sends it as idy and also
                        // maps it to each bean's types field.
                        postIdy = 2;
                        addMoreUser.setVisibility(View.GONE);
                        try {
                            requestList(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any position other than text_2176 and fenxiaoshang falls through to idy
                        // 0.
                        postIdy = 0;
                        addMoreUser.setVisibility(View.GONE);
                        try {
                            requestList(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        });
        // Built once and reused; its confirm hands the entered phone to searchPhone, which leads
        // to a details dialog and from there to adduser.
        addUserDia = new AddUserDialog(mContext);
        addUserDia.setOnConfirmListener(new AddUserDialog.OnConfirmListener() {


            @Override
            public void onConfirm(String phoneStr) {

                addUserDia.dismiss();

                searchPhone(phoneStr);

            }
        });
        // First load, with the same routing as the refresh listener above; it runs during
        // onCreateFragment rather than in lazyLoad.
        if (positionType.equals(UiUtils.getString(R.string.text_2176))) {
            requestUser(false);
        } else {
            if (positionType.equals(UiUtils.getString(R.string.fenxiaoshang))) {//选择分销商
                postIdy = 2;
                addMoreUser.setVisibility(View.GONE);
                try {
                    requestList(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                postIdy = 0;
                addMoreUser.setVisibility(View.GONE);
                try {
                    requestList(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        // Tapping a row toggles that bean's isSelect and broadcasts that one user's fields.
        // alluser is 2 here and 1 from initSelectAll; adduser is 1 when the row became selected
        // and 2 when it was cleared.
        adapterYh.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The position comes from the adapter, which was given this same list, so indexes
                // line up as long as setList follows each change to list.
                YonghuInfoBean yonghuInfoBean = list.get(position);
                Intent intent = new Intent("qunzu.adduser.mesage");
                // Setting the package limits delivery to receivers inside this app.
                intent.setPackage(getActivity().getPackageName());
                intent.putExtra("userId", yonghuInfoBean.member_uid);
                intent.putExtra("usertype", positionType);
                intent.putExtra("userName", yonghuInfoBean.member_name);
                intent.putExtra("userPhone", yonghuInfoBean.member_phone);
                intent.putExtra("createTime", yonghuInfoBean.addtime);
                intent.putExtra("idy", yonghuInfoBean.idy);
                intent.putExtra("alluser", "2");
                if (yonghuInfoBean.isSelect) {
                    list.get(position).isSelect = false;
                    // setList with the same list plus setAllsize makes the adapter redraw the rows
                    // with the new isSelect state.
                    adapterYh.setList(list);
                    adapterYh.setAllsize(list.size());
                    intent.putExtra("adduser", "2");
                    getActivity().sendBroadcast(intent);
                } else {
                    list.get(position).isSelect = true;
                    adapterYh.setList(list);
                    adapterYh.setAllsize(list.size());
                    intent.putExtra("adduser", "1");
                    getActivity().sendBroadcast(intent);
                }
            }
        });

    }


    /**
     * Toggles selection of every loaded row and sends one broadcast covering all of them. Each
     * field is gathered into a parallel list in list order, so position i in every extra refers to
     * the same user. The lists are built before the toggle, so both the select and the clear
     * broadcast carry every item. Example: with three rows and isSelectAll false, all three beans
     * become selected, the icon switches to xuanzhong and adduser is 1; a second tap clears all
     * three and sends adduser 2.
     */
    private void initSelectAll() {
        List<String> YidList = new ArrayList<>();
        List<String> YuserName = new ArrayList<>();
        List<String> YuserPhone = new ArrayList<>();
        List<String> YcreateTime = new ArrayList<>();
        List<String> Yidy = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            YidList.add(list.get(i).member_uid);
            YuserName.add(list.get(i).member_name);
            YuserPhone.add(list.get(i).member_phone);
            YcreateTime.add(list.get(i).addtime);
            Yidy.add(list.get(i).idy);
        }
        Intent intent = new Intent("qunzu.adduser.mesage");
        intent.setPackage(getActivity().getPackageName());
        // ListUtils.listToString turns each parallel list into one string extra.
        intent.putExtra("userId", ListUtils.listToString(YidList));
        intent.putExtra("usertype", positionType);

        intent.putExtra("userId", ListUtils.listToString(YidList));
        intent.putExtra("usertype", positionType);
        intent.putExtra("userName", ListUtils.listToString(YuserName));
        intent.putExtra("userPhone", ListUtils.listToString(YuserPhone));
        intent.putExtra("createTime", ListUtils.listToString(YcreateTime));
        intent.putExtra("idy", ListUtils.listToString(Yidy));
        intent.putExtra("alluser", "1");
        // isSelectAll reflects only select-all taps; single-row taps change isSelect but leave
        // this flag and its icon as they were.
        if (isSelectAll) {
            isSelectAll = false;
            checkStatus.setImageResource(R.drawable.weixuanzhong);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelect = false;
            }
            intent.putExtra("adduser", "2");
        } else {
            isSelectAll = true;
            checkStatus.setImageResource(R.drawable.xuanzhong);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isSelect = true;
            }
            intent.putExtra("adduser", "1");
        }
        // The broadcast goes out before the adapter is refreshed, and it is still sent when list
        // is empty, built from empty lists.
        getActivity().sendBroadcast(intent);
        adapterYh.setList(list);
        adapterYh.setAllsize(list.size());
    }

    /**
     * Result of the last phone search, passed into the details dialog.
     */
    private UserIndoBean beanUserinfo;

    /**
     * 根据手机号搜索用户
     */
    private void searchPhone(String phone) {
        // Looks up a user by phone for the current uid. On status 0 it parses data into
        // beanUserinfo and opens a details dialog whose confirm calls adduser; any other status
        // shows the server msg as a toast.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("uid", UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://api.shop.example/Api/group/phoneSearch";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                // Dialog dismissal and dialog creation below touch views, so the whole response is
                // handled inside this posted Runnable.
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                String data = jsonObject.optString("data");
                                Gson gson = new Gson();
                                // When data is absent, optString yields an empty string and Gson
                                // returns null for it, so no details dialog opens.
                                beanUserinfo = gson.fromJson(data, UserIndoBean.class);
                                //设置信息
                                if (beanUserinfo != null) {
                                    addUserDia.dismiss();
                                    userinfoDia = new UserinfoDialog(mContext, beanUserinfo);
                                    userinfoDia.show();
                                    userinfoDia.setOnConfirmListener(new UserinfoDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String memberUid, String memberPhone, String memberName, String IDY) {
                                            //添加账号
                                            adduser(memberUid, memberPhone, memberName, IDY);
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
            public void onError(String error) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        // Transport failures show the generic load_fail string instead of a server
                        // message.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });

    }

    /**
     * 添加账号
     */
    private void adduser(String memberUid, String memberPhone, String memberName, String idy) {
        // Adds the chosen user to the group for the current uid. It is only reached from the
        // details dialog's confirm, so userinfoDia is always set when the success branch dismisses
        // it.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("member_name", memberName);
            jsonObject.put("member_phone", memberPhone);
            jsonObject.put("member_uid", memberUid);
            jsonObject.put("idy", idy);
            jsonObject.put("uid", UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://api.shop.example/Api/group/groupMemberAdd";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {

                                userinfoDia.dismiss();
                                ToastUtils.showToastNew(msg, 1);
                                // After a successful add the member list is reloaded from page 1
                                // with requestUser, which also clears the select-all state.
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
            public void onError(String error) {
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
     * Logged-in user read in onCreateFragment; requestList uses its uid both in the request and as
     * each bean's uid.
     */
    User user;
    /**
     * Starts at 2, but both routing branches assign it before each requestList call.
     */
    private int postIdy = 2;
    /**
     * Shared model for the adapter, both loaders and both selection handlers; reloads clear and
     * refill this same instance rather than replacing it.
     */
    List<YonghuInfoBean> list = new ArrayList<>();

    /**
     * Loads users for the idy in postIdy and the current page, turning each KehuListBean into a
     * YonghuInfoBean. A non-empty result replaces list and resets select-all, an empty one swaps
     * the recycler for the nomessage view, and a null parse result shows the recycler. In each
     * case the adapter is handed list afterwards.
     */
    public void requestList(Boolean isRxRefresh) throws JSONException {
        if (!isRxRefresh) {
            mPage = 1;
        }
        // The refresh spinner is stopped as soon as the request is sent, not when it returns.
        swipeLayout.setRefreshing(false);
        String url = "https://api.shop.example/Api/user/userListALlIdy";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", user.uid);
        jsonObject.put("idy", postIdy);
        jsonObject.put("page", mPage);

        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // Parsing runs on the network callback thread; only the view work is posted to the
                // UI thread.
                KehuBean finalBean = JsonJiexiUtils.myFuwu(new KehuBean(), retBody);
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalBean != null) {
                            if (finalBean.getData().getUserList().size()>0){
                                nomessage.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                                list.clear();
                                isSelectAll = false;
                                checkStatus.setImageResource(R.drawable.weixuanzhong);
                                for (int i = 0; i < finalBean.getData().getUserList().size(); i++) {
                                    KehuListBean kehu=finalBean.getData().getUserList().get(i);
                                    YonghuInfoBean yh = new YonghuInfoBean();
                                    // id is set empty; uid is the logged-in user while member_uid
                                    // is the listed user's uid.
                                    yh.id = "";
                                    yh.idy = kehu.getIdy();
                                    yh.member_uid = kehu.getUid();
                                    yh.uid = user.uid;
                                    yh.member_name = kehu.getUsername();
                                    yh.member_phone = kehu.getPhone();
                                    yh.addtime = kehu.getAddtime();
                                    // types follows postIdy: idy 2 gives 2, and idy 0 or any other
                                    // value gives 3.
                                    switch (postIdy) {
                                        case 0:
                                            yh.types = "3";
                                            break;
                                        case 2:
                                            yh.types = "2";
                                            break;
                                        default:
                                            yh.types = "3";
                                            break;
                                    }
                                    list.add(yh);
                                }
                            }else {
                                recycler_view.setVisibility(View.GONE);
                                nomessage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            nomessage.setVisibility(View.GONE);
                            recycler_view.setVisibility(View.VISIBLE);
                        }

                        adapterYh.setList(list);
                        adapterYh.setAllsize(list.size());
                    }
                });
            }

            @Override
            public void onError(String error) {
                dismissLoadingDialog();
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure only a load_fail toast is shown and the current rows stay on
                        // screen.
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });

    }

    /**
     * 请求客户数据
     */
    private void requestUser(boolean isRxRefresh) {
        // Loads the current user's group members; unlike requestList it shows a loading dialog and
        // sends no page number. On status 0 it rebuilds list from data.list and toggles recycler
        // and nomessage by size; other statuses toast the server msg and leave list unchanged.
        showLoadingDialog();
        if (!(isRxRefresh)) {
            mPage = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserUtils.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = "https://api.shop.example/Api/group/memberUserList";
        OkHttpClientUtil.createAsycHttpPost(url, String.valueOf(jsonObject), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                PictureThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(retBody);
                            int status = jsonObject.optInt("status");
                            String msg = jsonObject.optString("msg");
                            if (status == 0) {
                                list.clear();
                                isSelectAll = false;
                                checkStatus.setImageResource(R.drawable.weixuanzhong);
                                // Each element is turned back into a string and parsed by Gson so
                                // its fields map by name onto YonghuInfoBean; null results are
                                // skipped.
                                JSONArray dataArray = jsonObject.optJSONObject("data").optJSONArray("list");
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject jsonObject1 = dataArray.getJSONObject(i);
                                    String objstr = jsonObject1.toString();
                                    Gson gson = new Gson();
                                    YonghuInfoBean yonghuInfoBean = gson.fromJson(objstr, YonghuInfoBean.class);
                                    if (yonghuInfoBean != null) {
                                        list.add(yonghuInfoBean);
                                    }
                                }
                                adapterYh.setList(list);
                                adapterYh.setAllsize(list.size());
                                if (list.size() > 0) {
                                    recycler_view.setVisibility(View.VISIBLE);
                                    nomessage.setVisibility(View.GONE);
                                } else {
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
            public void onError(String error) {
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



    @Override
    protected int getLayoutId() {
        // This layout must provide every id looked up in initView.
        return R.layout.team_select_fragment;
    }

    @Override
    protected void lazyLoad() {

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
        // addMoreUser opens the phone dialog that starts the add flow, and selectAll runs
        // initSelectAll; other ids are ignored.
        switch (v.getId()) {

            case R.id.addMoreUser:
                addUserDia.show();
                break;
            case R.id.selectAll:
                initSelectAll();
                break;
            default:
                break;
        }
    }
}
