/*
 * Shows one tab per department entry passed in the arguments, each backed by a
 * GoodsMyListFragment2 child placed in R.id.container. onCreateFragment reads the arguments, and
 * setTabLayout builds the tabs and the listsFragment list in the same order, after which the first
 * child is added. Selecting a tab calls switchContent, which adds or shows the chosen child, hides
 * the current one and picks the slide direction by comparing the old and new positions. While the
 * fragment is started, a receiver for "com.delete.second" drops the matching entry and rebuilds
 * every child and tab; when no entries remain it broadcasts "com.delete.first" carrying secPid.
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
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.event.EventGoodsMyList;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class GoodsMyListFragment extends BaseFragment {

    TabLayout mTabLayout;
    ArrayList<SceneList.DepartList> lists;
    /**
     * One child per entry of lists, at the same index as its tab; the tab listener looks children
     * up by tab position.
     */
    ArrayList<GoodsMyListFragment2> listsFragment = new ArrayList<>();

    String orderid;
    String sceneId;

    /**
     * The child currently on screen; switchContent hides it before replacing this reference.
     */
    private GoodsMyListFragment2 mContent;

    private int lastPos = 0;
    private int nowPos = 0;
    /**
     * Set from the first entry's pid in onCreateFragment, so it stays "" if the list was empty at
     * creation.
     */
    private String secPid = "";
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            Log.d("scott", "on receive action=" + intent.getAction());
            String action = intent.getAction();
            String pid = intent.getStringExtra("pid");

            if (action.equals("com.delete.second")) {
                if (lists == null) {
                    return;
                }
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                boolean matched = false;
                for (int i = 0; i < lists.size(); i++) {
                    if (pid.equals(lists.get(i).id)) {
                        matched = true;
                        lists.remove(i);
                        transaction.remove(listsFragment.get(i));
                    }
                }
                if (!matched) {
                    return;
                }
                // Every child already in the manager is queued for removal and the set is
                // recreated from the surviving entries, so children and tabs line up by index
                // again.
                for (GoodsMyListFragment2 f : listsFragment) {
                    if (f.isAdded()) {
                        transaction.remove(f);
                    }
                }
                listsFragment.clear();
                for (SceneList.DepartList ll : lists) {
                    listsFragment.add(GoodsMyListFragment2.newInstance(orderid, sceneId, ll.id, ll.arr));
                }
                // Tabs are rebuilt only when an entry remains; with none left the transaction
                // commits only the removals.
                if (listsFragment.size() > 0) {
                    mContent = listsFragment.get(0);
                    mTabLayout.removeAllTabs();
                    for (SceneList.DepartList ll : lists) {
                        mTabLayout.addTab(mTabLayout.newTab().setText(ll.title));
                    }
                    // Moves the indicator back to the first tab, matching mContent, which is added
                    // directly rather than through switchContent.
                    mTabLayout.setScrollPosition(0, 0, true);

                    transaction.add(R.id.container, mContent);
                }
                transaction.commit();
                // Once the last entry is gone, the pid saved at creation is passed on with
                // "com.delete.first".
                if (lists.size() <= 0) {
                    Intent broadcast = new Intent();
                    broadcast.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    broadcast.putExtra("pid", secPid);
                    broadcast.setAction("com.delete.first");
                    getActivity().sendBroadcast(broadcast);
                }
            }
        }
    };

    public static GoodsMyListFragment newInstance(String orderid, String sceneId,
                                                  ArrayList<SceneList.DepartList> lists) {
        Bundle args = new Bundle();
        args.putString("orderid", orderid);
        args.putString("sceneId", sceneId);
        args.putSerializable("array", lists);
        GoodsMyListFragment fragment = new GoodsMyListFragment();
        fragment.setArguments(args);
        return fragment;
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
            lists = (ArrayList<SceneList.DepartList>) getArguments().getSerializable("array");
        }


        // Cleared before setTabLayout appends again, so recreating the view does not leave stale
        // children ahead of the new ones.
        if (listsFragment != null) {
            listsFragment.clear();
        }
        setTabLayout();
        if (lists == null) {
            return;
        }

        // listsFragment is filled by setTabLayout from lists, so this holds only when lists is
        // non-empty.
        if (listsFragment.size() > 0 && lists.size() > 0) {
            secPid = lists.get(0).pid;
            mContent = listsFragment.get(0);
            getChildFragmentManager().beginTransaction().add(R.id.container, mContent).commit();
        }
    }

    private void setTabLayout() {
        mTabLayout.removeAllTabs();
        if (lists == null) {
            return;
        }
        for (SceneList.DepartList ll : lists) {
            mTabLayout.addTab(mTabLayout.newTab().setText(ll.title));
        }

        for (SceneList.DepartList ll : lists) {
            listsFragment.add(GoodsMyListFragment2.newInstance(orderid, sceneId, ll.id, ll.arr));
        }
        // The receiver rebuilds tabs without calling this method, so this one listener keeps
        // serving the rebuilt tabs through listsFragment.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (nowPos == 1) {
                    lastPos = 0;
                } else {
                    lastPos = nowPos;
                }
                // Whichever branch ran above, lastPos ends as the previous nowPos; moving from tab
                // 2 to tab 0 gives nowPos 0 and lastPos 2, so switchContent uses the right-side
                // animations.
                lastPos = nowPos;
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
     * Does nothing when the target is already shown; otherwise one transaction adds or shows the
     * target and hides mContent.
     */
    private void switchContent(GoodsMyListFragment2 to, int nowPos, int lastPos) {
        if (mContent != to) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {   // 先判断是否被add过
                // Moving to a higher tab index uses the left animations, and a lower or equal
                // index uses the right ones.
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

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Sticky posting keeps the latest EventGoodsMyList available to subscribers that
            // register after it was sent, each time the page becomes visible.
            EventBus.getDefault().postSticky(new EventGoodsMyList());

        }
    }


    // Listens for deletion of a second-level category while visible
    @Override
    public void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.delete.second");
        // Registered as not exported, so broadcasts from other apps do not reach this receiver.
        ContextCompat.registerReceiver(getActivity(), mBroadcastReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        getActivity().unregisterReceiver(mBroadcastReceiver);
    }
}
