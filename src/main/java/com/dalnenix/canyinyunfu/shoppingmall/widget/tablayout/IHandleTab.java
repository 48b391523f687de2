/*
 * Contract for accepting a tab view at a given position.
 */
package com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout;

import android.view.View;

public interface IHandleTab {
    void addTab(View tabView, int position);
}
