/*
 * Replaces EasyPay.pay in the Robolectric tests that install this shadow. While the static paid
 * flag is set, the callback's success is posted to the main looper; otherwise the call goes on to
 * the real EasyPay.pay. Robolectric calls reset between tests, so paid is false at the start of
 * each test.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.orders;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.EasyPay;
import com.xgr.easypay.base.IPayStrategy;
import com.xgr.easypay.callback.IPayCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/** The paid answer, in test code alone: once paid is set, every payment succeeds; until then the stand-in answers. */
@Implements(EasyPay.class)
public class ShadowEasyPay {

    static boolean paid;

    @Implementation
    protected static <T> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback callback) {
        if (paid) {
            // Posted rather than called, so success runs on a later main-looper turn, after pay
            // has returned.
            new Handler(Looper.getMainLooper()).post(callback::success);
        } else {
            // payInfo is passed as Object because T is erased, which matches the real method's
            // parameter type.
            Shadow.directlyOn(EasyPay.class, "pay", from(IPayStrategy.class, payWay), from(Activity.class, activity),
                    from(Object.class, payInfo), from(IPayCallback.class, callback));
        }
    }

    @Resetter
    public static void reset() {
        paid = false;
    }
}
