// Tests of the cart, order, payment and logistics jobs: the steps they share.
package com.dalnenix.canyinyunfu.shoppingmall.jobs.orders;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.WorkFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.Db;

/** The steps the order tests share: the cart tab, rows, typing, toasts and the server's orders. */
abstract class OrdersTestBase extends ServerTestBase {

    /** State the app keeps in statics (the cart's edit mode, the paid answer). */
    @Before
    @After
    public void resetStatics() {
        WorkFragment.curIsEdit = false;
        ShadowEasyPay.reset();
    }

    /** Starts the app logged in as role and shows the cart tab once it has loaded. */
    static MainActivity cartTab(Role role, String waitFor) {
        MainActivity main = Nav.start(role);
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(2));
        Nav.until(() -> Nav.withText(root(main), waitFor) != null);
        return main;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view with that id under root that is not inside a list row. */
    static <T extends View> T own(View root, int id) {
        if (root.getId() == id) {
            @SuppressWarnings("unchecked")
            T found = (T) root;
            return found;
        }
        if (root instanceof ViewGroup && !(root instanceof RecyclerView)) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = own(g.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) own(root, id)).getText().toString();
    }

    /** The row (the item view right under a RecyclerView) under root that shows text, once it shows (scrolling lists to it). */
    static View row(View root, String text) {
        Nav.until(() -> Nav.withText(root, text) != null || scrollTo(root, text));
        return Nav.row(root, text);
    }

    /** The row of the outermost list under root that shows text (an order row, not its goods strip's row). */
    static View orderRow(View root, String text) {
        View v = row(root, text);
        for (View p = (View) v.getParent(); p != root && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof RecyclerView) {
                v = p;
            }
        }
        return v;
    }

    /** Scrolls the shown lists under root item by item until one shows text. */
    private static boolean scrollTo(View root, String text) {
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                Nav.settle();
                if (Nav.withText(list, text) != null) {
                    return true;
                }
            }
            return false;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (scrollTo(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a view guarded against double taps (a second apart). */
    static void tap(View v) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Nav.click(v);
    }

    static void type(Dialog d, int id, String s) {
        ((EditText) d.findViewById(id)).setText(s);
    }

    /** Taps trigger, passes the partner's SMS code dialog and returns the dialog that follows it. */
    static Dialog pastCode(View trigger) {
        Nav.click(trigger);
        Dialog code = Nav.dialog();
        Nav.click(code.findViewById(R.id.tv_get_verification_code));
        type(code, R.id.et_verification_code, StubServerRule.smsCode(Role.PARTNER.phone));
        Nav.click(code.findViewById(R.id.que_ding));
        Nav.until(() -> Nav.dialog() != code);
        return Nav.dialog();
    }

    /** Waits for a toast with that text. */
    static void toastShows(String text) {
        Nav.until(() -> text.equals(Nav.toast()));
    }

    static Map<String, Object> order(Object id) {
        synchronized (Db.LOCK) {
            return Db.byId("orders", id);
        }
    }

    /** The caller's newest order. */
    static Map<String, Object> lastOrder(Role role) {
        synchronized (Db.LOCK) {
            Map<String, Object> last = null;
            for (Map<String, Object> o : Db.where("orders", "uid", Db.str(stubserver.Db.find("users", "phone", role.phone), "uid"))) {
                last = last == null || Db.lng(o, "id") > Db.lng(last, "id") ? o : last;
            }
            return last;
        }
    }

    static int cartLines(Role role) {
        synchronized (Db.LOCK) {
            return Db.where("cart", "uid", Db.str(Db.find("users", "phone", role.phone), "uid")).size();
        }
    }
}
