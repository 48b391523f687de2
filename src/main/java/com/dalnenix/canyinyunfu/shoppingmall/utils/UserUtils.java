/*
 * Keeps the logged-in user in SPUtils. saveUser writes the whole User as Gson JSON under "user",
 * plus a few fields under Api.Count keys, and getUser parses it back. Login state comes from
 * whether the stored user has a uid. loginOut removes the user key together with the related
 * Api.Count keys.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.text.TextUtils;

import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.bean.User;
import com.google.gson.Gson;

/**
 * 登录用户的保存、读取和退出。用户以 json 保存在 SPUtils 里。
 */
public class UserUtils {

    private static final String KEY_USER = "user";

    /**
     * 登录成功后保存用户；用户名和任务身份 id 也写到 Api.Count.USERNAME / TASK_ID，
     * 之后拉取用户信息时会再刷新这些值
     */
    public static void saveUser(User user) {
        SPUtils.setStringPerson(KEY_USER, new Gson().toJson(user));
        // Null fields are skipped, so a previously saved username or task id stays in place.
        if (user.username != null) {
            SPUtils.setStringPerson(Api.Count.USERNAME, user.username);
        }
        if (user.task_idy != null) {
            SPUtils.setStringPerson(Api.Count.TASK_ID, user.task_idy);
        }
    }

    /**
     * 当前登录用户，未登录时返回空的 User
     */
    public static User getUser() {
        String json = SPUtils.getStringPerson(KEY_USER);
        // With nothing stored, a fresh User is returned rather than null, so callers can read its
        // fields directly.
        return TextUtils.isEmpty(json) ? new User() : new Gson().fromJson(json, User.class);
    }

    /**
     * 当前用户 id，未登录时返回 ""
     */
    public static String getUserId() {
        String uid = getUser().uid;
        return uid == null ? "" : uid;
    }

    public static boolean isLogin() {
        // Logged in means a non-empty uid; a stored user without a uid counts as logged out.
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * 退出登录：清除用户和跟用户相关的保存值，语言等设置保留
     */
    public static void loginOut() {
        // Only these keys are passed to SPUtils.remove; any other stored value is kept.
        SPUtils.remove(KEY_USER,
                Api.Count.TASK_ID,
                Api.Count.TASK_UID,
                Api.Count.IS_INSIDE,
                Api.Count.USERNAME,
                Api.Count.SUPPLIER_ID_NEW,
                Api.Count.ADMIN_ID);
    }
}
