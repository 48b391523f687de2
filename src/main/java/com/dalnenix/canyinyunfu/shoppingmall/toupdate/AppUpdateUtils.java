/*
 * Downloads an APK through the system DownloadManager, reports its progress and installs it when
 * finished, with all state held in static fields shared by every call. downLoadApk picks the
 * allowed networks from the active connection, clears the old file, registers a content observer
 * on the downloads provider, enqueues the request and registers a completion receiver. The
 * observer turns each provider change into a "STATUS_RUNNING" broadcast with a percentage for
 * AppUpdateDialog. The receiver checks the final status and installs the file on success. Only one
 * download is tracked at a time, since each call overwrites the stored id and activity.
 */
package com.dalnenix.canyinyunfu.shoppingmall.toupdate;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.App;
import com.dalnenix.canyinyunfu.shoppingmall.utils.ToastUtils;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import java.io.File;

public class AppUpdateUtils {
    public static final String TAG = "AppUpdateUtils";

    /**
     * Id returned by enqueue; both the observer query and checkStatus filter on it.
     */
    private static long mId;
    private static DownloadChangeObserver mDownloadObserver;
    private static DownloadManager mDownloadManager;
    /**
     * The activity last passed to downLoadApk, used to query, broadcast and unregister after that
     * call returns.
     */
    private static Activity mActivity;

    public static void downLoadApk(final Activity activity, final String url) {
        Log.e("zyLog", "版本更新下载链接==" + url);
        mActivity = activity;
        // Installs a VM policy built with no checks set, replacing any detections enabled before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        ConnectivityManager conn = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conn.getActiveNetworkInfo();
        // Wi-Fi limits the download to Wi-Fi and mobile limits it to mobile; any other connected
        // type keeps DownloadManager's default network set. With no connection, a toast is shown
        // and the method returns before anything is registered or enqueued.
        if (netInfo != null && netInfo.isConnected()) {
            int type = netInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1929), Toast.LENGTH_SHORT);
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE);
                ToastUtils.showToastNew(UiUtils.getString(R.string.text_1928), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1927), Toast.LENGTH_SHORT);
            return;
        }

        request.setTitle(UiUtils.getString(R.string.text_1930));
        request.setDescription(UiUtils.getString(R.string.text_1931) + ".....");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request.setRequiresDeviceIdle(false);
            request.setRequiresCharging(false);
        }
        request.setMimeType("application/vnd.android.package-archive");
        request.setAllowedOverRoaming(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
        }
        // Removes an earlier APK at the path installAPK opens, so the new download can be saved
        // under that same name.
        File file = new File("/storage/emulated/0/Android/data/com.dalnenix.canyinyunfu.shoppingmall/files/canyinyunfu.apk");
        if (file.exists()) {
            file.delete();
        }
        Log.e("zyLog", "设置的保存路径==" + Environment.getExternalStorageDirectory().getPath());
        // Saves as canyinyunfu.apk in the app's external files directory; the hard-coded path
        // above and in installAPK must match where this resolves.
        request.setDestinationInExternalFilesDir(mActivity, "", "canyinyunfu.apk");

        mDownloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        mDownloadObserver = new DownloadChangeObserver(null);
        // The observer is registered before enqueue so changes from the start of the download are
        // reported; the completion receiver follows.
        registerContentObserver();
        mId = mDownloadManager.enqueue(request);
        activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    static class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        // Reports the download progress as a percentage to the update dialog
        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(mId);
            Cursor cursor = ((DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int columnTotalSize = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int columnDownloadedSize = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                int totalSize = cursor.getInt(columnTotalSize);
                int downloadedSize = cursor.getInt(columnDownloadedSize);
                // E.g. 2,500,000 of 10,000,000 bytes gives 0.25, rounded to 25.
                float progress = downloadedSize / (float) totalSize;
                final int progress1 = Math.round(progress * 100);

                Log.v(TAG,"下载进度=="+progress1);
                final Intent intent = new Intent("STATUS_RUNNING");
                // Sent as a string because AppUpdateDialog reads it with getStringExtra and
                // Integer.parseInt.
                intent.putExtra("progress", progress1 + "");

                mActivity.sendBroadcast(intent);

            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static void registerContentObserver() {
        // Descendant notifications are on, so a change to any row under my_downloads triggers
        // onChange, which then reads only row mId.
        if (mDownloadObserver != null)
            mActivity.getContentResolver().registerContentObserver(Uri.parse("content://"
                            + "downloads/my_downloads"), true, mDownloadObserver);
    }


    /**
     * ACTION_DOWNLOAD_COMPLETE can arrive for any of the app's downloads; checkStatus looks only
     * at mId's row.
     */
    private static BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus(context);
        }
    };

    private static void checkStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mId);
        Cursor c = mDownloadManager.query(query);
        // With no row for mId, nothing happens beyond closing the cursor.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PENDING:
                    Log.v(TAG, "checkStatus 下载延迟");
                    break;
                case DownloadManager.STATUS_PAUSED:
                    Log.v(TAG, "checkStatus 下载暂停");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    Log.v(TAG, "checkStatus 正在下载");
                    break;
                // Stops progress updates and closes the cursor before installAPK, because
                // installAPK ends the process and the close after the switch would never run.
                case DownloadManager.STATUS_SUCCESSFUL:
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1932), Toast.LENGTH_SHORT);
                    Log.v(TAG, "checkStatus 下载完成");
                    mActivity.getContentResolver().unregisterContentObserver(mDownloadObserver);
                    c.close();
                    installAPK(context);
                    break;
                // On failure both the completion receiver and the observer are unregistered, so no
                // further updates arrive.
                case DownloadManager.STATUS_FAILED:
                    Log.v(TAG, "checkStatus 下载失败");
                    ToastUtils.showToastNew(UiUtils.getString(R.string.text_1933), Toast.LENGTH_SHORT);

                    mActivity.unregisterReceiver(receiver);
                    mActivity.getContentResolver().unregisterContentObserver(mDownloadObserver);
                    break;
            }
        }
        // Skips the close when the success branch already closed the cursor.
        if (!c.isClosed()) {
            c.close();
        }
    }

    private static void installAPK(Context context) {
        Log.v(TAG, "installAPK 正在安装");
        Log.e("zyLog", "设置的打开路径==/storage/emulated/0/Android/data/com.dalnenix.canyinyunfu.shoppingmall/files/canyinyunfu.apk");
        File file = new File("/storage/emulated/0/Android/data/com.dalnenix.canyinyunfu.shoppingmall/files/canyinyunfu.apk");
        // A missing file is logged and the installer is not started.
        if (!file.exists()) {
            Log.e("zyLog", "设置的打开路径==文件不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context can be the receiver's rather than an activity's;
        // the read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // From Android N on, a FileProvider content URI is used with the authority set to the
        // package name plus ".fileProvider", e.g.
        // com.dalnenix.canyinyunfu.shoppingmall.fileProvider, which must match a provider declared
        // for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String packageName = context.getApplicationContext().getPackageName();
            String authority = new StringBuilder(packageName).append(".fileProvider").toString();
            Log.e("zyLog", "设置的provider==" + authority);
            Uri apkUri = FileProvider.getUriForFile(context, authority, file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
        // The app's own process is ended right after the installer starts, discarding all static
        // state.
        android.os.Process.killProcess(android.os.Process.myPid());

    }
}
