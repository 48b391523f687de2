/*
 * Empties the app's internal cache directory, and the external one when storage is mounted, then
 * shows a toast.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.Context;
import android.os.Environment;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.io.File;

/**
 * 清理应用缓存
 */
public class CleanMessageUtil {

    /**
     * 删除内部缓存目录和外部缓存目录里的所有文件，完成后提示
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can return null; deleteDir's null check covers that.
            deleteDir(context.getExternalCacheDir());
        }
        ToastUtils.showToastNew(UiUtils.getString(R.string.utils_cache_cleared), ToastUtils.TYPE_SUCCESS);
    }

    /**
     * 删除目录里的内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the directory cannot be read.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Emptying a subdirectory first lets the delete below remove it; the result of
                // delete is not checked.
                deleteDir(child);
            }
            child.delete();
        }
    }
}
