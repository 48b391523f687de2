/*
 * Chooses the app's display language when the process starts and keeps a static application
 * context for code that has no context of its own. A language saved in preferences wins; otherwise
 * the system language decides between English and Simplified Chinese. It registers the activity
 * lifecycle listener held by MultiLanguageUtils. It also holds its own listener, which recreates
 * an activity whose locale no longer matches the saved language and country. It also builds
 * storage directory paths.
 */
package com.dalnenix.canyinyunfu.shoppingmall.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dalnenix.canyinyunfu.shoppingmall.utils.LocaleUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.MultiLanguageUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;

import java.io.File;
import java.util.Locale;

public class App extends Application {



    private SQLiteDatabase db;

    /**
     * Set in onCreate and reassigned after locale changes; getContext returns null if called
     * before onCreate has run.
     */
    private static Context sApp;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before the language calls below, because they pass App.getContext() and
        // would otherwise receive null.
        sApp = getApplicationContext();
        String languageStr = getResources().getConfiguration().locale.getLanguage();//原生获取

        // Order of choice: saved "en" gives English, saved "zn" gives Simplified Chinese, and
        // anything else falls back to the system language. For example, with nothing saved and a
        // device set to "fr", the final else picks Simplified Chinese.
        if ("en".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
        } else if ("zn".equals(SPUtils.getStringPerson(Api.Count.LANGUAGE))) {
            MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
        } else {
            if ("en".equals(languageStr)) {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.ENGLISH);
            } else {
                MultiLanguageUtils.setAppLanguage(App.getContext(), Locale.SIMPLIFIED_CHINESE);
            }
        }

        // Every activity created from here on goes through the listener held by
        // MultiLanguageUtils.
        registerActivityLifecycleCallbacks(MultiLanguageUtils.callbacks);//注册监听
    }

    public static Context getContext() {
        return sApp;
    }

    /**
     * Only onActivityCreated does work; every other callback is an empty stub.
     */
    Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            String language=SPUtils.getStringPerson(Api.Count.LANGUAGE);
            String country = SPUtils.getStringPerson(Api.Count.LOCALE_COUNTRY);
            Log.e("zyLog","取到的设置语言=="+SPUtils.getStringPerson(Api.Count.LANGUAGE) + "---" + SPUtils.getStringPerson(Api.Count.LOCALE_COUNTRY));
            // A locale is rebuilt only when both the saved language and the saved country are
            // non-empty; if either is missing the activity keeps whatever locale it has.
            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {
                if (!LocaleUtils.isSameWithSetting(activity)) {
                    Locale mLocale = new Locale(language, country);
                    LocaleUtils.changeAppLanguage(activity, mLocale, false, language, country);
                    // The application context is re-read after the language change, so getContext
                    // hands out the updated context.
                    sApp = getApplicationContext();
                    // Recreating runs the activity again with resources for the new locale; the
                    // isSameWithSetting check above stops this from repeating once the locales
                    // match.
                    activity.recreate();
                }
            }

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
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Applies the saved language and country to the application context, using the same rule as
     * the activity listener: skip if either is empty or the current setting already matches.
     */
    private void changeLanguage() {
        Locale locale = LocaleUtils.getAppLocale(this);
        String changeLanguage = locale.getLanguage();
        String changeCountry = locale.getCountry();
        String language = SPUtils.getStringPerson(Api.Count.LANGUAGE);
        String country = SPUtils.getStringPerson(Api.Count.LOCALE_COUNTRY);

        if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(country)) {//判断是否已经设置过语言
            if (LocaleUtils.isSameWithSetting(this)) {//与当前设置相同则不再切换
                return;
            }
            Locale mLocale = new Locale(language, country);
            LocaleUtils.changeAppLanguage(getApplicationContext(), mLocale, false, language, country);
        }

    }

    /**
     * Joins the storage path and fileName with no separator, so fileName needs its own leading
     * "/". Uses external storage when mounted, else the system root directory. mkdir creates only
     * the last path segment and its result is ignored, so the path is returned even if creation
     * failed.
     */
    public static String getRootFilePath(Context context, String fileName) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String rootPath = Environment.getExternalStorageDirectory().getPath() + fileName;
            Log.i("LL", "getExternalStorageDirectory=" + rootPath);
            File file = new File(rootPath);
            if (!file.exists()) {
                file.mkdir();
            }

            return rootPath;
        } else {
            Log.i("LL", "SD卡不存在");
            String rootPath = Environment.getRootDirectory().getPath() + fileName;
            Log.i("LL", "getRootDirectory=" + rootPath);
            File file = new File(rootPath);
            if (!file.exists()) {
                file.mkdir();
            }
            return rootPath;
        }
    }



    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale after a configuration change such as a rotation, then refreshes the
        // static context.
        LocaleUtils.attachBaseContext(getContext());
        sApp = getApplicationContext();
    }



}
