/*
 * An image view that clips its drawing to a rounded rectangle, or to an oval, as set by XML
 * attributes. onSizeChanged rebuilds the clip path to the view's full size. onDraw applies that
 * path around the normal ImageView drawing. With no radius and no oval set, it draws without
 * clipping.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * 圆角图片：按 riv_corner_radius 裁成圆角矩形，riv_oval 为 true 时裁成椭圆（头像）。
 * 都不设置时与普通 ImageView 相同。
 */
public class RoundedImageView extends AppCompatImageView {

    private final float mCornerRadius;
    private final boolean mOval;
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // getDimension returns pixels with the units already converted, and 0 when the attribute
        // is absent.
        mCornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        mOval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path covers the whole view, padding included, and is rebuilt on every size change so
        // it matches the new bounds.
        mRect.set(0, 0, w, h);
        mClipPath.reset();
        if (mOval) {
            mClipPath.addOval(mRect, Path.Direction.CW);
        } else {
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mOval && mCornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // save and restoreToCount limit the clip to the image drawing, so later drawing on this
        // canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
