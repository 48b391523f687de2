/*
 * Stores string values in one private SharedPreferences file named by FILE_NAME, fetched from the
 * app context on each call.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnenix.canyinyunfu.shoppingmall.base.App;

/**
 * 本地保存的键值，存在一个 SharedPreferences 文件里
 */
public class SPUtils {

    /**
     * SharedPreferences 文件名
     */
    public static final String FILE_NAME = "person";

    private static SharedPreferences getSp() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取，没有保存过时返回 ""
     */
    public static String getStringPerson(String key) {
        return getSp().getString(key, "");
    }

    public static void setStringPerson(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the value.
        getSp().edit().putString(key, value).apply();
    }

    /**
     * 删除这些键
     */
    public static void remove(String... keys) {
        SharedPreferences.Editor editor = getSp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        // All removals go into one apply; keys that are not present are ignored.
        editor.apply();
    }
}
