/*
 * Shows one order's goods split by scene, one tab and one GoodsMyListFragment page per scene, for
 * the order id passed in the Intent. The scene list is fetched on create and fetched again when an
 * EvenGoods or EventDelect event arrives. Any of these fetches closes the screen if it returns no
 * scenes. A local "com.delete.first" broadcast removes the selected scene from the cached dataList
 * and rebuilds the pager without a fetch, using selectPosition from the page listener to know
 * which scene that is. EventBus and the receiver are registered in onStart and unregistered in
 * onStop, so both are handled only while the activity is started.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventDelect;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.GoodsMyListVpAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.WeTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsMyListActivity extends BaseActivity {
    private WeTabLayout mTabLayout;

    private ViewPager mViewPager;
    /**
     * One fragment per scene, in the same order as dataList.scene and the tab titles; rebuilt from
     * scratch on every refresh.
     */
    private ArrayList<GoodsMyListFragment> listFragment = new ArrayList<>();
    /**
     * Holds the latest loaded scenes. The delete broadcast edits this list in place, and the
     * event reloads replace it.
     */
    private SceneList dataList;
    /**
     * Index of the page in view. Each rebuild resets it to 0, the page listener updates it, and
     * the delete receiver reads it.
     */
    private int selectPosition = 0;

    /**
     * Set in onCreateActivity and cleared in onDestroy only while it still points to this
     * activity, so an older instance being destroyed does not null out a newer one.
     */
    public static GoodsMyListActivity instance;
    /**
     * The order id travels as the "orderid" extra and is read back in onCreateActivity.
     */
    public static void start(Context context,String orderid){
        Intent intent = new Intent(context,GoodsMyListActivity.class);
        intent.putExtra("orderid",orderid);
        context.startActivity(intent);
    }

    String orderid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_my_list;
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, and that value is then sent as the
        // "orderid" request parameter.
        orderid = getIntent().getStringExtra("orderid");
        EditTextUtils.injectView(getWindow().getDecorView());
        initToolbar(UiUtils.getString(R.string.text_1985));
        instance = this;
        mTabLayout = (WeTabLayout) findViewById(R.id.tab_layout);
        mTabLayout.setTabContainerGravity(Gravity.START);
        mTabLayout.setTabFillContainer(false);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        listFragment.clear();

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderid", orderid);
        NetClient.quickCreate().sceneList(params).enqueue(new CommonCallback<SceneList>() {
            @Override
            public void onSuccess(SceneList sceneList) {
                if(sceneList .scene.size()== 0){
                    finish();
                } else {
                    // Cached before building the tabs because the delete receiver edits this list
                    // in place.
                    dataList = sceneList;
                    showContent();
                    setTabLayout(sceneList);
                }
            }

            @Override
            public void onFail() {
                // The error view's click action does nothing, so it does not fetch again.
                showError(v -> {});
            }
        });
    }

    /**
     * Builds the titles and fragments in scene order, attaches the titles to the pager and
     * installs a new adapter on page 0. It keeps every page alive and tracks the selected page.
     * For example, 3 scenes give 3 tabs, 3 fragments and an offscreen limit of 3.
     */
    private void setTabLayout(SceneList datalist) {
        if(datalist != null){
            if(datalist.scene != null){
                List<String> title = new ArrayList<>();
                for (SceneList.Scene scene : datalist.scene){
                    title.add(scene.scenetitle);
                }
                // Cleared so fragments from an earlier load do not stay ahead of the new ones.
                listFragment.clear();
                for (SceneList.Scene scene : datalist.scene){
                    listFragment.add(GoodsMyListFragment.newInstance(orderid,scene.scene_id,scene.arr));
                }
                mTabLayout.attachToViewPager(mViewPager, title);
            }

            // A new adapter on each call makes the pager drop the pages of the previous scene
            // list.
            GoodsMyListVpAdapter adapter = new GoodsMyListVpAdapter(getSupportFragmentManager(),datalist.scene,orderid,listFragment);
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(0);
            selectPosition = 0;
            // A limit equal to the page count keeps every page's fragment instead of recreating
            // pages that scroll away.
            mViewPager.setOffscreenPageLimit(listFragment.size());
            // setOnPageChangeListener replaces any earlier listener, so repeated rebuilds do not
            // stack listeners.
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }
                @Override
                public void onPageSelected(int i) {
                    selectPosition = i;
                }
                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }
    /**
     * Same rebuild as setTabLayout, except that it does not install a page listener and it marks
     * the tab layout as selected. It is used after a local removal, and the listener installed by
     * an earlier setTabLayout call stays in effect.
     */
    private void updateTabLayout(SceneList datalist) {
        if(datalist != null){
            if(datalist.scene != null){
                List<String> title = new ArrayList<>();
                for (SceneList.Scene scene : datalist.scene){
                    title.add(scene.scenetitle);
                }
                listFragment.clear();
                for (SceneList.Scene scene : datalist.scene){
                    listFragment.add(GoodsMyListFragment.newInstance(orderid,scene.scene_id,scene.arr));
                }
                mTabLayout.attachToViewPager(mViewPager, title);
                mTabLayout.setSelected(true);
            }

            GoodsMyListVpAdapter adapter = new GoodsMyListVpAdapter(getSupportFragmentManager(), datalist.scene,orderid,listFragment);
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(0);
            selectPosition = 0;
            mViewPager.setOffscreenPageLimit(listFragment.size());
        }
    }

    /**
     * As a sticky subscriber, this method also receives the last posted EvenGoods when
     * registration happens in onStart, so each start after such a post fetches again. It runs on
     * the main thread, where its view updates must happen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EvenGoods goods) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderid", orderid);
        NetClient.quickCreate().sceneList(params).enqueue(new CommonCallback<SceneList>() {
            @Override
            public void onSuccess(SceneList sceneList) {
                if(sceneList .scene.size()== 0){
                    finish();
                } else {
                    dataList = sceneList;
                    showContent();
                    setTabLayout(sceneList);
                }
            }

            @Override
            public void onFail() {
                showError(v -> {

                });
            }
        });
    }
    /**
     * Handles EventDelect with the same fetch and rebuild as EvenGoods, including the redelivery
     * of a sticky event on each start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void even(EventDelect delect) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderid", orderid);
        NetClient.quickCreate().sceneList(params).enqueue(new CommonCallback<SceneList>() {
            @Override
            public void onSuccess(SceneList sceneList) {
                if(sceneList .scene.size()== 0){
                    finish();
                } else {
                    dataList = sceneList;
                    showContent();
                    setTabLayout(sceneList);
                }
            }

            @Override
            public void onFail() {
                showError(v -> {

                });
            }
        });
    }


    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            intent.getStringExtra("pid");
            //当前场景的商品删除完后，移除该场景的标签页
            if (action.equals("com.delete.first")) {
                Log.e("zyLog","商品删除完了");
                // The id of the scene in view is read before any removal, while selectPosition
                // still points at it.
                String sceneId = dataList.scene.get(selectPosition).scene_id;
                // Entries are matched by scene_id rather than by position.
                for(int i=0;i<dataList.scene.size();i++){
                    if (sceneId .equals( dataList.scene.get(i).scene_id)){
                        dataList.scene.remove(dataList.scene.get(i));
                    }
                }
                // Rebuilds the tabs and pager from the edited cache without a network call, which
                // returns the view to page 0.
                updateTabLayout(dataList);
            }
        }
    };
    @Override
    public void onStart() {
        super.onStart();
        // Registering here delivers any pending sticky events to the subscriber methods right
        // away.
        EventBus.getDefault().register(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.delete.first");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app.
        ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here mirrors onStart, so each start and stop cycle registers and
        // unregisters exactly once.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mBroadcastReceiver);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
