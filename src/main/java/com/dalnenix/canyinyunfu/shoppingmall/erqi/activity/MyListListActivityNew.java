/*
 * Fetches a scene list for the id and sceneId passed in the intent, then builds one tab and one
 * MyListListFragmentNew page per scene in a ViewPager. A toolbar button flips an edit flag and
 * sends it as a "list_list" broadcast with a curEdit extra. EventBus events and a local broadcast
 * either fetch the list again or reset that flag to false and send it out again. The EventBus
 * subscription and the receiver are both registered in onStart and removed in onStop. If the
 * server returns an empty scene list, the activity finishes instead of showing tabs.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.adapter.MyListListVpAdapterNew;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.MyListListFragmentNew;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventBian;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventDelect;
import com.dalnenix.canyinyunfu.shoppingmall.net.OkHttpClientUtil;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.CustomToolbar;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyListListActivityNew extends BaseActivity {

    String id;
    String title;

    /**
     * The current edit mode. It is flipped by the toolbar button, forced back to false by
     * EventDelect and EventBian, and sent with every "list_list" broadcast.
     */
    boolean curIsEdit = false;
    TextView edit;
    private CustomToolbar customToolbar;
    private WeTabLayout mTabLayout;
    private ViewPager mViewPager;
    private SceneList dataList;
    /**
     * Index of the page the user last selected, updated by the page change listener.
     */
    private int selectPosition = 0;

    /**
     * Rebuilt on each setTabLayout call; entry i always belongs to scene i and tab title i.
     */
    private ArrayList<MyListListFragmentNew> listFragment = new ArrayList<>();
    private String sceneId;

    /**
     * The three extras are read back under the same keys in onCreateActivity.
     */
    public static void start(Context context, String id, String sceneId, String title) {
        Intent intent = new Intent(context, MyListListActivityNew.class);
        intent.putExtra("id", id);
        intent.putExtra("sceneId", sceneId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_list_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        sceneId = getIntent().getStringExtra("sceneId");
        title = getIntent().getStringExtra("title");

        customToolbar = initToolbar(UiUtils.getString(R.string.text_1866));

        //点击空白区域隐藏键盘
        EditTextUtils.injectView(getWindow().getDecorView());

        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.setTabContainerGravity(Gravity.START);
        mTabLayout.setTabFillContainer(false);
        mViewPager = findViewById(R.id.view_pager);

        // The menu view is inflated against the toolbar for layout parameters but not attached;
        // addMenuLayout attaches it afterwards.
        View menu = LayoutInflater.from(mContext).inflate(R.layout.bianji_shopping, customToolbar, false);
        edit = menu.findViewById(R.id.edit);
        edit.setVisibility(View.GONE);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with curIsEdit false, a tap sets it to true and switches the label
                // text. The broadcast then carries curEdit=true, and a second tap reverses both.
                curIsEdit = !curIsEdit;
                if (curIsEdit) {
                    edit.setText("完成");
                } else {
                    edit.setText("编辑");
                }

                Intent i = new Intent("list_list");
                i.putExtra("curEdit", curIsEdit);
                sendBroadcast(i);

            }
        });
        customToolbar.addMenuLayout(menu);

        initrequest();

    }

    /**
     * Shows the loading state and posts id and sceneId. On status 0 the data field is parsed with
     * Gson. An empty scene list finishes the activity; otherwise content is shown and the tabs are
     * rebuilt. Any other status shows the content with the server's msg.
     */
    private void initrequest() {
        showLoading();
        try {
            JSONObject ob = new JSONObject();
            ob.put("id", id);
            ob.put("sceneId",sceneId);
            OkHttpClientUtil.createAsycHttpPost("https://www.shop-api.example/Api/task/sceneList", String.valueOf(ob), new OkHttpClientUtil.IOkHttpClientCallBack() {
                @Override
                public void onSuccessful(final String retBody) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(retBody);
                                int status = jsonObject.optInt("status");
                                String msg = jsonObject.optString("msg");
                                if (status == 0) {
                                    String data = jsonObject.optString("data");
                                    dataList = new Gson().fromJson(data, SceneList.class);
                                    if(dataList!=null){
                                        // A null scene list does not count as empty here: it still
                                        // reaches setTabLayout, which then skips building tabs.
                                        if(dataList.scene!=null && dataList.scene.size()==0){
                                            finish();
                                            return;
                                        }

                                        showContent();

                                        setTabLayout(dataList);
                                    }


                                } else {
                                    showContent();
                                    ToastUtils.showToastNew(msg, 2);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(String msg) {
                    showContent();
                    // Dismissing the dialog and the failure toast run on the UI thread because the
                    // callback may arrive off it.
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

        }
    }

    /**
     * Titles and fragments are built in the same loop order over list.scene, so tab i, fragment i
     * and scene i always match. Each fragment gets the activity id, the scene's scene_id and arr,
     * and the intent title.
     */
    private void setTabLayout(SceneList list) {
        if (list != null) {
            listFragment.clear();
            if (list.scene != null) {
                List<String> mTitles = new ArrayList<>();
                for (SceneList.Scene scene : list.scene) {
                    mTitles.add(scene.scenetitle);
                }
                
                for (SceneList.Scene scene : list.scene) {
                    listFragment.add(MyListListFragmentNew.newInstance(id, scene.scene_id, scene.arr, title));
                }

                mTabLayout.attachToViewPager(mViewPager, mTitles);

            }
            mTabLayout.setCurrentTab(0);
            MyListListVpAdapterNew vpAdapter = new MyListListVpAdapterNew(getSupportFragmentManager(), list.scene , id,listFragment);

            mViewPager.setAdapter(vpAdapter);


            mViewPager.setCurrentItem(0);
            // With the limit equal to the fragment count, every page stays alive once created. For
            // example, 4 scenes give a limit of 4, so no page is destroyed when swiping between
            // them.
            mViewPager.setOffscreenPageLimit(listFragment.size());
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int index) {
                    selectPosition = index;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

    }

    /**
     * These subscribers are sticky, so a matching event posted before register is delivered as
     * soon as onStart registers. EvenGoods triggers a full fetch and tab rebuild.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EvenGoods event) {
        initrequest();
    }

    /**
     * EventDelect leaves edit mode and tells the listening pages that curEdit is now false.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventDelect event) {
        curIsEdit = false;
        edit.setText("编辑");
        Intent i = new Intent("list_list");
        i.putExtra("curEdit", curIsEdit);
        sendBroadcast(i);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventBian event) {
        curIsEdit = false;
        edit.setText("编辑");
        Intent i = new Intent("list_list");
        i.putExtra("curEdit", curIsEdit);
        sendBroadcast(i);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistering in onStop, so the EventBus subscription
        // and the receiver are active only while the activity is started. Registering twice
        // without the matching unregister would fail.
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.delete.myqingdan.first");
        registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mBroadcastReceiver);
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            intent.getStringExtra("sceneId");
            // Only the "com.delete.myqingdan.first" action is handled, and it fetches the scene
            // list again, which rebuilds every tab and fragment.
            if (action.equals("com.delete.myqingdan.first")) {
                initrequest();
            }
        }
    };
}
