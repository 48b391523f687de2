// Stand-in for EasyPay's IPayCallback: the outcome of one payment, on the main thread.
package com.xgr.easypay.callback;

public interface IPayCallback {

    void success();

    void failed(int code, String message);

    void cancel();
}
