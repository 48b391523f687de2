// Tests of the account and settings jobs: the steps they share.
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** The steps the account tests share: reaching Settings from the Mine tab, waiting for a dialog. */
abstract class AccountTestBase extends ServerTestBase {

    /** Starts the app logged in as role and taps Mine, then its settings icon: the Settings screen. */
    static Activity openSettings(Role role) {
        MainActivity main = Nav.start(role);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        return Nav.tap(main, R.id.iv_setting);
    }

    /** The dialog of that type shown last (waits for it). */
    static <T extends Dialog> T dialog(Class<T> type) {
        Nav.until(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }
}
