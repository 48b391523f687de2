// Stand-in for Qiniu's UploadManager: a form upload of one file with its key and token, as a
// multipart POST (fields "token", "key", "file") to the upload host, on OkHttp; the answer's JSON
// and status go to the handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {

    public static final String UPLOAD_HOST = "http://upload.mall.example/";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());

    /** @param options upload options; the callers pass null */
    public void put(String filePath, final String key, String token,
                    final UpCompletionHandler handler, Object options) {
        File file = new File(filePath);
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) body.addFormDataPart("key", key);
        body.addFormDataPart("file", key != null ? key : file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(UPLOAD_HOST).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(new ResponseInfo(ResponseInfo.NetworkError, String.valueOf(e.getMessage())), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException ignored) {
                }
                String error = null;
                if (response.code() != 200) {
                    error = json != null && json.has("error") ? json.optString("error") : "HTTP " + response.code();
                }
                deliver(new ResponseInfo(response.code(), error), json);
            }

            private void deliver(ResponseInfo info, JSONObject json) {
                main.post(() -> handler.complete(key, info, json));
            }
        });
    }
}
