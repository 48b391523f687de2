// Tests of the Mine tab's jobs: the steps they share.
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mine;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.BindAdviserDialog;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;

/** The steps the Mine tests share: the Mine tab, list rows, the confirm dialog, the server's records. */
abstract class MineTestBase extends ServerTestBase {

    /** Starts the app logged in as role and taps the Mine tab. */
    static MainActivity openMine(Role role) {
        MainActivity main = Nav.start(role);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        return main;
    }

    /** The list row (child of a RecyclerView) whose shown text ends with text. */
    static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().endsWith(text)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    /** Confirms the shown yes/no dialog. */
    static void confirm() {
        Nav.until(() -> ShadowDialog.getLatestDialog() instanceof BindAdviserDialog && ShadowDialog.getLatestDialog().isShowing());
        Nav.click(ShadowDialog.getLatestDialog().findViewById(R.id.que_ding));
    }

    /** The seeded user's uid. */
    static long uid(Role role) {
        return Db.lng(StubServerRule.user(role), "uid");
    }

    /** Adds a record of the user to a table of theirs (favourites, history) made at addtime (seconds). */
    static void add(String table, Role role, String field, long id, long addtime) {
        synchronized (Db.LOCK) {
            Db.insert(table, Db.rec("uid", uid(role), field, id, "addtime", addtime));
        }
    }

    /** The ids in one field of the user's records of a table. */
    static List<String> ids(String table, Role role, String field) {
        List<String> out = new ArrayList<>();
        synchronized (Db.LOCK) {
            for (java.util.Map<String, Object> r : Db.where(table, "uid", uid(role))) {
                out.add(Db.str(r, field));
            }
        }
        return out;
    }
}
