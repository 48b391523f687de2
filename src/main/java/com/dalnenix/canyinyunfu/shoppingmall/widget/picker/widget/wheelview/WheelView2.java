package com.dalnenix.canyinyunfu.shoppingmall.widget.picker.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dalnenix.canyinyunfu.shoppingmall.R;

/**
 * The wheel of pickerview_options2 (the date pickers): a WheelView whose selected item is shown
 * in the theme red.
 */
public class WheelView2 extends WheelView {

    public WheelView2(Context context) {
        this(context, null);
    }

    public WheelView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCenterTextColor = ContextCompat.getColor(context, R.color.colorE01D1C);
    }
}
