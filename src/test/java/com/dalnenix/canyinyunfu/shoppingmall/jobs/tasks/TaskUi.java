// Test support for the tasks area: the few clicks its screens share.
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import stubserver.Db;

/** Shared steps of the tasks tests: Mine's entries, list rows, picking a picture, server state. */
final class TaskUi {

    private TaskUi() {
    }

    /** Shows Mine and waits until the view of that id is shown (its visibility follows the profile). */
    static View mine(MainActivity main, int id) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        Nav.until(() -> main.findViewById(id) != null && main.findViewById(id).isShown());
        return main.findViewById(id);
    }

    /** Clicks Mine's entry of that id and returns the screen it opens. */
    static Activity openFromMine(MainActivity main, int id) {
        Nav.click(mine(main, id));
        return Nav.next(main);
    }

    /** The item view of the list showing text, scrolled into view (waits for the list to fill). */
    static View item(RecyclerView rv, String text) {
        View[] found = new View[1];
        Nav.until(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount() && found[0] == null; i++) {
                rv.scrollToPosition(i);
                org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                if (h != null && Nav.withText(h.itemView, text) != null) {
                    found[0] = h.itemView;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Clicks the list row (the item view under a RecyclerView) that shows text, waiting for it to show. */
    static void clickRow(View root, String text) {
        Nav.click(Nav.waitRow(root, text));
    }

    /** Clicks the visible view under root that shows text (waiting for it). */
    static void clickText(View root, String text) {
        View[] found = new View[1];
        Nav.until(() -> (found[0] = Nav.withText(root, text)) != null);
        Nav.click(found[0]);
    }

    /** Chooses the item at that position of the list dialog shown last. */
    static void chooseInDialog(int position) {
        android.app.Dialog d = Nav.dialog();
        android.widget.ListView items = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        items.performItemClick(items.getChildAt(position), position, position);
        Nav.settle();
    }

    /** Answers the gallery the activity (or one of its fragments) opened with a new picture file. */
    static void pickPicture(Activity activity, String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        Nav.until(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null);
        shadow.receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Nav.settle();
    }

    static Map<String, Object> row(String table, Object id) {
        synchronized (Db.LOCK) {
            return Db.copy(Db.byId(table, id));
        }
    }
}
