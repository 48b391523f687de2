/*
 * Image view that the user can drag around its parent. ACTION_DOWN records the raw touch point and
 * the current translation. A move past the touch slop switches into dragging, and from then on the
 * translation follows the finger, clamped by moveTo so the view stays inside its parent. Until the
 * slop is crossed, events also go to ImageView's own handling, so a short tap still clicks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮（图片）：按住拖动可移到父布局内的任意位置，不会拖出父布局；
 * 没有拖动时的一次点按照常触发点击监听。
 */
public class FreeView extends AppCompatImageView {

    private final int mTouchSlop;
    /**
     * Raw screen coordinates keep the offset right even though the view moves under the finger.
     */
    private float mDownRawX, mDownRawY;
    private float mStartTranslationX, mStartTranslationY;
    /**
     * Set once the finger passes mTouchSlop; cleared on the next down or on up.
     */
    private boolean mDragging;

    public FreeView(Context context) {
        this(context, null);
    }

    public FreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // E.g. with a slop of 8 px, a move of (5, 5) is about 7.1 and still a tap, while
                // (6, 6) is about 8.5 and starts the drag.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // End the press the view started on ACTION_DOWN, so no click follows.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    // Keeps ancestors from taking over the gesture once dragging has begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // The offset from the down point is added to the starting translation, so the
                    // view keeps the spot where it was grabbed under the finger.
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // A drag is not a click.
                    mDragging = false;
                    // The press was already cancelled when the drag began; consuming UP keeps it
                    // away from super.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Moves by translation, kept inside the parent.
     */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent != null) {
            // Keeps the left edge at or after 0 and the right edge at or before the parent width;
            // e.g. left 100 and right 200 in a 500 px parent allow translationX from -100 to 300.
            translationX = clamp(translationX, -getLeft(), parent.getWidth() - getRight());
            translationY = clamp(translationY, -getTop(), parent.getHeight() - getBottom());
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
