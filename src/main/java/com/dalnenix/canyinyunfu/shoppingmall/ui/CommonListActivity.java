/*
 * Shows the goods for one order in a list filtered by two rows of tabs: scenes on the top row and
 * the selected scene's departments below it. The scene list for the orderId passed to start is
 * fetched first and builds both tab rows. Then the first page of goods loads for the first scene
 * and its first department. Tab listeners and the adapter's load-more hook all call requestList,
 * which reads the shared sceneId, depart and mPage fields, so those must be set before each call.
 * The fillingDeparts flag stops the department row from sending its own request while it is being
 * rebuilt.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseActivity;
import com.dalnenix.canyinyunfu.shoppingmall.bean.MyListListAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneGoodsLists;
import com.dalnenix.canyinyunfu.shoppingmall.bean.SceneList;
import com.dalnenix.canyinyunfu.shoppingmall.net.CommonCallback;
import com.dalnenix.canyinyunfu.shoppingmall.net.NetClient;
import com.dalnenix.canyinyunfu.shoppingmall.utils.EditTextUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonListActivity extends BaseActivity {
    /**
     * Launches the screen; orderId is its only extra, read back in onCreateActivity and sent with
     * both the tab request and the goods request.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, CommonListActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Starts with no rows; requestList fills it, replacing the rows for page 1 and appending them
     * for later pages.
     */
    MyListListAdapter adapter = new MyListListAdapter(null, this);

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        EditTextUtils.injectView(getWindow().getDecorView());

        initToolbar(UiUtils.getString(R.string.text_1458));

        orderId = getIntent().getStringExtra("orderId");

        tabLayout1 = findViewById(R.id.tabLayout1);
        tabLayout2 = findViewById(R.id.tabLayout2);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setAdapter(adapter);

        // Goods are not requested here; they load only after the tab data arrives and a scene and
        // department have been picked.
        requestTabData();

        // Load-more reuses mPage, which the last successful response has already advanced to the
        // next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            requestList();
        });
    }

    private void requestTabData() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderid", orderId);
        NetClient.quickCreate().sceneList(map).enqueue(new CommonCallback<SceneList>() {
            @Override
            public void onSuccess(SceneList sceneList) {
                showContent();
                setTabData(sceneList);
            }

            @Override
            public void onFail() {
                // A click on the error view retries the whole tab request, not just the goods
                // list.
                showError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestTabData();
                    }
                });
            }
        });
    }

    TabLayout tabLayout1;
    TabLayout tabLayout2;

    private void setTabData(SceneList sceneList) {
        tabLayout1.removeAllTabs();
        List<SceneList.Scene> scene = sceneList.scene;
        for (SceneList.Scene scene1 : scene) {
            tabLayout1.addTab(tabLayout1.newTab().setText(scene1.scenetitle));
        }

        // The department row is rebuilt only when at least one scene exists; with no scenes it
        // keeps whatever tabs it already had.
        if (scene.size() > 0) {
            tabLayout2.removeAllTabs();
            List<SceneList.DepartList> arr = scene.get(0).arr;
            for (SceneList.DepartList item : arr) {
                tabLayout2.addTab(tabLayout2.newTab().setText(item.title));
            }
        }

        // The first goods load needs both a scene and a department, so a first scene with no
        // departments leaves the list empty until a tab is tapped.
        if (scene.size() > 0 && scene.get(0).arr.size() > 0) {
            sceneId = scene.get(0).scene_id;
            depart = scene.get(0).arr.get(0).id;
            requestList();
        }

        // Listeners are attached after the initial fill, so the automatic selection of the first
        // added tab sends no extra request here.
        tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Adding the first tab to an empty TabLayout selects it, which would fire the
                // department listener while sceneId still holds the old scene; the flag makes that
                // listener return early.
                fillingDeparts = true;
                tabLayout2.removeAllTabs();
                List<SceneList.DepartList> arr = scene.get(tab.getPosition()).arr;
                for (SceneList.DepartList item : arr) {
                    tabLayout2.addTab(tabLayout2.newTab().setText(item.title));
                }
                fillingDeparts = false;
                // A scene without departments clears the list and keeps the previous sceneId and
                // depart.
                if (arr.isEmpty()) {
                    adapter.setList(null);
                    return;
                }
                sceneId = scene.get(tab.getPosition()).scene_id;
                depart = scene.get(tab.getPosition()).arr.get(0).id;
                // Resetting to page 1 makes requestList replace the rows instead of appending
                // them.
                mPage = 1;
                requestList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (fillingDeparts) {
                    return;
                }
                // The department id comes from the scene selected on the top row, at this tab's
                // position; selecting department tab 2 under scene tab 1 reads
                // scene.get(1).arr.get(2).
                depart = scene.get(tabLayout1.getSelectedTabPosition()).arr.get(tab.getPosition()).id;
                mPage = 1;
                requestList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_list;
    }

    String orderId;
    /**
     * Next page to request: starts at 1, is advanced after each success, and is reset to 1 on a
     * tab change or a failure.
     */
    int mPage = 1;
    String depart;
    String sceneId;
    /**
     * True only while the scene listener is refilling the department row.
     */
    boolean fillingDeparts;

    private void requestList() {
        showLoading();
        NetClient.quickCreate().sceneGoodsLists(UserUtils.getUserId(), orderId, depart, sceneId, mPage).enqueue(new CommonCallback<SceneGoodsLists>() {
            @Override
            public void onSuccess(SceneGoodsLists sceneGoodsLists) {
                showContent();
                // Page 1 replaces the rows; any later page appends to them.
                if (mPage == 1) {
                    adapter.setList(sceneGoodsLists.goodsList);
                } else {
                    adapter.addData(sceneGoodsLists.goodsList);
                }
                if (!sceneGoodsLists.isOver()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }

                // Advanced only on success: after page 1 loads, mPage is 2, so the next load-more
                // asks for page 2.
                mPage++;
            }

            @Override
            public void onFail() {
                showError(v -> requestList());
                // Resetting to 1 means the retry reloads from the first page and replaces the
                // rows.
                mPage = 1;
            }
        });
    }
}
