/*
 * Draws the scanner overlay around the barcode view's framing rectangle. The area outside the
 * frame is always masked. Inside it, either the result bitmap fills the frame, or eight red bars
 * form the corners and a laser line steps down the frame. The line's position is kept in mLineTop
 * and advances by mLineStep on each draw. A delayed invalidate of only the frame keeps the line
 * moving while laserVisibility is on.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * 扫码框（custom_barcode_scanner 里的 zxing_viewfinder_view）：扫描框外半透明遮罩，
 * 四角红色边角，框内一条红线自上而下循环移动。没有相机预览（framingRect 为空）时不画。
 */
public class CustomFinderView extends ViewfinderView {

    private final int mCornerColor;
    private final float mCornerLength;
    private final float mCornerWidth;
    private final float mLineHeight;
    private final float mLineStep;
    /**
     * Top of the laser line in pixels; -1 lies outside any frame, so the first draw starts the
     * line at the frame top.
     */
    private float mLineTop = -1;

    public CustomFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCornerColor = ContextCompat.getColor(context, R.color.colorE01D1C);
        mCornerLength = dp(18);
        mCornerWidth = dp(3);
        mLineHeight = dp(2);
        mLineStep = dp(4);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Recomputes the frame and preview sizes before they are read below.
        refreshSizes();
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();

        // 遮罩
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands around the frame; the +1 on the right and bottom starts the mask just past
        // the frame's edge pixels.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // With a result bitmap the frame shows that bitmap, and no corners or laser are drawn.
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }

        // 四角
        paint.setColor(mCornerColor);
        // Corners are drawn fully opaque whatever alpha was used before.
        paint.setAlpha(255);
        float l = frame.left, t = frame.top, r = frame.right, b = frame.bottom;
        // Each corner is two bars, one horizontal and one vertical, mCornerLength long and
        // mCornerWidth thick.
        canvas.drawRect(l, t, l + mCornerLength, t + mCornerWidth, paint);
        canvas.drawRect(l, t, l + mCornerWidth, t + mCornerLength, paint);
        canvas.drawRect(r - mCornerLength, t, r, t + mCornerWidth, paint);
        canvas.drawRect(r - mCornerWidth, t, r, t + mCornerLength, paint);
        canvas.drawRect(l, b - mCornerWidth, l + mCornerLength, b, paint);
        canvas.drawRect(l, b - mCornerLength, l + mCornerWidth, b, paint);
        canvas.drawRect(r - mCornerLength, b - mCornerWidth, r, b, paint);
        canvas.drawRect(r - mCornerWidth, b - mCornerLength, r, b, paint);

        // 扫描线
        if (laserVisibility) {
            // The line wraps to the top once it would cross the bottom; e.g. a 300 px frame with a
            // 2 px line and a 4 px step takes about 75 draws per sweep.
            if (mLineTop < t || mLineTop > b - mLineHeight) {
                mLineTop = t;
            }
            // Inset by the corner width so the line sits between the vertical corner bars.
            canvas.drawRect(l + mCornerWidth, mLineTop, r - mCornerWidth, mLineTop + mLineHeight, paint);
            mLineTop += mLineStep;
            // Only the frame area is invalidated, so the mask outside it is not redrawn on each
            // step.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
