/*
 * Shows a given list of GoodsTuijian entries in a three-column grid that does not scroll
 * vertically by itself. Tapping an entry broadcasts the "com.video.zanting" action and then opens
 * GoodsDetailsActivity for that entry. The list comes in through the constructor. onCreateFragment
 * builds the grid and then hands the list to the adapter. Each time the fragment is shown again,
 * the list is handed over and the click listener is set again.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.goods;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.BaseFragment;
import com.dalnenix.canyinyunfu.shoppingmall.bean.GoodsTuijian;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.adapter.TuijianGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsTuijianFragment extends BaseFragment implements View.OnClickListener {
    TuijianGoodsListAdapter adapter = new TuijianGoodsListAdapter(getActivity());

    public List<GoodsTuijian> listgood = new ArrayList<>();

    /**
     * Keeps the caller's list by reference. The no-argument constructor leaves the empty list in
     * place, so the grid then shows nothing.
     */
    public GoodsTuijianFragment(List<GoodsTuijian> listgood) {
        this.listgood = listgood;
    }

    public GoodsTuijianFragment() {
    }

    private RecyclerView recycler_view;
    private boolean isPrepared;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_tuijian_list;
    }

    @Override
    protected void onCreateFragment(@Nullable Bundle savedInstanceState) {
        isPrepared = true;
        lazyLoad();
        initView();
        requestData();

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
    }

    private void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        // canScrollVertically returns false, so the grid itself never scrolls vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
    }

    private void requestData() {

        // Replaces the adapter's data with listgood. onHiddenChanged calls this again, so changes
        // made to the list while the fragment was hidden show up.
        adapter.setList(listgood);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                GoodsTuijian item = (GoodsTuijian) adapter.getItem(i);
                // The pause broadcast goes out before the next detail screen starts.
                sendPauseVideoBroadcast();
                GoodsDetailsActivity.start(getActivity(), item.getId(), 0);
            }
        });
    }


    /**
     * Sends a broadcast with only the action set and no extras, so any receiver registered for
     * that action gets it.
     */
    public void sendPauseVideoBroadcast() {
// 创建Intent对象
        Intent intent = new Intent("com.video.zanting");
// 发送广播
        getActivity().sendBroadcast(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    @Override
    public void onStart() {
        super.onStart();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("shouye_showhj");

    }

    @Override
    public void onStop() {
        super.onStop();


    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {//显示
            requestData();
        }
    }

}
