/*
 * Adapts Retrofit's callback to responses wrapped in Base. A successful body's data goes to
 * onSuccess, while missing bodies, server-reported errors and transport errors all go through one
 * onFailure path. Cancelled calls only reach handleCallCancel; any other failure calls onFail,
 * then handleFailCode, then optionally shows a toast. Subclasses implement onSuccess and onFail
 * and may override the two hooks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.util.Log;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Base;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class CommonCallback<T> implements Callback<Base<T>> {

    /**
     * When false, onFailure skips the toast but still calls onFail and handleFailCode.
     */
    public boolean mIsShowToast = true; //出错Toast是否显示(默认显示)

    public CommonCallback() {
    }

    public CommonCallback(boolean isShowToast) {
        mIsShowToast = isShowToast;
    }

    @Override
    public void onResponse(Call<Base<T>> call, Response<Base<T>> response) {
        // A missing response or empty body becomes a plain RuntimeException, so it follows the
        // generic failure path and reports code -1.
        if (response == null || response.body() == null) {
            Log.e("zyLog","网络请求错误信息=456=");
            this.onFailure(call, new RuntimeException());
            return;
        }

        Base<T> body = response.body();
        if (body.isSuccess()) {
            onSuccess(body.data);
        } else {
            Log.e("zyLog","网络请求错误信息=345="+body.status+"----"+body.msg);
            // Passing null as the call skips the cancel check, so the ApiException's status and
            // message reach handleFailCode and the toast.
            this.onFailure(null, new ApiException(body.status, body.msg));
        }
    }

    @Override
    public void onFailure(Call<Base<T>> call, Throwable t) {
        if (call != null && call.isCanceled()) {
            handleCallCancel(); //请求调用被取消
            return;
        }

        onFail();
        // The default resource text is shown unless t is an ApiException, whose message replaces
        // it.
        String errorMsg = UiUtils.getString(R.string.text_2166);
        // With a null throwable, neither handleFailCode nor the toast runs, although onFail has
        // already been called.
        if (null != t) {
            Log.e("zyLog","请求错误信息=246="+t.getMessage());
            if (t instanceof ApiException) {
                ApiException apiException = (ApiException) t;
                errorMsg = apiException.message;
                handleFailCode(apiException.code);
            }else{
                handleFailCode(-1);
            }

            if (mIsShowToast) {
                ToastUtils.showToastNew(errorMsg, 2);
            }
        }
    }

    /**
     * 请求成功
     *
     * @param data 响应数据
     */
    public abstract void onSuccess(T data);

    /**
     * 处理请求成功时返回的错误码
     *
     * @param code
     */
    public void handleFailCode(int code) {
        // 可打印处错误日志
    }

    /**
     * 请求失败
     */
    public abstract void onFail();

    /**
     * 请求调用被取消
     */
    public void handleCallCancel() {

    }

}
