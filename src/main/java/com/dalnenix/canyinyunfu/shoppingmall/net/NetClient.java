/*
 * Builds one Retrofit instance on an OkHttpClient that adds language and uid headers to every
 * request and applies 25-second connect, read and write timeouts. ApiService proxies are created
 * from that instance. getInstance creates the shared NetClient on first use, and quickCreate
 * combines that with createApiService. The header interceptor reads the saved language setting and
 * user id on each request, so changes apply to the next call without rebuilding the client.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.text.TextUtils;
import android.util.Log;

import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.base.App;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetClient {
    private final Retrofit mRetrofit;
    /**
     * Created by the first getInstance call and reused afterward.
     */
    private static NetClient mInstance;

    /**
     * 获取单例引用
     *
     * @return
     */
    public static NetClient getInstance() {
        if (mInstance == null) {
            mInstance = new NetClient();
        }

        return mInstance;
    }

    private NetClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("HttpClient", "" + message);
            }

        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        /**
         * 添加一些请求头
         */
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();



        // Added as an application interceptor, so it rewrites each call's request once before
        // OkHttp sends it.
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read per request rather than at construction, so a changed language preference
                // or logged-in user affects the very next request.
                String language = SPUtils.getStringPerson(Api.Count.LANGUAGE);
                String userId = UserUtils.getUserId();
                Request original = chain.request();
                // Request customization: add request headers
                Locale locale = App.getContext().getResources().getConfiguration().locale;
                String locLanguage = locale.getLanguage();
                String languageHeader;
              // With no saved language, the device locale decides: "en" gives EN and anything else
              // gives CN. A saved "en" gives EN, while "zn" or any other saved value gives CN. For
              // example, an empty setting with a French locale ("fr") sends CN.
              if (TextUtils.isEmpty(language)){
                  if ("en".equals(locLanguage)){
                      languageHeader = "EN";
                  }else {
                      languageHeader = "CN";
                  }
              }else {
                  if ("zn".equals(language)){
                      languageHeader = "CN";
                  }else {
                      if ("en".equals(language)){
                          languageHeader = "EN";
                      }else {
                          languageHeader = "CN";
                      }
                  }
              }

                // Normalises a null or empty id to "", so the uid header is still sent, with an
                // empty value, when no user is logged in.
                if(TextUtils.isEmpty(userId)){
                    userId = "";
                }


                // header replaces any existing header of the same name instead of adding a
                // duplicate, and the method and body are carried over unchanged.
                Request.Builder requestBuilder = original.newBuilder()
                        .header("language", languageHeader) // <-- 添加一些请求头
                        .header("uid",  userId)
                        .method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }


        });

        //构建OkHttpClient
        OkHttpClient okHttpClient = httpClient.connectTimeout(25, TimeUnit.SECONDS) //连接超时时间
                .readTimeout(25, TimeUnit.SECONDS) //读取超时时间
                .writeTimeout(25, TimeUnit.SECONDS) //写入超时时间
                .build();

        //构建Retrofit2
        mRetrofit = new Retrofit.Builder()
                .baseUrl("https://www.example-shop.example/")
                .client(okHttpClient)

                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 创建apiService服务
     *
     * @return
     */
    public ApiService createApiService() {
        // Retrofit returns a new proxy on each call, but every proxy shares the one OkHttpClient
        // and its timeouts and headers.
        return mRetrofit.create(ApiService.class);
    }


    /**
     * 可快速创建服务
     *
     * @return
     */
    public static ApiService quickCreate() {
        // Same as getInstance().createApiService(), so it also creates the singleton if needed.
        return getInstance().createApiService();
    }
}
