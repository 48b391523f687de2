/*
 * Downloads an image from a URL on a background thread, decodes it to a Bitmap, writes it as a
 * JPEG into the DCIM folder of external storage and asks the media scanner to index it.
 * donwloadImg starts the thread and calls save, which reports the outcome as a boolean; an
 * undecodable response, a failed compress and any thrown exception all yield false. The result is
 * posted to the main looper, where a success or error toast is shown.
 */
package com.dalnenix.canyinyunfu.shoppingmall.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dalnenix.canyinyunfu.shoppingmall.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载网络图片并保存到相册（DCIM），完成后提示保存成功或失败
 */
public class DonwloadSaveImg {

    public static void donwloadImg(final Context context, final String filePath) {
        // The thread keeps only the application context, so it doesn't hold on to the calling
        // Activity while the download runs.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean saved = save(appContext, filePath);
                // Toasts must be shown on the UI thread, so the result is posted to the main
                // looper rather than shown from the worker.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_1175), ToastUtils.TYPE_SUCCESS);
                        } else {
                            ToastUtils.showToastNew(UiUtils.getString(R.string.text_2131), ToastUtils.TYPE_ERROR);
                        }
                    }
                });
            }
        }).start();
    }

    private static boolean save(Context context, String filePath) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(filePath).openConnection();
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null when the bytes are not an image it can decode, which
                // is handled just below.
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return false;
            }
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/");
            // The return value of mkdirs is not checked; a directory that already exists is fine.
            dir.mkdirs();
            // The file is named by the current millisecond time, so two saves in the same
            // millisecond would share a name.
            String picName = System.currentTimeMillis() + ".jpg";
            File file = new File(dir, picName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 90 on a 0 to 100 scale; a false return means nothing usable was written.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    return false;
                }
            }
            // The broadcast makes the gallery pick up the new file without waiting for a rescan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (Exception e) {
            Log.e("DonwloadSaveImg", "保存图片失败", e);
            return false;
        } finally {
            // Runs on every exit path, including the early false returns inside the try.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
