// Stand-in for EasyPay's WeChat payment: there is no WeChat app here, so every payment answers
// failed(CODE_UNINSTALL) on the main thread and nothing is paid.
package com.xgr.wechatpay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public final class WXPay implements IPayStrategy<WXPayInfoImpli> {

    /** WeChat is not installed. */
    public static final int CODE_UNINSTALL = -3;

    private static final WXPay INSTANCE = new WXPay();

    private WXPay() {
    }

    public static WXPay getInstance() {
        return INSTANCE;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.failed(CODE_UNINSTALL, "WeChat is not installed"));
    }
}
