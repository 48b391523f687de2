/*
 * Callback interface whose single next method takes no arguments and returns nothing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

public interface INext3Listener {
    void next();
}
