// Tests of the account and settings jobs (J3-J12): the steps they share.
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The steps the account tests share: reaching Settings from the Mine tab, taps, typing. */
abstract class AccountTestBase extends ServerTestBase {

    /** Starts the app logged in as role and taps Mine, then its settings icon: the Settings screen. */
    static Activity openSettings(Role role) {
        MainActivity main = Nav.start(role);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        return tap(main, R.id.iv_setting);
    }

    /** Taps the view with that id and returns the screen the tap opened. */
    static Activity tap(Activity from, int id) {
        Nav.click(from.findViewById(id));
        return Nav.next(from);
    }

    /** Types text into the field with that id. */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The text of the view with that id. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The dialog of that type shown last (waits for it). */
    static <T extends Dialog> T dialog(Class<T> type) {
        Nav.until(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The last toast's text. */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Whether some visible view of the activity shows exactly that text. */
    static boolean shows(Activity activity, String text) {
        return Nav.withText(activity.getWindow().getDecorView(), text) != null;
    }
}
