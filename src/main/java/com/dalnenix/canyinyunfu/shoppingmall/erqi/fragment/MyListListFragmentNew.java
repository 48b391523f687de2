package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 任务清单（MyListListActivityNew）里一个场景的页：每个部门一个标签，对应一个
 * MyListListFragment2New，放在 R.id.container 里切换显示。与 ui.distribution.MyListListFragment 相同，
 * 只是子页换成任务清单的版本。
 */
public class MyListListFragmentNew extends BaseFragment {
    TabLayout mTabLayout;
    String title;
    String id;
    String sceneId;
    ArrayList<SceneList.DepartList> lists;
    /**
     * 下标与 lists、标签一一对应，删除时依赖这一点。
     */
    ArrayList<MyListListFragment2New> listsFragment = new ArrayList<>();
    private MyListListFragment2New mContent;
    private int lastPos = 0;
    private int nowPos = 1;
    /**
     * 当前显示的部门 id（不是下标），删除时按它移除。
     */
    private String deletePosition = "";

    public static MyListListFragmentNew newInstance(String id, String sceneId, ArrayList<SceneList.DepartList> array, String title) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("sceneId", sceneId);
        args.putString("title", title);
        args.putSerializable("array", array);

        MyListListFragmentNew fragment = new MyListListFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_my_list;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        mTabLayout = findViewById(R.id.tab_layout);
        if (getArguments() != null) {
            id = getArguments().getString("id");
            sceneId = getArguments().getString("sceneId");
            title = getArguments().getString("title");
            lists = (ArrayList<SceneList.DepartList>) getArguments().getSerializable("array");
        }
        setTabLayout();

        if (lists == null) return;

        // 第一个子页直接加入，因为它不会触发标签选中事件
        if (listsFragment.size() > 0 && lists.size() > 0) {
            mContent = listsFragment.get(0);
            deletePosition = lists.get(0).id;
            getChildFragmentManager().beginTransaction().add(R.id.container, mContent).commit();
        }
    }

    private void setTabLayout() {
        mTabLayout.removeAllTabs();
        if (lists == null) return;

        for (int i = 0; i < lists.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(lists.get(i).title));
        }

        for (SceneList.DepartList departList : lists) {
            listsFragment.add(MyListListFragment2New.newInstance(id, sceneId, departList.arr, departList.id, title));
        }

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (nowPos == 1) {
                    lastPos = 0;
                } else {
                    lastPos = nowPos;
                }
                deletePosition = lists.get(tab.getPosition()).id;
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
     * 第一次切到时加入，之后只显示；前一个隐藏而不移除。nowPos > lastPos 用左进动画，否则右进。
     */
    private void switchContent(MyListListFragment2New to, int nowPos, int lastPos) {
        if (mContent != to) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (nowPos > lastPos) {
                transaction.setCustomAnimations(R.anim.leftinani, R.anim.leftoutani);
            } else {
                transaction.setCustomAnimations(R.anim.rightinani, R.anim.rightoutani);
            }
            if (!to.isAdded()) {
                transaction.add(R.id.container, to).hide(mContent).commit();
            } else {
                transaction.show(to).hide(mContent).commit();
            }
            mContent = to;
        }
    }

    /**
     * 子页删光了当前部门的商品时发来 "com.delete.myqingdan"（带 sceneId）：移除当前部门并重建子页和标签。
     * 部门已全部删除时转发 "com.delete.myqingdan.first"，让页面重新加载场景。
     */
    private final BroadcastReceiver mBroadcastReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            String action = intent.getAction();
            String sceneId1 = intent.getStringExtra("sceneId");
            // 每个场景一页，只处理本场景的删除
            if ("com.delete.myqingdan".equals(action) && sceneId != null && sceneId.equals(sceneId1)) {//清单二级分类被删除
                if (lists != null && lists.size() > 0) {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    for (int i = lists.size() - 1; i >= 0; i--) {
                        if (deletePosition.equals(lists.get(i).id)) {
                            lists.remove(i);
                            ft.remove(listsFragment.get(i));
                        }
                    }

                    listsFragment.clear();
                    for (SceneList.DepartList departList : lists) {
                        listsFragment.add(MyListListFragment2New.newInstance(id, sceneId, departList.arr, departList.id, title));
                    }
                    if (listsFragment.size() > 0) {
                        mContent = listsFragment.get(0);
                        deletePosition = lists.get(0).id;
                        mTabLayout.removeAllTabs();
                        for (int i = 0; i < lists.size(); i++) {
                            mTabLayout.addTab(mTabLayout.newTab().setText(lists.get(i).title));
                        }
                        mTabLayout.setScrollPosition(0, 0, true);
                        ft.add(R.id.container, mContent);
                    }
                    ft.commit();

                    if (lists.size() <= 0) {
                        Intent intent2 = new Intent();
                        intent2.setAction("com.delete.myqingdan.first");
                        intent2.setPackage(getActivity().getPackageName());
                        intent2.putExtra("sceneId", sceneId);
                        getActivity().sendBroadcast(intent2);
                    }
                }
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventBus.getDefault().postSticky(new EventGoodsMyList());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("com.delete.myqingdan");
        ContextCompat.registerReceiver(getActivity(), mBroadcastReceiver2, localIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().unregisterReceiver(mBroadcastReceiver2);
    }
}
