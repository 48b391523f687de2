/*
 * Lets the user remove members from a group. requestChengyuan posts the group id from the intent,
 * turns each returned member into a YonghuInfoBean, leaves out the signed-in user, and shows the
 * rest as selectable rows. Item taps and the select-all toggle set isSelect on the shared listYh.
 * The delete button works out which members are left, prompts a SureDeleteDialog, and on
 * confirmation deleteChengyuans posts that list and then reloads. The id and createUid extras must
 * be read before the first request, because every request and adapter call uses them.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.adapter.YonghuSelectAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.XiangmuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.YonghuInfoBean;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.dialog.SureDeleteDialog;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeleteChengyuanActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout selectAll;//全选
    private ImageView checkStatus;//选中状态
    /**
     * Select-all toggle state; only initSelectAll flips it, and single item taps leave it
     * unchanged.
     */
    private boolean isSelectAll = false;
    private TextView deleteCy;


    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recycler_view;
    private YonghuSelectAdapter adapterYh;
    private int idy;
    private LinearLayout nomessage;
    private User user;
    /**
     * Group id sent as "id" in both the list and delete requests; it is read from the "ids" intent
     * extra.
     */
    private String id = "";//群组id
    /**
     * Rows currently shown, excluding the signed-in user; each row's isSelect flag is the only
     * record of the selection.
     */
    List<YonghuInfoBean>listYh=new ArrayList<>();
    /**
     * Copy of listYh minus the selected members, meaning the members that will remain; it is
     * rebuilt on each load and on each delete click.
     */
    List<YonghuInfoBean>listYhdelete=new ArrayList<>();
    /**
     * member_uid values of the selected rows, collected again from scratch on each delete click.
     */
    private List<String> selectIds = new ArrayList<>();//选中成员的id
    /**
     * Passed with the row count to the adapter's setAllsize on every refresh of the list.
     */
    private String createUid="";//群主id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_chengyuan;

    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        // Both extras must be set by the caller; id becomes the request body and createUid goes to
        // the adapter.
        id = getIntent().getStringExtra("ids");
        createUid = getIntent().getStringExtra("createUid");
        initToolbar(UiUtils.getString(R.string.text_2208));
        // The user is dereferenced at once, so a stored user must exist before this screen opens.
        user = UserUtils.getUser();
        idy = user.idy;
        // The adapter is created before initView because initView attaches it to the RecyclerView.
        adapterYh=new YonghuSelectAdapter(this,1,1);
        initView();
        requestChengyuan();

    }

    private void initView() {
        selectAll = findViewById(R.id.selectAll);
        swipeLayout = findViewById(R.id.swipeLayout);
        recycler_view = findViewById(R.id.recycler_view);
        nomessage = findViewById(R.id.nomessage);
        checkStatus = findViewById(R.id.checkStatus);
        deleteCy = findViewById(R.id.deleteCy);
        selectAll.setOnClickListener(this);
        deleteCy.setOnClickListener(this);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once; progress is shown by the loading dialog
                // that requestChengyuan opens.
                swipeLayout.setRefreshing(false);
                requestChengyuan();
            }
        });
        recycler_view.setAdapter(adapterYh);
        adapterYh.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the tapped row's flag in listYh itself, so the delete button later sees
                // the change.
                if (listYh.get(position).isSelect) {
                    listYh.get(position).isSelect=false;
                }else {
                    listYh.get(position).isSelect=true;
                }
                // The whole list is handed back to the adapter to redraw the check state.
                adapterYh.setList(listYh);
                adapterYh.setAllsize(listYh.size(),createUid);
            }
        });

    }


    //请求群成员
    private void requestChengyuan() {
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is just {"id": groupId}.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodyJson = String.valueOf(jsonObject);
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/group/memberList", bodyJson, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jso = new JSONObject(retBody);
                            int status = jso.optInt("status");
                            String msg = jso.optString("msg");
                            // Status 0 means success; any other status shows the server's msg and
                            // leaves the list as it was.
                            if (status == 0) {
                                JSONObject data = jso.optJSONObject("data");
                                // When member_json is absent, nothing is cleared, so the previous
                                // rows and views stay in place.
                                JSONArray memberJson = data.optJSONArray("member_json");
                                if (memberJson != null) {
                                    listYh.clear();
                                    for (int i = 0; i < memberJson.length(); i++) {
                                        String s = memberJson.get(i).toString();
                                        // Each element is parsed on its own with Gson and copied
                                        // field by field into a row bean.
                                        XiangmuInfoBean.Menber_json member = new Gson().fromJson(s, XiangmuInfoBean.Menber_json.class);
                                        YonghuInfoBean bean = new YonghuInfoBean();
                                        bean.id = "";
                                        bean.idy = member.idy;
                                        bean.member_uid = member.uid;
                                        // bean.uid holds the signed-in user's uid, while
                                        // member_uid holds the member's own uid, which is what
                                        // deletion matches on.
                                        bean.uid = user.uid;
                                        bean.member_name = member.member_name;
                                        bean.member_phone = member.member_phone;
                                        bean.addtime = member.addtime;
                                        bean.types = member.type;
                                        // Skips the signed-in user's own entry; for example, 4
                                        // members including yourself give 3 rows.
                                        if(!member.uid.equals(UserUtils.getUserId())){//如果与自己相同就不添加进去
                                            listYh.add(bean);
                                        }
                                    }
                                    // A fresh load resets the remaining-members copy to every
                                    // shown row.
                                    listYhdelete=new ArrayList<>(listYh);
                                    adapterYh.setList(listYh);
                                    adapterYh.setAllsize(listYh.size(),createUid);
                                    // The placeholder view replaces the list when no other members
                                    // remain.
                                    if (listYh.size() > 0) {
                                        nomessage.setVisibility(View.GONE);
                                        recycler_view.setVisibility(View.VISIBLE);
                                    } else {
                                        nomessage.setVisibility(View.VISIBLE);
                                        recycler_view.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                //获取数据失败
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
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    //删除成员
    private void deleteChengyuans(JSONArray member_json){
        // The body is {"id": groupId, "member_json": array}, where the array is the full list of
        // members to keep, built in onClick.
        showLoadingDialog();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("member_json", member_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String bodyJson = String.valueOf(jsonObject);
        OkHttpClientUtil.createAsycHttpPost("https://www.mall.example/Api/group/memberDel", bodyJson, new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(final String retBody) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        try {
                            JSONObject jso = new JSONObject(retBody);
                            int status = jso.optInt("status");
                            String msg = jso.optString("msg");
                            // On success the server's message is shown, then the list is reloaded
                            // so removed members disappear.
                            if (status == 0) {
                                ToastUtils.showToastNew(msg, 1);
                                //刷新数据
                                 requestChengyuan();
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
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissLoadingDialog();
                        ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                    }
                });
            }
        });
    }

    //点击全选
    private void initSelectAll() {
        // Sets or clears isSelect on every row to match the new state and swaps the checkbox icon.
        if (isSelectAll) {//取消全选
            isSelectAll = false;
            checkStatus.setImageResource(R.drawable.weixuanzhong);
            for (int i = 0; i < listYh.size(); i++) {
                listYh.get(i).isSelect = false;
            }
        } else {//选择全选
            isSelectAll = true;
            checkStatus.setImageResource(R.drawable.xuanzhong);
            for (int i = 0; i < listYh.size(); i++) {
                listYh.get(i).isSelect = true;
            }
        }
        // Pushes the updated flags to the adapter, the same way an item tap does.
        adapterYh.setList(listYh);
        adapterYh.setAllsize(listYh.size(),createUid);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.deleteCy:
                // Cleared first so that selections from an earlier click are not reused.
                selectIds.clear();
                //删除成员
                Log.e("zyLog","选中的数据=="+listYh.toString());
                for (int i = 0; i < listYh.size(); i++) {
                    if(listYh.get(i).isSelect){
                        selectIds.add(listYh.get(i).member_uid);
                    }
                }
                // Nothing selected: a toast is shown and no dialog or request is made.
                if(selectIds.size()<=0){
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_2212),0);
                }else{
                    JSONArray array=new JSONArray();
                    // Starts from all shown rows and removes each one whose member_uid was
                    // selected; for example, rows A, B, C with B selected leave A, C.
                    listYhdelete=new ArrayList<>(listYh);
                    for (int i = 0; i < selectIds.size(); i++) {
                        String s = selectIds.get(i);
                        for (int j = 0; j < listYhdelete.size(); j++) {
                            if(s.equals(listYhdelete.get(j).member_uid)){
                                listYhdelete.remove(j);
                            }
                        }
                    }
                    // The signed-in user is always placed first, with type "0" and an empty
                    // addtime, because listYh never contains them.
                    try {
                        JSONObject jo = new JSONObject();
                        jo.put("uid",UserUtils.getUserId());
                        jo.put("type", "0");
                        jo.put("member_name",UserUtils.getUser().username);
                        jo.put("member_phone",UserUtils.getUser().phone);
                        jo.put("addtime","");
                        array.put(jo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Each remaining member follows with their stored type, name, phone and
                    // addtime, giving for example [self, A, C].
                    for (int i = 0; i < listYhdelete.size(); i++) {
                        JSONObject jo = new JSONObject();
                        try {
                            jo.put("uid", listYhdelete.get(i).member_uid);
                            jo.put("type", listYhdelete.get(i).types);
                            jo.put("member_name", listYhdelete.get(i).member_name);
                            jo.put("member_phone", listYhdelete.get(i).member_phone);
                            jo.put("addtime", listYhdelete.get(i).addtime);
                            array.put(jo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The array is fully built before the dialog opens, so changing the selection
                    // after that does not affect it.
                    SureDeleteDialog sureDeleteDialog = new SureDeleteDialog(this);
                    sureDeleteDialog.show();
                    sureDeleteDialog.setOnConfirmListener(new SureDeleteDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String msg) {
                            // A confirmation value of "100" sends the delete; any other value
                            // reloads from the server, which rebuilds the rows and drops every
                            // selection.
                            if("100".equals(msg)){
                                deleteChengyuans(array);
                            }else{
                                requestChengyuan();
                            }

                        }
                    });
                }
                break;
            case R.id.selectAll:
                initSelectAll();//点击全选
                break;
        }
    }
}
