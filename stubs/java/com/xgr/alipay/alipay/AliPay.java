// Stand-in for EasyPay's Alipay payment: no payment service is reached, so every payment answers
// cancel() on the main thread (the user leaves the cashier without paying) and nothing is paid.
package com.xgr.alipay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::cancel);
    }
}
