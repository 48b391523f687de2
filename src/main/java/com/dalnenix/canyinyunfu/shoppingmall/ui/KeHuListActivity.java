/*
 * Lists the users under the logged-in account, split into two groups by an idy code sent to the
 * server. onCreateActivity reads the selectpos extra, which picks the toolbar title and, for
 * accounts whose idy is 1, the starting tab. Other accounts see only one group, with the tab bar
 * hidden. Tab clicks and swipe-to-refresh set postIdy and call requestList(false). requestList
 * posts uid, postIdy and mPage, then on the UI thread replaces or appends the adapter data and
 * switches between the list and the empty-state views.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.KehuAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.bean.KehuBean;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.JsonJiexiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.json.JSONException;
import org.json.JSONObject;

/*
 我的客户列表
 */
public class KeHuListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Mirrors which tab is highlighted and is always written together with postIdy in the same
     * branch.
     */
    private int selectPos = 0; ///0,选中商品1, 详情
    /**
     * Sent as the "idy" field of each request, so changing it before requestList decides which
     * group the server returns.
     */
    private int postIdy = 2;//2 为客户 ，0位会员
    KehuAdapter adapter = new KehuAdapter(this);
    /**
     * Taken from the Intent and separate from selectPos above. It picks the toolbar title and the
     * starting tab.
     */
    private int selectpos = 0;
    private User user;
    private int idy;
    private TextView shang_pin, xiang_qing;
    private LinearLayout choseLay,nomessage;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recycler_view;
    private TextView text1, text2,textZwkh;
    private int mPage=1;
    private LinearLayout text1lay;


    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());
        user = UserUtils.getUser();
        selectpos = getIntent().getIntExtra("selectpos",0);
        // Requires a logged-in user, because user is dereferenced here and in requestList without
        // a null check.
        idy = user.idy;
        initView();
        // A value of 2 gives the customer title, and any other value gives the team title.
        if (selectpos ==2){
            initToolbar(UiUtils.getString(R.string.my_kehu));
        }else{
            initToolbar(UiUtils.getString(R.string.my_team));
        }
    }

    private void initView() {
        shang_pin = (TextView) findViewById(R.id.shang_pin);
        choseLay = (LinearLayout) findViewById(R.id.choseLay);
        nomessage = (LinearLayout) findViewById(R.id.nomessage);
        xiang_qing = (TextView) findViewById(R.id.xiang_qing);

        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        text1lay = (LinearLayout) findViewById(R.id.text1lay);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        textZwkh = findViewById(R.id.textZwkh);
        shang_pin.setOnClickListener(this);
        xiang_qing.setOnClickListener(this);
        recycler_view.setAdapter(adapter);

        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.colorE01D1C);
        // Pull-to-refresh reloads page 1 of whichever group postIdy currently selects.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    requestList(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // For idy 1, selectpos 0 opens the second tab (postIdy 0) and selectpos 1 opens the first
        // (postIdy 2). selectpos 2 matches neither branch and keeps the field defaults, selectPos
        // 0 and postIdy 2, without recolouring the tabs.
        if (idy==1){
            if (selectpos ==0){
                shang_pin.setTextColor(this.getResources().getColor(R.color.black));
                xiang_qing.setTextColor(this.getResources().getColor(R.color.colorE01D1C));
                text1.setVisibility(View.INVISIBLE);
                text2.setVisibility(View.VISIBLE);
                selectPos = 1;postIdy = 0;
            }else if (selectpos ==1){
                shang_pin.setTextColor(this.getResources().getColor(R.color.colorE01D1C));
                xiang_qing.setTextColor(this.getResources().getColor(R.color.black));
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.INVISIBLE);
                selectPos = 0;postIdy = 2;
            }
        }else{
            // Every other account gets the tab bar and its underline hidden and is fixed to
            // postIdy 0.
            shang_pin.setVisibility(View.GONE);
            text1lay.setVisibility(View.GONE);
            choseLay.setVisibility(View.GONE);
            postIdy = 0;
            shang_pin.setTextColor(this.getResources().getColor(R.color.black));
            xiang_qing.setTextColor(this.getResources().getColor(R.color.colorE01D1C));
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.VISIBLE);

        }
        try {
            requestList(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets to page 1 unless loading more, then posts uid, postIdy and mPage. The callback fills
     * the adapter and the page state.
     */
    public void requestList(Boolean isLoadmore) throws JSONException {
        if (!isLoadmore){
            mPage=1;
        }
        // The refresh spinner is stopped as soon as the request is sent, not when the response
        // arrives.
        swipeLayout.setRefreshing(false);
        JSONObject object = new JSONObject();
        object.put("uid", user.uid);
        object.put("idy", postIdy);
        object.put("page", mPage);

        OkHttpClientUtil.createAsycHttpPost("https://www.shop.example/Api/user/userListALlIdy", String.valueOf(object), new OkHttpClientUtil.IOkHttpClientCallBack() {
            @Override
            public void onSuccessful(String retBody) {
                // Parsed on the callback thread. The nested getData() calls expect the response to
                // contain a data object.
                KehuBean finalBean = JsonJiexiUtils.myFuwu(new KehuBean(), retBody);
                runOnUiThread(() -> {
                    if (isLoadmore){
                        adapter.addData(finalBean.getData().getUserList());
                    }else{
                        adapter.setList(finalBean.getData().getUserList());

                    }
                    // Compare first, then increment. With pageAll 3, page 1 gives 1 >= 3 false, so
                    // loading continues and mPage becomes 2. Page 3 gives 3 >= 3, which ends
                    // loading and leaves mPage at 4.
                    if (mPage >= finalBean.getData().getPageAll()){
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }else{
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    mPage++;
                    // An empty list hides the RecyclerView and shows both empty-state views, and
                    // any data reverses this.
                    if (adapter.getData().size()>0){
                        nomessage.setVisibility(View.GONE);
                        textZwkh.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.VISIBLE);

                    }else{
                        recycler_view.setVisibility(View.GONE);
                        nomessage.setVisibility(View.VISIBLE);
                        textZwkh.setVisibility(View.VISIBLE);
                    }
                });

            }

            @Override
            public void onError(String errorMsg) {
                // Failures leave the current list in place and only show the load-failed toast.
                runOnUiThread(() -> {
                    dismissLoadingDialog();
                    ToastUtils.showToastNew(UiUtils.getString(R.string.load_fail), 2);
                });
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The first tab is highlighted red with postIdy 2, and the list reloads from page 1.
            case R.id.shang_pin:
                shang_pin.setTextColor(this.getResources().getColor(R.color.colorE01D1C));
                xiang_qing.setTextColor(this.getResources().getColor(R.color.black));
                text1.setVisibility(View.VISIBLE);
                text2.setVisibility(View.INVISIBLE);
                selectPos = 0;postIdy = 2;
                try {
                    requestList(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The second tab is highlighted red with postIdy 0, and the list reloads from page 1.
            case R.id.xiang_qing:
                shang_pin.setTextColor(this.getResources().getColor(R.color.black));
                xiang_qing.setTextColor(this.getResources().getColor(R.color.colorE01D1C));
                text1.setVisibility(View.INVISIBLE);
                text2.setVisibility(View.VISIBLE);
                selectPos = 1;postIdy = 0;
                try {
                    requestList(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myfywu;
    }
}
