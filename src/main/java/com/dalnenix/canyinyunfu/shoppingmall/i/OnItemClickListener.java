/*
 * Callback receiving the clicked View and an int position.
 */
package com.dalnenix.canyinyunfu.shoppingmall.i;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
