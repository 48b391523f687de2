/*
 * History list under the key search_history_shenpi; each method forwards to SearchHistoryUtils
 * with that key, so ordering, duplicate handling and the ten-entry limit are the same.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import java.util.List;

/**
 * 审批搜索历史，规则同 SearchHistoryUtils
 */
public class SearchHistoryUtilsShenpi {

    private static final String KEY = "search_history_shenpi";

    public static List<String> getHistory() {
        return SearchHistoryUtils.getHistory(KEY);
    }

    public static void addHistory(String content) {
        SearchHistoryUtils.addHistory(KEY, content);
    }

    public static void clearHistory() {
        SearchHistoryUtils.clearHistory(KEY);
    }
}
