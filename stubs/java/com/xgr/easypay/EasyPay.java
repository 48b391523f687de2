// Stand-in for the EasyPay payment library: no payment app or payment service is reached. Every
// payment is handed to its strategy, which answers unpaid; only a test can make it answer paid.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {

    private static volatile boolean paidForTests;

    private EasyPay() {
    }

    /**
     * For tests only (the app never calls it): true makes every later payment answer success(),
     * false (the default) restores the unpaid answer.
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    public static <T> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        if (paidForTests) {
            new Handler(Looper.getMainLooper()).post(callback::success);
        } else {
            payWay.pay(activity, payInfo, callback);
        }
    }
}
