/*
 * ImageView that takes the width it is offered and derives its height from the drawable's aspect
 * ratio, falling back to the normal ImageView measuring when no drawable is set.
 */
package com.dalnenix.canyinyunfu.shoppingmall.mvp.v;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResizableImageView extends ImageView {

    /**
     * Constructor for creating the view in code; the two-argument one is used for XML inflation.
     */
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        new Paint();

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // ceil not round - avoid thin vertical gaps along the left/right
            // edges
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // Height is the width times intrinsic height over intrinsic width. For example, a
            // 300×200 drawable at width 1000 gives 666.67, which is rounded up to 667. The height
            // spec is ignored.
            int height = (int) Math.ceil((float) width
                    * (float) d.getIntrinsicHeight()
                    / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
