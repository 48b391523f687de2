/*
 * Reserves a gap after each child of a RecyclerView and paints it with a colour taken from
 * resources. getItemOffsets adds mDividerHeight pixels below each item when the orientation is
 * LinearLayout.VERTICAL, and to the right of it otherwise. onDraw then fills that same gap for
 * each child that is currently attached, so both methods must read the same orientation and
 * height.
 */
package com.dalnenix.canyinyunfu.shoppingmall.shoucang;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

public class LinearDividerDecoration extends RecyclerView.ItemDecoration {
    private int mOrientation;
    /**
     * Measured in pixels, not dp, so the line looks thinner on denser screens.
     */
    private int mDividerHeight = 2;
    private int mDividerColor = Color.RED;
    private Paint mPaint;

    public LinearDividerDecoration(int orientation) {
        this.mOrientation  = orientation;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(UiUtils.getColor(R.color.colorF5F5));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any orientation value other than VERTICAL is handled as horizontal.
        if (mOrientation == LinearLayout.VERTICAL) {
            // The offset is applied to every item, including the last one, so a gap also follows
            // the final row.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // When vertical, a strip is drawn under each visible child across the full parent width, filling the
        // bottom gap. For a child bottom of 100 it covers y 100 to 102. Otherwise it fills the right gap.
        canvas.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            if (mOrientation == LinearLayout.VERTICAL) {
                // The strip runs from x 0 to the full parent width, so it ignores the parent's
                // padding.
                int right = parent.getWidth();
                canvas.drawRect(0, childAt.getBottom(), right, childAt.getBottom() + mDividerHeight, mPaint);
            } else {
                int bottom = parent.getHeight();
                canvas.drawRect(childAt.getRight(), 0, childAt.getRight() + mDividerHeight, bottom, mPaint);
            }
        }
        canvas.restore();
    }
}
