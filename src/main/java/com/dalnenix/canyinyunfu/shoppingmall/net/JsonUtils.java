/*
 * Static helpers that convert between objects and JSON using Gson or org.json, and read byte
 * streams or asset files into UTF-8 text. Each call builds its own Gson instance, so calls share
 * no state.
 */
package com.dalnenix.canyinyunfu.shoppingmall.net;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * 将javabean转换成json
     *
     * @param <T>
     * @param bean
     * @return
     */
    public static <T> String beanToJson(T bean) {
        Gson gson = new Gson();
        return gson.toJson(bean);
    }

    /**
     * 将json转成javabean
     *
     * @param json
     * @param className
     * @return
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    public static <T> T jsonToBean(String json, Class<T> className)
            throws IllegalAccessException, InstantiationException {
        Gson gson = new Gson();
        return gson.fromJson(json, className);
    }

    /**
     * 字符转换成json
     *
     * @param jsonStr
     * @return
     */
    public static JSONObject stringToJson(String jsonStr) {

        // Stays null when parsing fails, so callers must handle a null result for malformed or
        // non-object text.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 字节流转换成字符串
     *
     * @param is
     * @return
     */
    public static String getString(InputStream is) {
        // Copies the stream in 1 KB chunks and decodes the whole buffer at once, so a multibyte
        // UTF-8 character split across chunks stays intact. An IOException yields an empty string,
        // and the caller keeps ownership of the stream and must close it.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            // read returns -1 only at end of stream; a read of 0 bytes writes nothing and loops
            // again.
            while ((len = is.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            byte[] data = baos.toByteArray();
            baos.close();
            return new String(data, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 根据路径解析Json文件
     *
     * @param context
     * @param fileName
     * @return
     * @throws IOException
     * @throws JSONException
     */
    public static JSONObject getJsonDataFromAssert(Context context, String fileName) throws IOException, JSONException {
        // Reads the named asset fully before parsing. Unlike stringToJson, a missing file or
        // malformed JSON propagates as an exception instead of returning null.
        StringBuffer stringBuffer = new StringBuffer();
        InputStream inputStream = context.getAssets().open(fileName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bytes = new byte[1024];
        int len;
        while ((len = inputStream.read(bytes)) != -1) {
            baos.write(bytes, 0, len);
        }
        inputStream.close();
        // Decodes the whole buffer in one step, as getString does, so multibyte characters are
        // never split.
        stringBuffer.append(new String(baos.toByteArray(), "utf-8"));
        return new JSONObject(stringBuffer.toString());
    }
}
