/*
 * Shows the departments of one scene list as tabs, each backed by a child page from newChild(),
 * and swaps the pages in one container with slide animations. newInstance() stores the arguments,
 * onCreateFragment() reads them, and setTabLayout() builds tabs and pages in the order of lists,
 * so tab position i maps to lists[i] and listsFragment[i]. A receiver registered from onStart() to
 * onStop() handles deletion of the department shown now: it rebuilds tabs and pages from what
 * remains, and when none remain it broadcasts a first-level delete for the scene. Becoming visible
 * to the user posts a sticky EventGoodsMyList.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.distribution;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyListListFragment extends BaseFragment {
    TabLayout mTabLayout;
    String title;
    String orderid;
    String sceneId;
    /**
     * Holds the same entries, in the same order, as listsFragment and the tabs; index i in one
     * list matches index i in the others.
     */
    ArrayList<SceneList.DepartList> lists;
    ArrayList<BaseFragment> listsFragment = new ArrayList<>();
    /**
     * The page shown now; switchContent hides it when another page is shown, and it is null once
     * every department is deleted.
     */
    private BaseFragment mContent;
    private int lastPos = 0;
    /**
     * Together with lastPos, sets the slide direction; the two are updated in onTabSelected before
     * switchContent is called.
     */
    private int nowPos = 1;
    /**
     * Holds the id of the DepartList now shown. The delete receiver removes the entry with this
     * id.
     */
    private String currentDepartId = "";


    /**
     * The department list goes in as a Serializable, and the same title is passed on to every
     * child page.
     */
    public static MyListListFragment newInstance(String orderId, String sceneId, ArrayList<SceneList.DepartList> array, String title1) {
        Bundle args = new Bundle();
        args.putString("orderid", orderId);
        args.putString("sceneId", sceneId);
        args.putString("title", title1);
        args.putSerializable("array", array);

        MyListListFragment fragment = new MyListListFragment();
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
            orderid = getArguments().getString("orderid");
            sceneId = getArguments().getString("sceneId");
            title = getArguments().getString("title");
            lists = (ArrayList<SceneList.DepartList>) getArguments().getSerializable("array");
        }
        setTabLayout();

        // With no list there are no tabs and no pages, and nothing is added to the container.
        if (lists == null) return;

        // The first child is added directly because no tab-selected event fires for it.
        // currentDepartId is set here so a delete works before any tab switch.
        if (listsFragment.size() > 0 && lists.size() > 0 ) {
            mContent = listsFragment.get(0);
            currentDepartId = lists.get(0).id;
            getChildFragmentManager().beginTransaction().add(R.id.container, mContent).commit();
        }

    }



    private void setTabLayout() {
        mTabLayout.removeAllTabs();
        if (lists == null) return;

        for (int i = 0; i < lists.size(); i++) {
            SceneList.DepartList departList = lists.get(i);
            mTabLayout.addTab(mTabLayout.newTab().setText(departList.title));
        }

        for (SceneList.DepartList departList : lists) {
            listsFragment.add(newChild(orderid, sceneId, departList.arr, departList.id, title));
        }

        // The listener is added after the tabs, so building the tabs does not trigger a page
        // switch.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: moving from tab 2 to tab 0 sets lastPos to 2 and nowPos to 0, so 0 > 2
                // is false and the right-side animations are used.
                if (nowPos == 1) {
                    lastPos = 0;
                } else {
                    lastPos = nowPos;
                }
                currentDepartId = lists.get(tab.getPosition()).id;
                nowPos = tab.getPosition();
                // The tab position indexes listsFragment directly, which relies on both being
                // built from lists in the same order.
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

    /** The page of one department (MyListListFragmentNew shows the task list's version). */
    protected BaseFragment newChild(String orderid, String sceneId, ArrayList<Mall.Arr> data, String curDepart, String title) {
        return MyListListFragment2.newInstance(orderid, sceneId, data, curDepart, title);
    }

    /**
     * Does nothing if the target is already shown. A page is added to the container the first time
     * and only shown after that; in both cases the current page is hidden in the same transaction.
     * The left animations are used when nowPos is greater than lastPos, otherwise the right ones.
     */
    private void switchContent(BaseFragment to, int nowPos, int lastPos) {

        if (mContent != to) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                if (nowPos > lastPos) {

                    transaction.setCustomAnimations(R.anim.leftinani, R.anim.leftoutani).add(R.id.container, to).hide(mContent).commit();
                } else {

                    transaction.setCustomAnimations(R.anim.rightinani, R.anim.rightoutani).add(R.id.container, to).hide(mContent).commit();
                }

            } else {
                if (nowPos > lastPos) {

                    transaction.setCustomAnimations(R.anim.leftinani, R.anim.leftoutani).show(to).hide(mContent).commit();
                } else {

                    transaction.setCustomAnimations(R.anim.rightinani, R.anim.rightoutani).show(to).hide(mContent).commit();
                }


            }
            mContent = to;
        }
    }


    private BroadcastReceiver mBroadcastReceiver2 = new BroadcastReceiver() {
        @Override
        public void onReceive(Context mContext, Intent intent) {
            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            String sceneId1 = intent.getStringExtra("sceneId");
            // For this fragment's own scene: drops the entry that is shown now and its fragment,
            // rebuilds all children and tabs from what remains, and then shows the first one.
            if (action.equals("com.delete.myqingdan") && sceneId.equals(sceneId1)) {//我的清单二级分类被删除

                // An empty or missing list means there is nothing to delete, so the broadcast is
                // ignored.
                if (lists != null && lists.size() > 0) {
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    // The department to delete is found by currentDepartId, and its page is
                    // removed in the same transaction as the others.
                    for (int i = 0; i < lists.size(); i++) {
                        if (currentDepartId.equals(lists.get(i).id)) {//判断获取到删除的是哪一个二级分类
                            lists.remove(i);
                            ft.remove(listsFragment.get(i));
                        }
                    }

                    // Every page still attached is removed, so the container is empty before fresh
                    // pages are made by newChild().
                    for (BaseFragment f : listsFragment) {
                        if (f.isAdded()) {
                            ft.remove(f);
                        }
                    }
                    listsFragment.clear();

                    for (SceneList.DepartList departList : lists) {
                        listsFragment.add(newChild(orderid, sceneId, departList.arr, departList.id, title));
                    }
                    // After the rebuild, the first remaining department is shown, its tab
                    // indicator is moved to position 0, and one commit applies all the removes and
                    // the add.
                    if (listsFragment.size() > 0) {
                        mContent = listsFragment.get(0);
                        mTabLayout.removeAllTabs();
                        for (int i = 0; i < lists.size(); i++) {
                            SceneList.DepartList departList = lists.get(i);
                            mTabLayout.addTab(mTabLayout.newTab().setText(departList.title));
                        }

                        mTabLayout.setScrollPosition(0,0,true);
                        ft.add(R.id.container, mContent).commit();
                    } else {
                        mContent = null;
                        mTabLayout.removeAllTabs();
                        ft.commit();
                    }
                    if (sceneId1.equals(sceneId)) {
                        Log.e("zyLog", "我的清单二级标签删除完了==" + lists.size());

                        // When the last department is gone, the scene's sceneId is sent in a
                        // broadcast limited to this app's package, so a listener for the
                        // first-level list can drop the whole scene.
                        if (lists.size() <= 0) {
                            Intent intent2 = new Intent();
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.setAction("com.delete.myqingdan.first");
                            intent2.setPackage(getActivity().getPackageName());
                            intent2.putExtra("sceneId", sceneId);
                            getActivity().sendBroadcast(intent2);
                        }

                    }

                }


            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A sticky post is kept by EventBus, so a subscriber that registers later still
            // receives the latest event.
            EventBus.getDefault().postSticky(new EventGoodsMyList());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("com.delete.myqingdan");
        // NOT_EXPORTED means only broadcasts sent from inside the app reach this receiver; deletes
        // are handled only while the fragment is started.
        ContextCompat.registerReceiver(getActivity(), mBroadcastReceiver2, localIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This balances the registration in onStart on the same activity context.
        getActivity().unregisterReceiver(mBroadcastReceiver2);
    }
}
