/*
 * Keeps the app's language choice in SPUtils and applies it to resources. saveLanguageSetting
 * writes three keys together, getSettingLocale reads one back as a Locale, and setAppLanguage
 * copies a Context's configuration, sets the locale and pushes it into that Context's Resources.
 * The callbacks object, once registered on the Application, applies the saved locale to each
 * Activity as it is created; its other lifecycle hooks do nothing.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.dalnenix.canyinyunfu.shoppingmall.base.Api;

import java.util.Locale;

/**
 * 应用内切换语言。
 * 保存的值：Api.Count.LANGUAGE 为 "en" / "zn"，Api.Count.LOCALE_COUNTRY 为 "US" / "CN"，
 * Api.Count.LANGUAGE_REQUEST（接口参数 language）为 "EN" / "CN"。
 */
public class MultiLanguageUtils {

    /**
     * 把 locale 设到 context 的资源配置上，之后从这个 context 取的字符串就是该语言
     */
    public static void setAppLanguage(Context context, Locale locale) {
        Resources resources = context.getResources();
        // Works on a copy; the resources change only when updateConfiguration is called.
        Configuration configuration = new Configuration(resources.getConfiguration());
        // setLocale also sets the locale list (API 24+) to just this locale
        configuration.setLocale(locale);
        // Only strings looked up after this call come out in the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 保存用户选择的语言：英文或简体中文（其他语言都按简体中文保存）
     */
    public static void saveLanguageSetting(Locale locale) {
        // Compares only the language code, so en_GB and en_US both save as English, while any
        // other language, e.g. French, saves as Chinese.
        if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage())) {
            SPUtils.setStringPerson(Api.Count.LANGUAGE, "en");
            SPUtils.setStringPerson(Api.Count.LOCALE_COUNTRY, "US");
            SPUtils.setStringPerson(Api.Count.LANGUAGE_REQUEST, "EN");
        } else {
            SPUtils.setStringPerson(Api.Count.LANGUAGE, "zn");
            SPUtils.setStringPerson(Api.Count.LOCALE_COUNTRY, "CN");
            SPUtils.setStringPerson(Api.Count.LANGUAGE_REQUEST, "CN");
        }
    }

    /**
     * 保存的语言对应的 Locale；没有保存过时为应用当前的语言
     */
    public static Locale getSettingLocale() {
        String language = SPUtils.getStringPerson(Api.Count.LANGUAGE);
        // Any other stored value, including "" when nothing is saved, falls through to the app
        // context's current locale.
        if ("en".equals(language)) {
            return Locale.ENGLISH;
        } else if ("zn".equals(language)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        return UiUtils.getContext().getResources().getConfiguration().locale;
    }

    /**
     * 每个 Activity 创建时（setContentView 之前）把语言设到它自己的资源上
     */
    public static Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Runs from inside Activity.onCreate, so it affects views inflated after
            // super.onCreate returns.
            setAppLanguage(activity, getSettingLocale());
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
}
