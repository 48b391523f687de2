/*
 * Vertical linear layout manager whose smoothScrollToPosition builds a LinearSmoothScroller with a
 * slower speed and snap-to-start alignment, then starts it toward the requested position.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向 LinearLayoutManager，smoothScrollToPosition 滚得比默认慢（用于首页悬赏信息的轮播滚动），
 * 目标条目停在顶部。
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds per inch; the default scroller uses 25.
     */
    private static final float MILLISECONDS_PER_INCH = 150f;

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel; e.g. at 480 dpi, 150/480 is about 0.31 ms,
                // so a 1000 px scroll takes about 310 ms, six times as long as with the default.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // Aligns the target's top with the list's top instead of stopping as soon as the
                // target is visible.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
