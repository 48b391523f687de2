package com.dalnenix.canyinyunfu.shoppingmall.widget.tablayout;

import android.view.View;

/**
 * Selection callbacks of WeTabLayout.
 */
public interface WeTabSelectedListener {

    /**
     * The tab that was selected until now, just before another tab takes its place.
     */
    void onPreTabSelected(View view, int position);

    /**
     * The newly selected tab, after its page is shown.
     */
    void onTabSelected(View view, int position);
}
