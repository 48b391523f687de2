// Stand-in for EasyPay's IPayStrategy: one way of paying (WeChat, Alipay) for its kind of order info.
package com.xgr.easypay.base;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public interface IPayStrategy<T> {

    void pay(Activity activity, T payInfo, IPayCallback callback);
}
