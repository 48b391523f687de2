/*
 * RecyclerView that scrolls a single item horizontally to reveal the child views after its first
 * one. onInterceptTouchEvent picks the item under ACTION_DOWN and claims the gesture once
 * horizontal travel passes the touch slop and exceeds vertical travel. onTouchEvent then drags
 * that item with scrollTo, and on release snaps it open or shut with a Scroller that computeScroll
 * applies frame by frame. mFlingView is shared by all three and stays set after release, which
 * lets closeMenu and the next touch find the open item.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单列表：条目根布局为横向排列，第一个子View是内容（与列表同宽），其后的子View是菜单，
 * 平时在屏幕右侧之外。向左滑动条目露出菜单，同一时间只有一个条目展开；
 * 点到别的条目或开始上下滚动时收起。closeMenu 收起展开中的条目。
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Release speed in pixels per second beyond which the fling direction alone decides open or
     * closed, whatever the position.
     */
    private static final int SNAP_VELOCITY = 600;
    /**
     * Snap animation length in milliseconds, passed to Scroller.startScroll.
     */
    private static final int DURATION = 250;

    /**
     * Minimum travel in pixels before a move counts as a drag.
     */
    private final int mTouchSlop;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;

    /**
     * The item being dragged or left open.
     */
    private ViewGroup mFlingView;
    /**
     * Total width of the visible menu children of mFlingView, measured at ACTION_DOWN; it caps
     * scrollX.
     */
    private int mMenuWidth;
    /**
     * Down position for the slop checks, plus the previous x used for incremental drag deltas.
     */
    private float mFirstX, mFirstY, mLastX;
    /**
     * Set when the intercept claims a horizontal drag; onTouchEvent handles the gesture itself
     * only while it is true.
     */
    private boolean mIsSlide;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cancels a running snap; once the Scroller is finished, computeScroll stops
                // moving the item.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                // findChildViewUnder returns null over empty space, which clears mFlingView below.
                View child = findChildViewUnder(x, y);
                if (mFlingView != null && child != mFlingView && mFlingView.getScrollX() != 0) {
                    // A touch on another item closes the open one at once (the scroller is about
                    // to follow the new item).
                    mFlingView.scrollTo(0, 0);
                }
                // Only an item whose root is a ViewGroup with a content view and at least one menu
                // child can slide.
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    mFlingView = (ViewGroup) child;
                    // Measured on every down, so menu children that are GONE at that moment are
                    // not counted.
                    mMenuWidth = menuWidth(mFlingView);
                } else {
                    mFlingView = null;
                    mMenuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - mFirstX);
                float dy = Math.abs(y - mFirstY);
                // Horizontal-dominant movement past the slop claims the gesture; with a slop of 8,
                // dx 20 and dy 5 claims it, while dx 20 and dy 25 is left to vertical scrolling,
                // and a zero-width menu never slides.
                if (mFlingView != null && mMenuWidth > 0 && dx > mTouchSlop && dx > dy) {
                    mIsSlide = true;
                    return true;
                }
                if (dy > mTouchSlop && mFlingView != null && mFlingView.getScrollX() != 0) {
                    // Vertical scrolling closes the open item at once.
                    mFlingView.scrollTo(0, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        // Without a claim, normal RecyclerView interception applies, so vertical scrolling still
        // works.
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Gestures not claimed as slides go to normal RecyclerView handling.
        if (!mIsSlide || mFlingView == null) {
            return super.onTouchEvent(e);
        }
        obtainVelocity(e);
        float x = e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left lowers x and raises scrollX; scrollX 40 with mLastX 300 and
                // x 280 gives 60.
                int scrollX = mFlingView.getScrollX() + (int) (mLastX - x);
                // Clamped to 0 through mMenuWidth, so the content never moves right of its rest
                // position and never reveals more than the menu.
                mFlingView.scrollTo(Math.max(0, Math.min(scrollX, mMenuWidth)), 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second; a negative x velocity is a leftward fling.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                int current = mFlingView.getScrollX();
                boolean open;
                if (velocity < -SNAP_VELOCITY) {
                    open = true;
                } else if (velocity > SNAP_VELOCITY) {
                    open = false;
                } else {
                    // Slow releases snap by position: with a 200 px menu, scrollX 120 opens and
                    // 100 closes.
                    open = current > mMenuWidth / 2;
                }
                int target = open ? mMenuWidth : 0;
                // Animates from the current offset to the target; computeScroll applies each step
                // to mFlingView.
                mScroller.startScroll(current, 0, target - current, 0, DURATION);
                invalidate();
                // Cleared so the next gesture must be claimed again by the intercept.
                mIsSlide = false;
                releaseVelocity();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Runs on every redraw; only a live Scroller animation moves the item, and invalidate
        // requests frames until it finishes.
        if (mScroller.computeScrollOffset() && mFlingView != null) {
            mFlingView.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * 收起展开中的条目（没有时什么也不做）。
     */
    public void closeMenu() {
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            // Animates scrollX back to 0 over the same duration; mFlingView stays set.
            mScroller.startScroll(mFlingView.getScrollX(), 0, -mFlingView.getScrollX(), 0, DURATION);
            invalidate();
        }
    }

    /**
     * Width of the children after the first one: the menu.
     */
    private static int menuWidth(ViewGroup item) {
        int width = 0;
        // Starts at index 1 because child 0 is the content view.
        for (int i = 1; i < item.getChildCount(); i++) {
            View menu = item.getChildAt(i);
            if (menu.getVisibility() != GONE) {
                // getWidth is the laid-out width, so an item that has not been laid out yet yields
                // 0 and cannot slide.
                width += menu.getWidth();
            }
        }
        return width;
    }

    private void obtainVelocity(MotionEvent event) {
        if (mVelocityTracker == null) {
            // Created lazily, one per gesture, and fed from both intercept and touch events.
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            // recycle hands the tracker back to the pool, and the field is nulled so the recycled
            // tracker is not used again.
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
