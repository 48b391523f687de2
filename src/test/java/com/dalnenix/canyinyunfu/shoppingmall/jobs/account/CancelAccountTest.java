/*
 * Tests drive the account-closing flow against the stub server's Db. Each test first calls
 * completeOrders for its role so that no open order remains, then reaches the closing screens
 * through openSettings and the zhzx entry. The customer test walks every step to the end and
 * checks that the user row is gone and the session is cleared. The partner test checks that the
 * blocking screen opens instead, that it lists only the remaining reasons renumbered, and that the
 * account and the login are left as they were.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.AccountCancellationFiveActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.setting.AccountCancellationTwoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.junit.Test;

import java.util.Map;

import stubserver.Db;

/** Settings → close the account: agreement, check, reason, closed; blocked while business is open. */
public class CancelAccountTest extends AccountTestBase {

    @Test
    public void customerClosesTheAccount() {
        // Without this the customer's orders could still count as open business and send the flow
        // to the blocking screen.
        completeOrders(Role.CUSTOMER);
        Activity first = Nav.tap(openSettings(Role.CUSTOMER), R.id.zhzx);
        // Before the agreement is ticked, the close button only shows a toast and opens no screen.
        Nav.click(first.findViewById(R.id.zhu_xiao));
        assertEquals(first.getString(R.string.text_1165), Nav.toast()); // agree first
        // On the first screen llc is the agreement tick; on the third screen the same id is the
        // submit row.
        Nav.click(first.findViewById(R.id.llc));
        Activity second = Nav.tap(first, R.id.zhu_xiao);
        assertEquals(AccountCancellationTwoActivity.class, second.getClass());

        Activity third = Nav.tap(second, R.id.text_view1);
        Nav.click(third.findViewById(R.id.llc));
        assertEquals(third.getString(R.string.text_2071), Nav.toast()); // a reason first
        // Any one reason passes the check; radio_button2 is simply the one picked.
        Nav.click(third.findViewById(R.id.radio_button2));
        Activity fourth = Nav.tap(third, R.id.llc);

        // Both effects are already done once the fourth screen is open, before its button is
        // tapped.
        assertNull(Db.find("users", "phone", Role.CUSTOMER.phone));
        assertFalse(UserUtils.isLogin());
        assertEquals(MainActivity.class, Nav.tap(fourth, R.id.que_ding).getClass());
    }

    /** Open commission and a referred user block closing: the blocking screen names both. */
    @Test
    public void openBusinessBlocksClosing() {
        // With every order completed, the open-orders reason is hidden and only commission and
        // referred users are left to block.
        completeOrders(Role.PARTNER);
        Activity first = Nav.tap(openSettings(Role.PARTNER), R.id.zhzx);
        TextView notice = first.findViewById(R.id.text_view);
        ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(notice); // the link
        Activity agreement = Nav.next(first);
        // The agreement text arrives asynchronously, so the test waits for the phrase rather than
        // reading it once.
        Nav.until(() -> Nav.text(agreement, R.id.text_view).contains("注销协议"));

        // The tick is made on the first screen, which is still alive under the agreement screen.
        Nav.click(first.findViewById(R.id.llc));
        Activity blocked = Nav.tap(first, R.id.zhu_xiao);
        assertEquals(AccountCancellationFiveActivity.class, blocked.getClass());
        assertEquals(View.GONE, blocked.findViewById(R.id.llc1).getVisibility()); // no open orders
        assertEquals(View.VISIBLE, blocked.findViewById(R.id.llc2).getVisibility()); // commission
        assertEquals(View.VISIBLE, blocked.findViewById(R.id.llc3).getVisibility()); // referred users
        // the reasons that block, renumbered without the orders
        assertFalse(Nav.shows(blocked, blocked.getString(R.string.lay_cancel_reason_order)));
        // The strings carry their own numbers; with the order reason hidden, "2." is expected
        // shown as "1." and "3." as "2.".
        assertTrue(Nav.shows(blocked, blocked.getString(R.string.lay_cancel_reason_revenue).replace("2.", "1.")));
        assertTrue(Nav.shows(blocked, blocked.getString(R.string.lay_cancel_reason_user).replace("3.", "2.")));
        // Leaving for the blocking screen finishes the first screen.
        assertTrue(first.isFinishing());
        assertTrue(UserUtils.isLogin());
        assertEquals(Role.PARTNER.phone, Db.str(StubServerRule.user(Role.PARTNER), "phone"));
    }

    /** Marks the user's orders completed, so that only the other checks can block closing. */
    private static void completeOrders(Role role) {
        // The order maps are changed in place while holding Db.LOCK, the same monitor other code
        // synchronizing on it uses.
        synchronized (Db.LOCK) {
            for (Map<String, Object> order : Db.where("orders", "uid", StubServerRule.user(role).get("uid"))) {
                // Every order of the user is overwritten whatever its status was; a user with no
                // orders leaves nothing to change.
                order.put("status", 3);
            }
        }
    }
}
