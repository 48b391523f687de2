package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

/**
 * Callback whose next carries four strings: headline, situation, goods and change.
 */
public interface INext2Listener {
    void next(String headline,String situation,String goods,String change);
}
