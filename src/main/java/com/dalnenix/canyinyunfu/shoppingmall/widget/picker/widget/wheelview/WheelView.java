/*
 * Draws a vertical list of strings as a wheel and turns touches into a pixel scroll offset that it
 * brings to rest on a whole item. While dragging, touch events move mScrollY directly. On release
 * one of three things starts: a fling through OverScroller, a snap to a tapped row, or a plain
 * snap. computeScroll then feeds the scroller's positions back through scrollToPosition and snaps
 * again once the scroller stops. Only onScrollFinished fires the listener, so setItems and
 * setCurrentItem never notify. In cyclic mode indices wrap with floorMod, and the offset is folded
 * back into range after each stop.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.picker.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器的一列：上下拖动或快速滑动，松手后停在最近的一项，中间两条线之间的是选中项。
 * cyclic 为 true 时首尾相接循环滚动。选中项改变后回调 OnItemSelectedListener。
 */
public class WheelView extends View {

    /**
     * Default height in rows: onMeasure asks for five item heights.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Length in ms of the settle animation that snapTo starts.
     */
    private static final int SNAP_DURATION = 200;

    /**
     * Protected so subclasses can recolour rows after this constructor has set the defaults;
     * WheelView2 replaces mCenterTextColor this way.
     */
    protected int mCenterTextColor;
    protected int mOuterTextColor;
    protected int mLineColor;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    /**
     * Row height in px, fixed at 40dp at construction; every resting scroll position and every
     * snap target is a multiple of it.
     */
    private final int mItemHeight;
    /**
     * Movement smaller than this from the down point still counts as a tap, not a drag.
     */
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    /**
     * The wheel's own copy of the caller's list; getItems returns this copy, not the list that was
     * passed in.
     */
    private List<String> mItems = new ArrayList<>();
    private boolean mCyclic;
    /**
     * Scroll position in px: item i is centred when mScrollY == i * mItemHeight. In cyclic mode it
     * may leave 0..(count-1) * mItemHeight and is taken modulo the item count.
     */
    private int mScrollY;
    /**
     * Drawing highlights rows by their position, not by this index, so during a drag the
     * highlighted row and this index can differ.
     */
    private int mSelectedIndex;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    /**
     * mDownY anchors the slop test; mLastY gives the per-move delta once dragging has begun.
     */
    private float mDownY;
    private boolean mDragging;
    private OnItemSelectedListener mOnItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // 40dp converted to px, e.g. 80 px on an xhdpi screen (density 2).
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        // At least 1 px, otherwise one px per density unit, so 2 px at density 2.
        mLinePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        mCenterTextColor = ContextCompat.getColor(context, R.color.color333);
        mOuterTextColor = ContextCompat.getColor(context, R.color.color999);
        mLineColor = ContextCompat.getColor(context, R.color.colorCCC);
    }

    /**
     * Replaces the items. The selection is kept when still in range, else moved to the last item.
     * No selection callback is made.
     */
    public void setItems(List<String> items) {
        // Because of the copy, later changes to the caller's list reach the wheel only through
        // another setItems call.
        mItems = items == null ? new ArrayList<String>() : new ArrayList<>(items);
        // Stops any running fling or snap, so computeScroll does not carry the new list to an old
        // offset.
        mScroller.forceFinished(true);
        // Clamps the old index into the new range, e.g. index 7 with 3 items becomes 2. With an
        // empty list, size - 1 is -1 and max(0, -1) gives 0.
        int index = Math.max(0, Math.min(mSelectedIndex, mItems.size() - 1));
        mSelectedIndex = index;
        mScrollY = index * mItemHeight;
        invalidate();
    }

    public List<String> getItems() {
        return mItems;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /**
     * Moves to the item without animation and without a selection callback.
     */
    public void setCurrentItem(int index) {
        // With no items there is no valid index to clamp to, so the selection is left as it is.
        if (mItems.isEmpty()) {
            return;
        }
        mScroller.forceFinished(true);
        // Out-of-range indices are clamped: -3 becomes 0, and 99 with 5 items becomes 4.
        mSelectedIndex = Math.max(0, Math.min(index, mItems.size() - 1));
        mScrollY = mSelectedIndex * mItemHeight;
        invalidate();
    }

    /**
     * Index of the item between the lines, or 0 when there are no items.
     */
    public int getCurrentItem() {
        return mSelectedIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At least 80dp wide; resolveSize lets an exact spec from the parent override both this
        // width and the five-row height.
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec),
                resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        mLinePaint.setColor(mLineColor);
        // The two separators sit half a row above and half a row below the centre, framing the
        // selected row.
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        int count = mItems.size();
        if (count == 0) {
            return;
        }
        // floorDiv keeps base correct for negative cyclic offsets: -10 px with 80 px rows gives
        // -1, not 0.
        int base = Math.floorDiv(mScrollY, mItemHeight);
        // Rows needed on each side of the centre to fill the view: a 400 px view with 80 px rows
        // gives 400 / 80 / 2 + 1 = 3.
        int half = getHeight() / mItemHeight / 2 + 1;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Moves the baseline so the glyphs are centred vertically on y; ascent is negative and
        // descent positive.
        float textOffset = -(fm.ascent + fm.descent) / 2f;
        // One extra row past base + half covers a row that is partly scrolled in at the bottom,
        // since base is rounded down.
        for (int i = base - half; i <= base + half + 1; i++) {
            int index = i;
            if (mCyclic) {
                // Wraps any row number into the list, e.g. row -1 of 5 items draws item 4.
                index = Math.floorMod(i, count);
            } else if (i < 0 || i >= count) {
                continue;
            }
            // The row's centre relative to the scroll offset; at rest, the selected row gets y ==
            // centerY.
            float y = centerY + (i * mItemHeight - mScrollY);
            // A row counts as centred while it is within half a row of the middle, so the
            // highlight colour switches partway through a drag.
            boolean center = Math.abs(y - centerY) < mItemHeight / 2f;
            mTextPaint.setColor(center ? mCenterTextColor : mOuterTextColor);
            canvas.drawText(mItems.get(index), centerX, y + textOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the down event means this view gets no further events from that
        // gesture.
        if (!isEnabled() || mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling or snap where it is.
                mScroller.forceFinished(true);
                mLastY = mDownY = event.getY();
                mDragging = false;
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging starts only once the finger leaves the slop distance; until then the
                // gesture may still be a tap.
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving up (smaller y) raises mScrollY, which brings later items to
                    // the centre.
                    scrollToPosition(mScrollY + (int) (mLastY - event.getY()));
                    mLastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in px per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                if (mDragging && Math.abs(velocity) > mMinFlingVelocity) {
                    // A cyclic fling gets bounds of half the int range, which is effectively
                    // unbounded; a non-cyclic fling stops at the first and last items.
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : (mItems.size() - 1) * mItemHeight;
                    // The velocity is negated because a finger moving down (positive velocity)
                    // must lower mScrollY.
                    mScroller.fling(0, mScrollY, 0, -velocity, 0, 0, min, max);
                    postInvalidateOnAnimation();
                } else if (!mDragging) {
                    // A tap on a row above or below the centre moves that row to the centre.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    // E.g. a tap 90 px below centre with 80 px rows rounds 1.125 to 1, so the next
                    // item is snapped to the centre.
                    snapTo(mScrollY + rows * mItemHeight);
                } else {
                    // A slow drag settles on the nearest row.
                    snapTo(mScrollY);
                }
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still settles, so the wheel does not stay between rows.
                snapTo(mScrollY);
                releaseVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            // Released on every up and cancel; the next touch obtains a fresh tracker.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void scrollToPosition(int y) {
        if (!mCyclic) {
            // A non-cyclic offset is clamped to the first and last items, e.g. 0 to 320 px for
            // five 80 px rows.
            y = Math.max(0, Math.min(y, (mItems.size() - 1) * mItemHeight));
        }
        mScrollY = y;
        invalidate();
    }

    /**
     * Animates to the item nearest to position y.
     */
    private void snapTo(int y) {
        // Rounds to the nearest multiple of the row height: 130 px with 80 px rows rounds 1.625 to
        // 2, giving a target of 160.
        int target = Math.round(y / (float) mItemHeight) * mItemHeight;
        if (!mCyclic) {
            target = Math.max(0, Math.min(target, (mItems.size() - 1) * mItemHeight));
        }
        // When already aligned, the wheel settles at once, so the selection updates without an
        // animation.
        if (target == mScrollY) {
            onScrollFinished();
            return;
        }
        // startScroll takes a distance, not an end position.
        mScroller.startScroll(0, mScrollY, 0, target - mScrollY, SNAP_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset advances the scroller for this frame and returns false once nothing
        // is running.
        if (mScroller.computeScrollOffset()) {
            scrollToPosition(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                // When a fling or snap ends, the wheel snaps again. A fling can stop between rows;
                // after a snap the target equals mScrollY, so snapTo goes straight to
                // onScrollFinished.
                snapTo(mScrollY);
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    private void onScrollFinished() {
        // Nearest row folded into the list: an offset of -80 px with 80 px rows and 5 items is row
        // -1, which gives index 4.
        int index = Math.floorMod(Math.round(mScrollY / (float) mItemHeight), mItems.size());
        // Keep the position small in cyclic mode.
        mScrollY = index * mItemHeight;
        invalidate();
        // Fires only when the index actually changes, so settling back on the same row is silent.
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(index);
            }
        }
    }
}
