/*
 * Sends JSON bodies by asynchronous POST through two lazily built OkHttp clients and reports the
 * outcome to an IOkHttpClientCallBack. The header-free client is built first with 25-second
 * timeouts. The mall client is derived from it with newBuilder plus an interceptor that stamps
 * language and uid headers on each request. Both public entry points funnel into post, which
 * builds the request and enqueues it. A transport failure or a non-2xx status goes to onError, and
 * a 2xx status goes to onSuccessful.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.text.TextUtils;
import android.util.Log;

import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.App;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 以 json 为请求体的异步 POST。
 * 回调在 OkHttp 的工作线程里执行，调用方自己切回主线程更新界面。
 */
public class OkHttpClientUtil {

    private static final String TAG = "OkHttpClientUtil";

    /**
     * Media type of every POST body; its charset makes the String body encode as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 请求商城接口的客户端：和 NetClient 一样带 language、uid 请求头
     */
    private static OkHttpClient mClient;

    /**
     * 请求外部服务（如发票抬头查询）的客户端：不带用户的请求头
     */
    private static OkHttpClient mHeaderClient;

    /**
     * 请求结果回调
     */
    public interface IOkHttpClientCallBack {
        /**
         * 请求成功（HTTP 2xx），retBody 为响应体
         */
        void onSuccessful(String retBody);

        /**
         * 网络错误或 HTTP 状态不是 2xx
         */
        default void onError(String errorMsg) {
        }
    }

    /**
     * Lazily built under the class lock; getHeaderClient is synchronized on the same class, so
     * calling it here re-enters the held lock instead of blocking.
     */
    private static synchronized OkHttpClient getClient() {
        if (mClient == null) {
            // Same timeouts as the plain client; shares its connection pool and threads.
            mClient = getHeaderClient().newBuilder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // Headers are computed for each request, so a change of language or
                            // user takes effect on the next call without rebuilding the client;
                            // header() replaces any existing value of the same name.
                            Request request = chain.request().newBuilder()
                                    .header("language", getLanguageHeader())
                                    .header("uid", UserUtils.getUserId())
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }
        return mClient;
    }

    /**
     * Built once with 25-second connect, read and write timeouts; the mall client inherits these
     * settings.
     */
    private static synchronized OkHttpClient getHeaderClient() {
        if (mHeaderClient == null) {
            mHeaderClient = new OkHttpClient.Builder()
                    .connectTimeout(25, TimeUnit.SECONDS)
                    .readTimeout(25, TimeUnit.SECONDS)
                    .writeTimeout(25, TimeUnit.SECONDS)
                    .build();
        }
        return mHeaderClient;
    }

    /**
     * 请求头 language：保存的 "en" 为 EN、"zn" 为 CN；没有保存时按应用当前语言，英文为 EN，其他为 CN
     */
    static String getLanguageHeader() {
        // Any saved value other than en yields CN, so a saved fr gives CN just as zn does.
        String language = SPUtils.getStringPerson(Api.Count.LANGUAGE);
        if (TextUtils.isEmpty(language)) {
            // Falls back to the language of the app resources' configuration, so an empty saved
            // value with an English locale gives EN.
            language = App.getContext().getResources().getConfiguration().locale.getLanguage();
        }
        return "en".equals(language) ? "EN" : "CN";
    }

    /**
     * POST json 到商城接口
     */
    public static void createAsycHttpPost(String url, String json, IOkHttpClientCallBack callBack) {
        // Plain builder with no extra headers; the mall client's interceptor adds language and
        // uid.
        post(getClient(), new Request.Builder().url(url), json, callBack);
    }

    /**
     * POST json 到外部服务，带 json 的 Content-Type / Accept 请求头，不带用户信息
     */
    public static void createAsycHttpPostHeader(String url, String json, IOkHttpClientCallBack callBack) {
        // The request goes through the plain client, so no language or uid header is added.
        Request.Builder builder = new Request.Builder().url(url)
                .header("Content-Type", "application/json; charset=UTF-8")
                .header("Accept", "application/json");
        post(getHeaderClient(), builder, json, callBack);
    }

    private static void post(OkHttpClient client, Request.Builder builder, String json, final IOkHttpClientCallBack callBack) {
        Request request = builder.post(RequestBody.create(JSON, json)).build();
        Log.d(TAG, request.url() + " " + json);
        // enqueue returns at once; both callback methods run on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "请求失败 " + call.request().url(), e);
                // A Throwable message can be null, so onError may receive null here.
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory and can be consumed only once, so it
                // is read a single time and reused in both branches.
                String body = response.body() == null ? "" : response.body().string();
                // isSuccessful is true only for status codes 200 to 299.
                if (response.isSuccessful()) {
                    callBack.onSuccessful(body);
                } else {
                    // Error text is the status code, a space, then the body, for example 500
                    // followed by the server's error text.
                    callBack.onError(response.code() + " " + body);
                }
            }
        });
    }
}
