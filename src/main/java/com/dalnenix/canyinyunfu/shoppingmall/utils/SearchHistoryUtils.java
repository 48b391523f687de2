/*
 * Keeps search history lists as JSON arrays in SPUtils, one key per list. The public methods work
 * on this class's own key; the package-level methods take the key and are shared by the other
 * history classes.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索历史：最新的在前，最多 10 条，重复的词移到最前。保存在 SPUtils 里（json 数组）。
 * 其他搜索页的历史（SearchHistoryUtilsDianpu 等）用同样的规则，各存一个键。
 */
public class SearchHistoryUtils {

    /**
     * 最多保存的条数
     */
    public static final int MAX_SIZE = 10;

    private static final String KEY = "search_history";

    public static List<String> getHistory() {
        return getHistory(KEY);
    }

    public static void addHistory(String content) {
        addHistory(KEY, content);
    }

    public static void clearHistory() {
        clearHistory(KEY);
    }

    /**
     * 返回新的列表，调用方可以直接修改
     */
    static List<String> getHistory(String key) {
        String json = SPUtils.getStringPerson(key);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Gson gives null for a JSON null literal, which is replaced with an empty list.
        List<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    static void addHistory(String key, String content) {
        List<String> list = getHistory(key);
        // Removes the first equal entry before inserting at the front, e.g. [b, a, c] plus "a"
        // gives [a, b, c].
        list.remove(content);
        list.add(0, content);
        // Trims from the end so the oldest entries go; normally one entry at most is dropped per
        // add.
        while (list.size() > MAX_SIZE) {
            list.remove(list.size() - 1);
        }
        SPUtils.setStringPerson(key, new Gson().toJson(list));
    }

    static void clearHistory(String key) {
        SPUtils.remove(key);
    }
}
