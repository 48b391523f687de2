/*
 * Supplies a drawable per index and a target tab's name.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout;

import android.graphics.drawable.Drawable;

public interface IWeTabDrawable {
    Drawable getDrawableByGravity(int index);

    String getTargetTabName();
}
