/*
 * Turns a Uri returned by a system file or image chooser into a readable filesystem path.
 * getFileAbsolutePath first tries to resolve a real path: file Uris directly, document Uris by
 * their provider authority, and other content Uris through the _data column via getDataColumn. If
 * no readable path results and the Uri is a content Uri, copyToCache streams its bytes into the
 * app's cache directory and that copy's path is returned instead.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由选择文件/图片得到的 Uri 取文件的绝对路径
 */
public class FileInfoUtils {

    /**
     * 文件的绝对路径；取不到时返回 null。
     * file:// 直接取路径；媒体库和文档 Uri 查 _data 列；查不到路径的 content:// 内容
     * （如分区存储下的文件）复制到应用缓存目录，返回副本的路径。
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        // File Uris already carry a path, which is returned as is without a readability check.
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // External storage document ids look like "primary:Pictures/a.jpg"; only the
                // primary volume is mapped, other volumes leave path null.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A downloads id with the raw: prefix holds the path itself after the
                // four-character prefix.
                if (docId.startsWith("raw:")) {
                    path = docId.substring(4);
                } else {
                    try {
                        // Otherwise the id must be numeric; a non-numeric id throws, path stays
                        // null and the cache copy is tried below.
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                        path = getDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException ignored) {
                    }
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Media document ids are "type:rowId", e.g. "image:42" queries the images table
                // with _id = 42; any other type leaves path null.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    path = getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(context, uri, null, null);
        }
        // A resolved path is used only if the file can actually be read; otherwise the code falls
        // back.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return copyToCache(context, uri);
        }
        // Reached only when the scheme is neither file nor content, returning whatever path was
        // found, possibly null.
        return path;
    }

    /**
     * Returns the _data value of the first row, or null when the query gives no rows, lacks the
     * column or throws.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the provider omits the column.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
            // 有的提供者没有 _data 列
        }
        return null;
    }

    /**
     * 把 Uri 的内容复制到缓存目录，文件名用 Uri 的显示名
     */
    private static String copyToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (name != null) {
            // Keeps only the last path segment of the display name, so the file is created
            // directly in the cache directory.
            name = new File(name).getName();
        }
        // Missing, empty, "." or ".." names fall back to the current millisecond time.
        if (name == null || name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            name = System.currentTimeMillis() + "";
        }
        // A cache file with the same name is overwritten by the new copy.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream means there is nothing to copy, so null is returned.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
