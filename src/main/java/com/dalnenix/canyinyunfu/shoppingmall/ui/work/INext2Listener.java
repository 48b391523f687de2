package com.dalnenix.canyinyunfu.shoppingmall.ui.work;

/**
 * Callback whose next carries four image values: qualifications, handimg, idenops and idenoth.
 */
public interface INext2Listener {
    void next(String qualifications,String handimg,String idenops,String idenoth);
}
