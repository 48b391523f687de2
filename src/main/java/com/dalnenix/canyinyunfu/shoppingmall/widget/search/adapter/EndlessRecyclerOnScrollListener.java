/*
 * Calls onLoadMore when a list driven by a LinearLayoutManager comes to rest with its last item
 * fully in view, but only if the last scroll step moved forward. onScrolled records the sign of
 * each vertical step, and onScrollStateChanged reads that flag once the state turns idle. The
 * layout manager is cast without a check, so any other kind fails here.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.search.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动监听，处理加载更多
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Sign of the latest vertical scroll step, kept until the next onScrolled call.
     */
    private boolean isSlidingUpward = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager mLinearLayoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取最后一个完全显示的itemPosition
            int lastItemPosition =
                    mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
            int itemCount = mLinearLayoutManager.getItemCount();
            // 判断是否滑动到了最后一个item，并且是向上滑动
            if (lastItemPosition == (itemCount - 1) && isSlidingUpward) {
                // 加载更多
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 大于0表示正在向下滚动
        isSlidingUpward = dy > 0;
    }

    /**
     * 加载更多回调
     */
    public abstract void onLoadMore();
}
