/*
 * Keeps values every screen reads through static fields: a two-decimal money formatter, the region
 * picker's tab flag and selection lists, the storage permission pair with a check helper, and the
 * names of saved preference keys. Only the keys in Count are final, so a change made by one screen
 * is seen by all others for the rest of the process.
 */
package com.dalnenix.canyinyunfu.shoppingmall.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.dalnenix.canyinyunfu.shoppingmall.qunzu.bean.CountryBean;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 全局常量和共享的静态数据
 */
public class Api {

    /**
     * 金额显示格式：两位小数、不分组，格式化结果可以再用 Double.parseDouble 读回
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));

    /**
     * 地区选择的当前页签："1" 国内，其他值国外
     */
    public static String country = "1";

    /**
     * 国内地区已选路径（listSelect1）和国外地区已选路径（listSelect2）；
     * listSelect11 / listSelect22 是加上"请选择"占位项后显示在顶部的列表
     */
    public static List<CountryBean> listSelect1 = new ArrayList<>();
    public static List<CountryBean> listSelect2 = new ArrayList<>();
    /**
     * The four lists are public and not final. Code may clear them in place or assign new ones,
     * and anything still holding an old list reference would keep reading its old contents.
     */
    public static List<CountryBean> listSelect11 = new ArrayList<>();
    public static List<CountryBean> listSelect22 = new ArrayList<>();

    /**
     * 读写存储权限
     */
    public static String[] permissionsREAD = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 是否缺少某个权限
     */
    public static boolean lacksPermission(Context context, String permission) {
        // Returns true for any result other than PERMISSION_GRANTED. For example, a denied
        // WRITE_EXTERNAL_STORAGE gives true, so callers can loop over permissionsREAD and request
        // only the entries that return true.
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * SPUtils 里保存的键
     */
    public static class Count {
        /** 用户选择的语言："en" 英文，"zn" 简体中文，空为跟随系统 */
        public static final String LANGUAGE = "language";
        /** 用户选择语言的国家，如 "US"、"CN" */
        public static final String LOCALE_COUNTRY = "locale_country";
        /** 接口参数 language 的值："EN" / "CN" */
        public static final String LANGUAGE_REQUEST = "language_request";
        /**
         * These strings are the stored key names themselves; changing one leaves data saved under
         * the old name unreachable.
         */
        public static final String IS_INSIDE = "is_inside";
        public static final String SUPPLIER_ID_NEW = "supplier_id_new";
        public static final String TASK_ID = "task_id";
        public static final String TASK_UID = "task_uid";
        public static final String ADMIN_ID = "admin_id";
        public static final String USERNAME = "username";
        /** 推荐开关的保存值："0" 开，"1" 关 */
        public static final String TUIJIAN_KAIGUAN = "tuijian_kaiguan";
        public static final String ZIZHIGUIGE = "zizhiguige";

        /**
         * 推荐开关的当前值，启动时从 TUIJIAN_KAIGUAN 读入："0" 开（默认），"1" 关
         */
        public static String TUIJIAN_STATUS = "0";
    }
}
