/*
 * Applies the saved language to a Context's resources and compares it with the language that
 * Context currently uses. Values are read and written through SPUtils, toLocale maps the stored
 * "zn" code to Chinese, and the resource update itself is delegated to
 * MultiLanguageUtils.setAppLanguage.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalnenix.canyinyunfu.shoppingmall.base.Api;

import java.util.Locale;

/**
 * 按保存的语言和国家（Api.Count.LANGUAGE / LOCALE_COUNTRY）设置 Context 的语言。
 * 保存的 "zn" 表示简体中文。
 */
public class LocaleUtils {

    /**
     * context 当前使用的语言
     */
    public static Locale getAppLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * context 当前的语言是否就是保存的语言（应用只区分语言：英文 / 简体中文，不比较国家）
     */
    public static boolean isSameWithSetting(Context context) {
        // Nothing saved reads as "", which becomes a Locale with an empty language, so the
        // comparison fails unless the context's language is empty too.
        Locale setting = toLocale(SPUtils.getStringPerson(Api.Count.LANGUAGE), "");
        return getAppLocale(context).getLanguage().equals(setting.getLanguage());
    }

    /**
     * 把 locale 设到 context 上；persistence 为 true 时同时保存 language 和 country
     */
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence, String language, String country) {
        // The locale is rebuilt through toLocale, so a "zn" language is mapped here too; the
        // stored language and country are the arguments as given, not taken from locale.
        MultiLanguageUtils.setAppLanguage(context, toLocale(locale.getLanguage(), locale.getCountry()));
        if (persistence) {
            SPUtils.setStringPerson(Api.Count.LANGUAGE, language);
            SPUtils.setStringPerson(Api.Count.LOCALE_COUNTRY, country);
        }
    }

    /**
     * 有保存的语言时把它设到 context 上，返回这个 context
     */
    public static Context attachBaseContext(Context context) {
        String language = SPUtils.getStringPerson(Api.Count.LANGUAGE);
        // Without a saved language the context keeps its current language; the same context object
        // is returned, updated in place.
        if (!TextUtils.isEmpty(language)) {
            MultiLanguageUtils.setAppLanguage(context, toLocale(language, SPUtils.getStringPerson(Api.Count.LOCALE_COUNTRY)));
        }
        return context;
    }

    private static Locale toLocale(String language, String country) {
        // E.g. ("zn", "CN") becomes zh_CN; a null country becomes empty.
        if ("zn".equals(language)) {
            language = Locale.SIMPLIFIED_CHINESE.getLanguage();
        }
        return new Locale(language, country == null ? "" : country);
    }
}
