/*
 * Shows one tab per second-level tag of a scene and keeps a matching child MyQingdanListFragment2
 * per tag inside R.id.container, switching between them with a slide animation. lists, the tabs
 * and listsFragment are kept index-aligned, and currentDepartId tracks the selected tag. While the
 * fragment is started, a receiver listens for the "com.delete.myqingdan" broadcast. On receiving
 * it, the receiver drops the current tag and rebuilds children and tabs from what is left. Once
 * this scene has no tags left, it announces "com.delete.myqingdan.first".
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyQingdanListFragment extends BaseFragment {

    /**
     * 二级标签
     */
    ArrayList<SceneList.DepartList> lists;
    TabLayout mTabLayout;
    /**
     * Parallel to lists: entry i is the child built from lists.get(i), so both lists must be
     * changed together.
     */
    ArrayList<MyQingdanListFragment2> listsFragment = new ArrayList<>();
    private MyQingdanListFragment2 mContent;
    /**
     * nowPos starts at 1 and lastPos at 0; the tab listener derives the slide direction from them.
     */
    private int lastPos = 0;
    private int nowPos = 1;
    String orderid, sceneId, title;
    private String currentDepartId="";
    /**
     * 0 when newInstance got isDelete true, 1 otherwise; passed unchanged to each child.
     */
    private int canModify=0;

    public MyQingdanListFragment() {

    }

    public static MyQingdanListFragment newInstance(String orderid, String sceneId, ArrayList<SceneList.DepartList> arrs, String title,boolean isDelete) {
        Bundle bundle = new Bundle();
        bundle.putString("orderid", orderid);
        bundle.putString("sceneId", sceneId);
        bundle.putString("title", title);
        if (isDelete){
            bundle.putInt("canModify", 0);
        }else {
            bundle.putInt("canModify", 1);
        }
        bundle.putSerializable("array", arrs);
        MyQingdanListFragment f = new MyQingdanListFragment();
        f.setArguments(bundle);
        return f;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_my_list;
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        if (getArguments() != null) {
            orderid = getArguments().getString("orderid");
            sceneId = getArguments().getString("sceneId");
            title = getArguments().getString("title");
            canModify = getArguments().getInt("canModify");
            lists = (ArrayList<SceneList.DepartList>) getArguments().getSerializable("array");
        }

        // setTabLayout runs before the null check, so existing tabs are cleared even when no tag
        // list arrived.
        setTabLayout();
        if (lists==null){
            return;
        }

        // The first tag is shown initially. currentDepartId always holds the id of the tag the
        // delete broadcast will remove.
        if (listsFragment.size() > 0 && lists.size()>0) {
            mContent = listsFragment.get(0);
            currentDepartId = lists.get(0).id;
            getChildFragmentManager().beginTransaction().add(R.id.container, mContent).commit();
        }

    }

    private void setTabLayout() {
        mTabLayout.removeAllTabs();
        if (lists==null){
            return;
        }
        for (SceneList.DepartList list : lists) {
            mTabLayout.addTab(mTabLayout.newTab().setText(list.title));
        }

        for (SceneList.DepartList arr : lists) {
            listsFragment.add(MyQingdanListFragment2.newInstance( orderid, sceneId, arr.arr, arr.id, title,canModify));
        }
        // Registered after the tabs are added, so building the tabs here does not itself trigger a
        // switch.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Trace from the start: picking tab 2 gives lastPos 0 and nowPos 2, so the new
                // child slides in with leftinani. Picking tab 0 next gives lastPos 2 and nowPos 0,
                // so rightinani is used. Whenever the previous position was 1, lastPos is taken as
                // 0.
                if (nowPos == 1) {
                    lastPos = 0;
                } else {
                    lastPos = nowPos;
                }
                currentDepartId = lists.get(tab.getPosition()).id;
                nowPos = tab.getPosition();
                switchContent(listsFragment.get(tab.getPosition()), nowPos, lastPos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 切换Fragment的方法
     */
    private void switchContent(MyQingdanListFragment2 to, int nowPos, int lastPos) {
        // Each child is added to the container once and afterwards only shown or hidden, so it
        // keeps its state across tab switches. Selecting the child already shown does nothing.
        if (mContent != to) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {

                if (nowPos > lastPos) {
                    //左进右出
                    transaction.setCustomAnimations(R.anim.leftinani, R.anim.leftoutani).add(R.id.container, to).hide(mContent).commit();
                } else {
                    //右进左出
                    transaction.setCustomAnimations(R.anim.rightinani, R.anim.rightoutani).add(R.id.container, to).hide(mContent).commit();
                }
            } else {

                if (nowPos > lastPos) {
                    //左进右出
                    transaction.setCustomAnimations(R.anim.leftinani, R.anim.leftoutani).show(to).hide(mContent).commit();
                } else {
                    //右进左出
                    transaction.setCustomAnimations(R.anim.rightinani, R.anim.rightoutani).show(to).hide(mContent).commit();
                }
            }
            // The transaction above captured the old mContent to hide, so this update has to come
            // after it; doing it earlier would hide the target instead.
            mContent = to;
        }
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A sticky post stays cached in EventBus, so a subscriber that registers after this call
        // still receives the latest EventGoodsMyList.
        if (isVisibleToUser) {
            EventBus.getDefault().postSticky(new EventGoodsMyList());
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.delete.myqingdan");
        // Registered in onStart and unregistered in onStop, so the receiver only acts while the
        // fragment is started. The two calls must stay paired, because unregistering a receiver
        // that is not registered throws.
        getActivity().registerReceiver(mBroadcastReceiver2, intentFilter);
    }

    @Override
    public void onStop(){
        super.onStop();
        getActivity().unregisterReceiver(mBroadcastReceiver2);
    }

    /**
     * 接收二级标签删除成功的广播
     */
    private BroadcastReceiver mBroadcastReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            // This local sceneId comes from the broadcast and shadows the field, which is reached
            // through MyQingdanListFragment.this.
            String sceneId= intent.getStringExtra("sceneId");
            if (action.equals("com.delete.myqingdan")){
                // The current tag is removed whatever scene the broadcast names; sceneId only
                // decides the follow-up broadcast below.
                if (lists!=null && lists.size()>0){

                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

                    // Removes the tag whose id matches currentDepartId, and the child at the same
                    // index, in one transaction.
                    for (int i = 0; i <lists.size() ; i++) {
                        if (currentDepartId.equals(lists.get(i).id)){
                            lists.remove(i);
                            transaction.remove(listsFragment.get(i));

                        }
                    }
                    // Children are rebuilt from scratch so each new entry again lines up with
                    // lists by index.
                    listsFragment.clear();
                    for (SceneList.DepartList arr : lists) {
                        listsFragment.add(MyQingdanListFragment2.newInstance(orderid,MyQingdanListFragment.this.sceneId, arr.arr, arr.id, title,canModify));
                    }

                    if (listsFragment.size() > 0) {
                        // mContent is set before the tabs are rebuilt, so a selection callback for
                        // tab 0 finds it already equal to the target and switchContent does
                        // nothing.
                        mContent = listsFragment.get(0);
                        mTabLayout.removeAllTabs();
                        for (SceneList.DepartList list : lists) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(list.title));
                        }
                        mTabLayout.setScrollPosition(0, 0f, true);
                        transaction.add(R.id.container, mContent).commit();
                    }


                    // Example: after the last tag of this scene is removed, lists.size() is 0, so
                    // the .first broadcast is sent carrying this fragment's sceneId.
                    if (sceneId.equals(MyQingdanListFragment.this.sceneId)){

                        Log.e("zyLog","我的清单二级标签删除完了=="+lists.size());
                        if (lists.size()<=0){
                            Intent mIntent = new Intent();
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mIntent.setAction("com.delete.myqingdan.first");
                            mIntent.putExtra("sceneId",MyQingdanListFragment.this.sceneId);
                            getActivity().sendBroadcast(mIntent);
                        }

                    }

                }
            }

        }
    };

}
