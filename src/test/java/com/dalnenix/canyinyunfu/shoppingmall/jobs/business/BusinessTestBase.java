// Tests of the business jobs: the steps they share.
package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.Db;

/** The steps the business tests share: the Mine tab and its menu, list rows, server state. */
abstract class BusinessTestBase extends ServerTestBase {

    /** Starts the app logged in as role and shows the Mine tab once its menu has loaded. */
    static MainActivity mine(Role role) {
        MainActivity main = Nav.start(role);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Nav.until(() -> Nav.withText(main.getWindow().getDecorView(), UiUtils.getString(R.string.my_message)) != null);
        return main;
    }

    /** Taps the Mine menu entry with that label and returns the screen it opened. */
    static Activity menu(Activity main, int label) {
        Nav.click(Nav.row(main.getWindow().getDecorView(), UiUtils.getString(label)));
        return Nav.next(main);
    }

    /** Opens a screen that nothing in the app starts, as its intent would. */
    static Activity open(Class<? extends Activity> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) v);
            } else if (v instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) v);
            } else {
                intent.putExtra((String) extras[i], String.valueOf(v));
            }
        }
        return Nav.open(intent);
    }

    /** Clicks the list row (a RecyclerView child, or its part that listens to clicks) that shows text. */
    static void clickRow(Activity activity, String text) {
        View v = Nav.withText(activity.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView) && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        Nav.click(v);
    }

    /** Waits until some visible view of the activity shows exactly that text. */
    static void waitFor(Activity activity, String text) {
        Nav.until(() -> Nav.shows(activity, text));
    }

    static String str(int id) {
        return UiUtils.getString(id);
    }

    /** The server's record of a user (a copy, read under the server's lock). */
    static Map<String, Object> user(Role role) {
        synchronized (Db.LOCK) {
            return Db.copy(Db.find("users", "phone", role.phone));
        }
    }

    /** Picks a region path (e.g. 北京市, 北京市, 朝阳区) in the address picker dialog shown last. */
    static void pickRegion(String... names) {
        android.app.Dialog dialog = Nav.dialog();
        for (String name : names) {
            View list = dialog.findViewById(R.id.recycler_view_country);
            Nav.click(Nav.waitRow(list, name));
        }
        Nav.until(() -> !dialog.isShowing());
    }
}
