package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.toupdate.AppUpdateDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.Db;

/**
 * Settings → About: the version, the user agreement, and an update: the dialog, the download
 * (the host's DownloadManager records it and is told its progress and end) and the install Uri.
 */
public class AboutTest extends AccountTestBase {

    @Test
    public void userUpdatesTheAppFromAbout() throws Exception {
        Activity about = Nav.tap(openSettings(Role.CUSTOMER), R.id.about);
        assertEquals(about.getString(R.string.text_1152) + "1.1.3", Nav.text(about, R.id.current_version));
        Activity agreement = Nav.tap(about, R.id.text_view2);
        Nav.until(() -> Nav.text(agreement, R.id.text_view).startsWith("User agreement"));

        shadowOf(about.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Nav.click(about.findViewById(R.id.version_update));
        AppUpdateDialog update = dialog(AppUpdateDialog.class);
        assertEquals("1.1.4", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(2, ((RecyclerView) update.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        Nav.click(update.findViewById(R.id.tv_ok));
        // the button goes with its row while the download runs (no second download); the notice says so
        TextView updating = update.findViewById(R.id.updating_text);
        assertTrue(!update.findViewById(R.id.tv_ok).isShown() && updating.isShown());
        assertEquals(about.getString(R.string.text_1778), updating.getText().toString());

        ShadowDownloadManager downloads = shadowOf(about.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest apk = shadowOf(downloads.getRequest(0));
        assertEquals("https://update.example/app/shop-1.1.4.apk", apk.getUri().toString());
        // what the host's DownloadManager would fetch there: the package the server holds
        assertEquals(200, ((HttpURLConnection) new URL(apk.getUri().toString()).openConnection()).getResponseCode());
        File target = new File(about.getExternalFilesDir(""), "canyinyunfu.apk");
        assertEquals(Uri.fromFile(target), apk.getDestination());

        // progress as AppUpdateUtils' observer reports it (the host's download cursor gives sizes
        // only through getLong, which the observer does not use)
        about.sendBroadcast(new Intent("STATUS_RUNNING").putExtra("progress", "50"));
        Nav.settle();
        assertEquals("50%", ((TextView) update.findViewById(R.id.txt_progess)).getText().toString());
        assertFalse(update.findViewById(R.id.tv_ok).isShown());

        apk.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        about.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        Nav.settle();
        assertEquals(about.getString(R.string.text_1932), Nav.toast());
        // what the install intent carries for the downloaded file: a content Uri of the app's FileProvider
        Uri installed = FileProvider.getUriForFile(about, about.getPackageName() + ".fileProvider", target);
        assertEquals("com.dalnenix.canyinyunfu.shoppingmall.fileProvider", installed.getAuthority());
    }

    /** A forced update offers no "later": refusing it closes the app. */
    @Test
    public void refusingAForcedUpdateClosesTheApp() {
        synchronized (Db.LOCK) {
            Db.find("app_version", "system", "android").put("force", "1");
        }
        Activity about = Nav.tap(openSettings(Role.CUSTOMER), R.id.about);
        Nav.click(about.findViewById(R.id.version_update));
        AppUpdateDialog update = dialog(AppUpdateDialog.class);
        assertEquals(View.GONE, update.findViewById(R.id.tv_no).getVisibility());
        Nav.click(update.findViewById(R.id.quxiao));
        assertTrue(about.isFinishing());
    }
}
