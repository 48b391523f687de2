/*
 * Screen for creating a group task or, when launched with isModify true, viewing and editing an
 * existing one together with its member list. onCreateActivity reads the launch extras, seeds
 * listYh with the signed-in user, builds the views, and in modify mode fetches the details; those
 * details replace listYh and decide whether the viewer gets creator controls or leave controls.
 * Member changes all pass through listYh. Picks returned from AddChengyuanActivity are appended
 * and, in modify mode, posted back at once, while the bottom button creates, deletes or leaves
 * depending on mode and on whether the current user is the creator. Every network callback
 * switches to the UI thread, closes the loading dialog and treats a status of 0 as success.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.content.Context;
import android.content.Intent;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.YonghuSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.XiangmuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SureTuichuDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateQunzuActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built in onCreateActivity with mode argument 0 for a new task or 3 for an existing one. It
     * must exist before initView binds it to the RecyclerView.
     */
    private YonghuSelectAdapter adapterYh;

    /**
     * Single source of truth for members: the adapter displays it, every save request serialises
     * it, and the member count label is recomputed from its size after each change.
     */
    private List<YonghuInfoBean> listYh = new ArrayList<>();

    private User user;
    private int idy;

    private ImageView iv_back;
    private TextView middletitle, edittext, createUsername, chengyuanNumber, createTime;
    private TextView xiangmu_number;
    private EditText xiangmuName, xiangmuInfo;
    private TextView sureAdd;
    private LinearLayout modifyInfoLay, deleteCyLay, addUser;


    private RecyclerView recycler_view;

    /**
     * Launch helper whose three extra keys must match the ones read in onCreateActivity. Callers
     * building their own Intent must also supply "id" and "title", because getStringExtra returns
     * null for a missing key and that null replaces the field defaults.
     */
    public static void start(Context context, boolean isModify, String id, String title) {
        Intent starter = new Intent(context, CreateQunzuActivity.class);
        starter.putExtra("isModify", isModify);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    /**
     * Defaults only. onCreateActivity overwrites all three from the Intent before anything reads
     * them.
     */
    private boolean isModify = false;
    private String id = "0";
    private String title = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_qunzu;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_2187));
        // Extras are read first because isModify selects the adapter mode just below and later
        // steers initView, onClick and onRestart.
        isModify = getIntent().getBooleanExtra("isModify", false);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        if (!isModify) {
            /**
             * 新建
             */
            adapterYh = new YonghuSelectAdapter(this, 0, 1);
        } else {
            /**
             * 查看
             */
            adapterYh = new YonghuSelectAdapter(this, 3, 1);
        }

        // user is dereferenced immediately, so this screen assumes a signed-in user is available.
        user = UserUtils.getUser();
        // The current user counts as creator until a detail response replaces these two values
        // with the project's real creator.
        creatorUid = user.uid;
        creatorName = user.username;

        // Seeds the list with the current user as its only member, with type "0" and blank id and
        // addtime. In modify mode this entry is discarded when requestXiangmuInfo clears listYh.
        YonghuInfoBean bean = new YonghuInfoBean();
        bean.id = "";
        bean.idy = "" + user.idy;
        bean.member_uid = user.uid;
        bean.uid = user.uid;
        bean.member_name = user.username;
        bean.member_phone = user.phone;
        bean.addtime = "";
        bean.types = "0";
        listYh.add(bean);
        idy = user.idy;
        // initView binds adapterYh and listYh, so it must run after both are prepared above. The
        // detail request comes after it because its callback writes into the views found there.
        initView();
        if (isModify) {
            /**
             * 详情接口
             */
            requestXiangmuInfo();
        }
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        middletitle = findViewById(R.id.middletitle);
        edittext = findViewById(R.id.edittext);
        modifyInfoLay = findViewById(R.id.modifyInfoLay);
        createTime = findViewById(R.id.createTime);
        createUsername = findViewById(R.id.createUsername);
        sureAdd = findViewById(R.id.sureAdd);
        deleteCyLay = findViewById(R.id.deleteCyLay);
        xiangmu_number = findViewById(R.id.xiangmu_number);
        chengyuanNumber = findViewById(R.id.chengyuanNumber);
        xiangmuName = findViewById(R.id.xiangmuName);
        xiangmuInfo = findViewById(R.id.xiangmuInfo);
        addUser = findViewById(R.id.addUser);
        recycler_view = findViewById(R.id.recycler_view);

        // All five clickable views funnel into onClick, which switches on the view id.
        addUser.setOnClickListener(this);
        deleteCyLay.setOnClickListener(this);
        sureAdd.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        edittext.setOnClickListener(this);

        recycler_view.setAdapter(adapterYh);
        // The adapter receives the member count and the creator uid along with the list. This pair
        // is passed again after every list change below.
        adapterYh.setAllsize(listYh.size(), creatorUid);
        adapterYh.setList(listYh);

        // The literal 1 matches the single seeded member. Later updates use listYh.size() instead.
        chengyuanNumber.setText(UiUtils.getString(R.string.text_2192) + "(1" + UiUtils.getString(R.string.text_2207) + ")");

        // Handles the per-row delete button by dropping entries whose member_uid equals the tapped
        // item's. This only changes the local list: nothing is sent here, and the change reaches
        // the server with the next request that serialises listYh.
        adapterYh.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.deleteUser:
                        YonghuInfoBean item = (YonghuInfoBean) adapter.getItem(position);
                        Log.e("zyLog", "需要删除的名字==" + item.member_name);
                        for (int j = 0; j < listYh.size(); j++) {
                            if (item.member_uid.equals(listYh.get(j).member_uid)) {
                                listYh.remove(j);
                            }
                        }
                        adapterYh.setList(listYh);
                        adapterYh.setAllsize(listYh.size(), creatorUid);
                        chengyuanNumber.setText(UiUtils.getString(R.string.text_2192) + "(" + listYh.size() + UiUtils.getString(R.string.text_2207) + ")");
                        break;
                }
            }
        });

        // New task: the info block and member-deletion entry are hidden and the bottom button
        // becomes a filled confirm button.
        if (!isModify) {
            /**
             * 新建
             */
            middletitle.setText(UiUtils.getString(R.string.text_2184));
            modifyInfoLay.setVisibility(View.GONE);
            deleteCyLay.setVisibility(View.GONE);
            sureAdd.setText(UiUtils.getString(R.string.ykfsdk_ykf_determine));
            sureAdd.setBackground(getResources().getDrawable(R.drawable.yuan_18dp_run));
            sureAdd.setTextColor(getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE, so the edit button keeps its layout space.
            edittext.setVisibility(View.INVISIBLE);
        } else {
            // Existing task: these are only initial settings. requestXiangmuInfo later hides or
            // shows deleteCyLay and edittext according to whether the viewer created the task.
            middletitle.setText(title);
            modifyInfoLay.setVisibility(View.VISIBLE);
            deleteCyLay.setVisibility(View.VISIBLE);
            sureAdd.setBackground(getResources().getDrawable(R.drawable.yuan_18dp));
            sureAdd.setTextColor(getResources().getColor(R.color.colorE01D1C));
            edittext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 项目创建和修改人员安排
     */
    private void createXiangmu(String name, String synopsis) {
        showLoadingDialog();
        JSONObject json = new JSONObject();
        try {
            // id is sent as received from the launch Intent, in both create and modify use.
            json.put("id", id);
            json.put("title", name);
            json.put("synopsis", synopsis);
            // Owner fields come from the current user, unlike createXiangmu2, which sends the
            // stored creator.
            json.put("uid", UserUtils.getUserId());
            json.put("username", UserUtils.getUser().username);

            // Each member becomes an object whose "type" key carries the bean's types field. The
            // same shape is built in createXiangmu2.
            JSONArray array = new JSONArray();
            for (int i = 0; i < listYh.size(); i++) {
                JSONObject jsonY = new JSONObject();
                jsonY.put("uid", listYh.get(i).member_uid);
                jsonY.put("type", listYh.get(i).types);
                jsonY.put("idy", listYh.get(i).idy);
                jsonY.put("member_name", listYh.get(i).member_name);
                jsonY.put("member_phone", listYh.get(i).member_phone);
                jsonY.put("addtime", listYh.get(i).addtime);
                array.put(jsonY);
            }
            json.put("member_json", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is posted as its string form. The callback below does all UI work inside
        // runOnUiThread.
        OkHttpClientUtil.createAsycHttpPost("https://shop.example/Api/group/groupTaskAdd",
                String.valueOf(json),
                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(String retBody) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject object = new JSONObject(retBody);
                                    int status = object.optInt("status");
                                    String msg = object.optString("msg");
                                    if (status == 0) {
                                        JSONObject data = object.optJSONObject("data");
                                        // These locals shadow the id and title fields; they hold
                                        // the server's values for the saved task.
                                        String id = data.optString("id");
                                        String title = data.optString("title");
                                        String number = data.optString("number");
                                        // When editing, the caller gets back=150 and the typed
                                        // name as its result. When creating, the task's list
                                        // screen is opened with the returned id, title and number.
                                        if (isModify) {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1175), 1);
                                            Intent intent = new Intent();
                                            intent.putExtra("back", 150);
                                            intent.putExtra("names", name);
                                            setResult(RESULT_OK, intent);
                                        } else {
                                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2251), 1);
                                            QunzuQingdanActivity.start(CreateQunzuActivity.this, title, id, number, UserUtils.getUserId());
                                        }
                                        // Both success branches close this screen; on a non-zero
                                        // status it stays open and shows the server message.
                                        finish();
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
    }

    /**
     * 项目编辑人员安排
     */
    private void createXiangmu2(String title, String synopsis) {
        showLoadingDialog();
        JSONObject json = new JSONObject();
        try {
            // Same endpoint and body shape as createXiangmu, but uid and username come from
            // creatorUid and creatorName. The task's creator therefore stays in the request even
            // when a non-creator adds members.
            json.put("id", id);
            json.put("title", title);
            json.put("synopsis", synopsis);
            json.put("uid", creatorUid);
            json.put("username", creatorName);

            JSONArray array = new JSONArray();
            for (int i = 0; i < listYh.size(); i++) {
                JSONObject jsonY = new JSONObject();
                jsonY.put("uid", listYh.get(i).member_uid);
                jsonY.put("type", listYh.get(i).types);
                jsonY.put("idy", listYh.get(i).idy);
                jsonY.put("member_name", listYh.get(i).member_name);
                jsonY.put("member_phone", listYh.get(i).member_phone);
                jsonY.put("addtime", listYh.get(i).addtime);
                array.put(jsonY);
            }
            json.put("member_json", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://shop.example/Api/group/groupTaskAdd",
                String.valueOf(json),
                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(String retBody) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject object = new JSONObject(retBody);
                                    int status = object.optInt("status");
                                    String msg = object.optString("msg");
                                    if (status == 0) {
                                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2005), 1);
                                        // Instead of finishing, success reloads the details, which
                                        // replaces listYh with the server's member list and
                                        // refreshes the labels.
                                        requestXiangmuInfo();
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
    }

    /**
     * 项目删除
     */
    private void deleteXiangmu() {
        showLoadingDialog();
        JSONObject json = new JSONObject();
        try {
            // Deletion needs only the task id.
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://shop.example/Api/group/groupTaskDel",
                String.valueOf(json),
                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(String retBody) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject object = new JSONObject(retBody);
                                    int status = object.optInt("status");
                                    String msg = object.optString("msg");
                                    if (status == 0) {
                                        ToastUtils.showToastNew(msg, 1);
                                        Intent intent = new Intent();
                                        // back=100 is the same result code that deleteChengyuans
                                        // returns after the current user leaves.
                                        intent.putExtra("back", 100);
                                        setResult(RESULT_OK, intent);
                                        finish();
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
    }

    /**
     * Null until a detail request succeeds. While it is null, the bottom button does nothing in
     * modify mode.
     */
    private XiangmuInfoBean beanInfo;
    private String creatorUid = "";
    private String creatorName = "";

    /**
     * 获取项目详情
     */
    private void requestXiangmuInfo() {
        // Called from onCreateActivity, from onRestart and after createXiangmu2 succeeds. Each
        // successful call rebuilds the member list and creator state from scratch.
        showLoadingDialog();
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://shop.example/Api/group/groupTaskDetails",
                String.valueOf(json),
                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(String retBody) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject object = new JSONObject(retBody);
                                    int status = object.optInt("status");
                                    String msg = object.optString("msg");
                                    if (status == 0) {
                                        // The data node is taken as a string and handed to Gson,
                                        // which maps it onto XiangmuInfoBean.
                                        String data = object.optString("data");
                                        Gson gson = new Gson();
                                        beanInfo = gson.fromJson(data, XiangmuInfoBean.class);
                                        if (beanInfo != null) {
                                            //1、更新界面，2、更新当前成员列表，3、更新底部操作（成员删除，项目编辑，或者退出项目）
                                            listYh.clear();
                                            // The creator fields are refreshed here, so later
                                            // saves and the member-deletion screen use the
                                            // server's creator.
                                            creatorUid = beanInfo.uid;
                                            creatorName = beanInfo.username;
                                            xiangmu_number.setText(beanInfo.number);
                                            xiangmuName.setText(beanInfo.title);
                                            xiangmuInfo.setText(beanInfo.synopsis);
                                            createUsername.setText(beanInfo.username);

                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                            if (TextUtils.isEmpty(beanInfo.addtime)) {
                                                createTime.setText("");
                                            } else {
                                                // addtime is in seconds
                                                createTime.setText(simpleDateFormat.format(new Date(Long.parseLong(beanInfo.addtime+"000"))));
                                            }
                                            // The count label uses the server's member array size,
                                            // which equals listYh.size() once the loop below
                                            // finishes.
                                            chengyuanNumber.setText(UiUtils.getString(R.string.text_2192) + "(" + beanInfo.member_json.size() + UiUtils.getString(R.string.text_2207) + ")");
                                            for (int i = 0; i < beanInfo.member_json.size(); i++) {
                                                XiangmuInfoBean.Menber_json member = beanInfo.member_json.get(i);
                                                YonghuInfoBean bean = new YonghuInfoBean();
                                                bean.id = "";
                                                bean.idy = member.idy;
                                                bean.member_uid = member.uid;
                                                // uid is set to the viewer's own uid for every row,
                                                // while member_uid carries each member's own uid.
                                                bean.uid = user.uid;
                                                bean.member_name = member.member_name;
                                                bean.member_phone = member.member_phone;
                                                bean.addtime = member.addtime;
                                                bean.types = member.type;
                                                listYh.add(bean);
                                            }
                                            adapterYh.setList(listYh);
                                            adapterYh.setAllsize(listYh.size(), creatorUid);
                                            // Adding members is offered to creators and
                                            // non-creators alike.
                                            addUser.setVisibility(View.VISIBLE);
                                            // The creator gets the member-deletion entry, the edit
                                            // button, editable fields and the text_2209 label.
                                            // Other members get read-only fields and the text_2228
                                            // label. In onClick the same comparison makes the
                                            // bottom button delete the task for the creator and
                                            // open the leave dialog for everyone else.
                                            if (beanInfo.uid.equals(UserUtils.getUserId())) {
                                                /**
                                                 * 我是创建者
                                                 */
                                                deleteCyLay.setVisibility(View.VISIBLE);
                                                edittext.setVisibility(View.VISIBLE);
                                                xiangmuName.setFocusable(true);
                                                xiangmuInfo.setFocusable(true);
                                                sureAdd.setText(UiUtils.getString(R.string.text_2209));
                                            } else {
                                                deleteCyLay.setVisibility(View.GONE);
                                                edittext.setVisibility(View.GONE);
                                                xiangmuName.setFocusable(false);
                                                xiangmuInfo.setFocusable(false);
                                                sureAdd.setText(UiUtils.getString(R.string.text_2228));
                                            }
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
    }

    /**
     * Posts the given member array to the member-deletion endpoint. The leave path passes the
     * members that remain after removing the current user, not the ones being removed.
     */
    private void deleteChengyuans(JSONArray arr) {
        showLoadingDialog();
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("member_json", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpClientUtil.createAsycHttpPost("https://shop.example/Api/group/memberDel",
                String.valueOf(json),
                new OkHttpClientUtil.IOkHttpClientCallBack() {
                    @Override
                    public void onSuccessful(String retBody) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                                try {
                                    JSONObject object = new JSONObject(retBody);
                                    int status = object.optInt("status");
                                    String msg = object.optString("msg");
                                    if (status == 0) {
                                        ToastUtils.showToastNew(msg, 1);
                                        Intent intent = new Intent();
                                        // On success the caller receives back=100 and this screen
                                        // closes.
                                        intent.putExtra("back", 100);
                                        setResult(RESULT_OK, intent);
                                        finish();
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.addUser:
                // Request code 100 is the one onActivityResult checks before reading the picked
                // members.
                Intent intent2 = new Intent(CreateQunzuActivity.this, AddChengyuanActivity.class);
                intent2.putExtra("addOrfenxiang", 0);
                intent2.putExtra("qingdanOrQunzu", 1);
                startActivityForResult(intent2, 100);
                break;
            case R.id.sureAdd:
                // The bottom button's meaning depends on mode. New: create the task. Existing:
                // delete it if the viewer is the creator, otherwise leave it.
                if (!isModify) {
                    /**
                     * 新建
                     */
                    String name = xiangmuName.getText().toString().trim();
                    String synopsis = xiangmuInfo.getText().toString().trim();
                    // An empty trimmed name blocks the request and shows a prompt; an empty
                    // synopsis is allowed.
                    if (!TextUtils.isEmpty(name)) {
                        createXiangmu(name, synopsis);
                    } else {
                        ToastUtils.showToastNew(UiUtils.getString(R.string.text_2092), 0);
                    }
                } else {
                    /**
                     * 修改
                     */
                    if (beanInfo == null) {
                        break;
                    }
                    if (beanInfo.uid.equals(UserUtils.getUserId())) {
                        deleteXiangmu();
                    } else {
                        SureTuichuDialog sureTuichuDialog = new SureTuichuDialog(CreateQunzuActivity.this);
                        sureTuichuDialog.show();
                        sureTuichuDialog.setOnConfirmListener(new SureTuichuDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(String name) {
                                // After the user confirms, entries with the current user's uid are
                                // taken out of listYh first. The array built next therefore lists
                                // the remaining members.
                                for (int j = 0; j < listYh.size(); j++) {
                                    if (UserUtils.getUserId().equals(listYh.get(j).member_uid)) {
                                        listYh.remove(j);
                                    }
                                }
                                JSONArray array = new JSONArray();
                                // Unlike the save requests, these member objects carry no "idy"
                                // key.
                                for (int i = 0; i < listYh.size(); i++) {
                                    JSONObject jsonY = new JSONObject();
                                    try {
                                        jsonY.put("uid", listYh.get(i).member_uid);
                                        jsonY.put("type", listYh.get(i).types);
                                        jsonY.put("member_name", listYh.get(i).member_name);
                                        jsonY.put("member_phone", listYh.get(i).member_phone);
                                        jsonY.put("addtime", listYh.get(i).addtime);
                                        array.put(jsonY);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                deleteChengyuans(array);
                            }
                        });
                    }
                }
                break;
            // The edit button saves through createXiangmu, so in modify mode a successful edit
            // returns back=150 with the new name and closes the screen.
            case R.id.edittext:
                String name2 = xiangmuName.getText().toString().trim();
                String synopsis2 = xiangmuInfo.getText().toString().trim();
                if (!TextUtils.isEmpty(name2)) {
                    createXiangmu(name2, synopsis2);
                } else {
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2092), 0);
                }
                break;
            case R.id.deleteCyLay:
                // Started without expecting a result. Any deletions made there show up here
                // through the detail reload in onRestart.
                Intent intent = new Intent(CreateQunzuActivity.this, DeleteChengyuanActivity.class);
                intent.putExtra("ids", id);
                intent.putExtra("createUid", creatorUid);
                Log.e("zuLog", "传递过去的id==" + id);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen in modify mode refetches the details, so changes made in the
        // member screens are shown.
        if (isModify) {
            /**
             * 详情接口
             */
            requestXiangmuInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when it is RESULT_OK, carries data and answers request code 100
        // from the add-member button.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (requestCode == 100) {
                    if (data != null) {
                        // The picked members arrive as a serializable list under the "data" key,
                        // and the cast to List<YonghuInfoBean> is unchecked.
                        List<YonghuInfoBean> list = (List<YonghuInfoBean>) data.getSerializableExtra("data");
                        Log.e("zyLog", "选择用户的返回值==" + (list != null ? list.size() : 0));
                        if (list != null) {
                            for (int i = 0; i < list.size(); i++) {
                                // Duplicates are filtered with List.contains, so what counts as a
                                // duplicate is whatever YonghuInfoBean.equals decides.
                                if (!listYh.contains(list.get(i))) {
                                    listYh.add(list.get(i));
                                }
                            }
                            adapterYh.setList(listYh);
                            adapterYh.setAllsize(listYh.size(), creatorUid);
                            chengyuanNumber.setText(UiUtils.getString(R.string.text_2192) + "(" + listYh.size() + UiUtils.getString(R.string.text_2207) + ")");
                            String name = xiangmuName.getText().toString().trim();
                            String synopsis = xiangmuInfo.getText().toString().trim();
                            // In modify mode the enlarged list is saved at once with the current
                            // field text. In create mode it waits until the bottom button is
                            // pressed.
                            if (isModify) {
                                createXiangmu2(name, synopsis);
                            }
                        }
                    }
                }
            }
        }
    }
}
