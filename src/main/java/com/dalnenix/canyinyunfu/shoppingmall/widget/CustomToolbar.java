package com.dalnenix.canyinyunfu.shoppingmall.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout.CustomToolbarNew;

/**
 * The toolbar that layouts name as toolbar_custom. It is CustomToolbarNew under the name the
 * screens use: the same toolbar_custom content, setters and OnLeftClickListener /
 * OnRightClickListener (reachable as CustomToolbar.OnLeftClickListener).
 */
public class CustomToolbar extends CustomToolbarNew {

    public CustomToolbar(Context context) {
        super(context);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
