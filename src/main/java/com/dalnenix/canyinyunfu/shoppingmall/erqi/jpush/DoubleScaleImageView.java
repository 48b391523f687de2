/*
 * Shows a drawable through an image matrix that fitCenter sets to a whole, centred fit and that a
 * double tap scales by DOUBLE_SCALE around the tap point. The gesture detector drives every change
 * after that. A double tap toggles between fitted and zoomed using mZoomed, and a scroll pans only
 * while zoomed. Each zoom or pan ends in keepInside, which pulls the edges back. A drawable set
 * through setImageDrawable, or a size change, resets the view to the fitted state.
 */
package com.dalnenix.canyinyunfu.shoppingmall.erqi.jpush;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 看大图用的 ImageView：图片先完整居中显示，双击放大一倍（以双击处为中心），再双击还原；
 * 放大时可拖动查看，图片边缘不会拖进画面。单击照常触发点击监听。
 */
public class DoubleScaleImageView extends AppCompatImageView {

    /**
     * Factor applied on the first double tap; the second double tap rebuilds the fit instead of
     * dividing by it.
     */
    private static final float DOUBLE_SCALE = 2f;

    /**
     * Working matrix holding the current fit, zoom and pan; every change is made here and then
     * passed to setImageMatrix.
     */
    private final Matrix mMatrix = new Matrix();
    /**
     * Scratch rect reused by keepInside for the mapped image bounds, so panning does not allocate
     * a RectF per event.
     */
    private final RectF mRect = new RectF();
    private final GestureDetector mGestureDetector;
    /**
     * True from a double-tap zoom until fitCenter runs; it gates panning in onScroll.
     */
    private boolean mZoomed;

    public DoubleScaleImageView(Context context) {
        this(context, null);
    }

    public DoubleScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setImageMatrix only takes effect under ScaleType.MATRIX.
        super.setScaleType(ScaleType.MATRIX);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps this view receiving the later taps and scrolls of
                // the same gesture.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mZoomed) {
                    fitCenter();
                } else {
                    // postScale pivots on the tap point, so the pixel under the finger stays put;
                    // e.g. a tap at (100, 50) leaves that point at (100, 50) while everything else
                    // doubles its distance from it.
                    mMatrix.postScale(DOUBLE_SCALE, DOUBLE_SCALE, e.getX(), e.getY());
                    mZoomed = true;
                    // Zooming near an edge can pull the far edge into the view; keepInside shifts
                    // the image back.
                    keepInside();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mZoomed) {
                    // While fitted the scroll is not consumed, so the event falls through to
                    // super.onTouchEvent.
                    return false;
                }
                // Stops ancestors from intercepting the rest of this gesture while the image is
                // panned.
                getParent().requestDisallowInterceptTouchEvent(true);
                // distanceX and distanceY are the previous position minus the current one, so they
                // are negated to move the image with the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                keepInside();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The click is reported only after the detector has ruled out a second tap.
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The ImageView constructor sets android:src before this class's fields exist.
        if (mMatrix != null) {
            fitCenter();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so a resize discards any zoom and pan.
        fitCenter();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector does not consume still reach ImageView's default handling.
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Whole image, centred, as large as fits.
     */
    private void fitCenter() {
        // Clearing the flag and matrix first means the early return below also leaves an unzoomed
        // identity matrix.
        mZoomed = false;
        mMatrix.reset();
        Drawable drawable = getDrawable();
        // Without a drawable, a laid-out size or positive intrinsic dimensions no fit can be
        // computed, so the identity matrix is applied.
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            setImageMatrix(mMatrix);
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // CENTER scales uniformly by the smaller ratio and centres; e.g. a 400x200 image in a
        // 1000x1000 view scales by 2.5 to 1000x500 and sits 250 px down.
        mMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        setImageMatrix(mMatrix);
    }

    /**
     * A side larger than the view may not leave a gap at its edges; a smaller side is centred.
     */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Mapping the intrinsic bounds through the matrix gives the image's current on-screen
        // rectangle.
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(mRect);
        float dx = 0, dy = 0;
        // E.g. in a 1000 px wide view, a 2000 px wide image with left at 100 gets dx = -100, one
        // with right at 900 gets dx = 100, and a 600 px wide image is moved so its left is 200.
        if (mRect.width() <= getWidth()) {
            dx = (getWidth() - mRect.width()) / 2f - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < getWidth()) {
            dx = getWidth() - mRect.right;
        }
        if (mRect.height() <= getHeight()) {
            dy = (getHeight() - mRect.height()) / 2f - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < getHeight()) {
            dy = getHeight() - mRect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }
}
