/*
 * Callback for a click on a child item, given its group position and child position.
 */
package com.dalnenix.canyinyunfu.shoppingmall.i;

public interface OnChItemClickListener {
    void onItemClick(int groupPosition, int childPosition);
}
