// Test support for the stand-in of the shop's backend (stubs/server).
package com.dalnenix.canyinyunfu.shoppingmall.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

/**
 * Every job rests on this: inside Robolectric (Conscrypt first among the security providers), an
 * OkHttp call to an app host goes through the proxy settings to the stand-in server, over http and
 * over https (CONNECT + TLS), and reaches a route whatever the host and the path's case.
 */
public class StubServerTransportTest extends ServerTestBase {

    private final OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();

    private String post(String url) throws Exception {
        Request req = new Request.Builder().url(url).post(new FormBody.Builder().add("system", "android").build()).build();
        try (Response resp = client.newCall(req).execute()) {
            assertEquals(url, 200, resp.code());
            return resp.body().string();
        }
    }

    @Test
    public void httpAndHttpsReachRoutes() throws Exception {
        assertTrue(post("http://www.mall.example/Api/index/appVersion").contains("\"status\":0"));
        assertTrue(post("https://www.shop.example//api/Index/appVersion").contains("\"version_code\":1115"));
        try (Response img = client.newCall(new Request.Builder().url("https://image.mall.example/goods/1.png").build()).execute()) {
            assertEquals("image/png", img.header("Content-Type"));
        }
    }
}
