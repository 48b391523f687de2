/*
 * Joins a string list with commas through TextUtils.join; a null element appears as null.
 */
package com.dalnenix.canyinyunfu.shoppingmall.qunzu;

import android.text.TextUtils;

import java.util.List;

public class ListUtils {

    /**
     * 用英文逗号连接，例如 ["1","2","3"] 得到 "1,2,3"，空列表得到 ""
     */
    public static String listToString(List<String> list) {
        return TextUtils.join(",", list);
    }
}
