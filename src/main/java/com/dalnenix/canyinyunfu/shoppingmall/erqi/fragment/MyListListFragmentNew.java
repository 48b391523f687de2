/*
 * Keeps MyListListFragment's behavior and swaps only the child page, through the overridden
 * newChild factory.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment;

import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Mall;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListFragment;

import java.util.ArrayList;

/**
 * 任务清单（MyListListActivityNew）里一个场景的页：与 ui.distribution.MyListListFragment 相同，
 * 只是子页换成任务清单的版本 MyListListFragment2New。
 */
public class MyListListFragmentNew extends MyListListFragment {

    public static MyListListFragmentNew newInstance(String id, String sceneId, ArrayList<SceneList.DepartList> array, String title) {
        MyListListFragmentNew fragment = new MyListListFragmentNew();
        // Builds a throwaway MyListListFragment only to reuse its argument Bundle, so both classes
        // read the same keys; that same Bundle object is set on the new instance.
        fragment.setArguments(MyListListFragment.newInstance(id, sceneId, array, title).getArguments());
        return fragment;
    }

    @Override
    protected BaseFragment newChild(String id, String sceneId, ArrayList<Mall.Arr> data, String curDepart, String title) {
        // Overrides the parent's factory hook so that child pages are MyListListFragment2New.
        return MyListListFragment2New.newInstance(id, sceneId, data, curDepart, title);
    }
}
