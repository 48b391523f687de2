/*
 * Exercises the message screens against the stub server's messages table, reading each message's
 * is_hide field to see what the app marked read ("1") or left unread ("0"). The first test goes
 * from Mine's message icon to the messages tab. There it opens one message, marks one type read,
 * then marks all read. The second opens MyMessageActivity directly as the partner and checks that
 * it lists and marks only that user's messages.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MyMessageActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ServiceFragmentNew;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.Db;

/** Mine → messages tab: unread counts, open a message (read), a type's list, mark all read. */
public class MessagesTest extends MineTestBase {

    @Test
    public void userReadsMessages() {
        MainActivity main = openMine(Role.CUSTOMER);
        Nav.click(main.findViewById(R.id.iv_message));
        View tab = messagesTab(main);
        View list = tab.findViewById(R.id.recycler_view);
        // Four seeded messages for the customer, and each of the three type badges counts one
        // unread.
        Nav.until(() -> Nav.texts(list, R.id.title).size() == 4);
        assertEquals(List.of("任务已接单", "系统维护通知", "订单已发货", "订单已签收"), Nav.texts(list, R.id.title));
        assertEquals(List.of("1"), Nav.texts(tab, R.id.number_jyxx));
        assertEquals(List.of("1"), Nav.texts(tab, R.id.number_xtxx));
        assertEquals(List.of("1"), Nav.texts(tab, R.id.number_rexx));
        // The signed-for order's row has no num_gwc mark.
        assertFalse(shown(row(list, "订单已签收").findViewById(R.id.num_gwc)));
        // Formats 1718071200 seconds with the same pattern and default zone, so the expected text
        // matches the row in any time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1718071200_000L)),
                Nav.text(row(list, "系统维护通知"), R.id.messageTime));

        Nav.click(row(list, "系统维护通知"));
        Activity details = Nav.next(main);
        assertEquals("系统维护通知", Nav.text(details.getWindow().getDecorView(), R.id.mesgtitle));
        assertEquals("平台将于6月12日凌晨2点至4点进行系统维护。", Nav.text(details.getWindow().getDecorView(), R.id.mesginfos));
        // Opening the message marks message 3 read on the server.
        Nav.until(() -> "1".equals(isHide(3)));

        // The trade type's screen lists two messages. Its all-read marks message 1, while message
        // 4, outside that list, stays unread.
        Nav.click(tab.findViewById(R.id.lay_jyxx));
        Activity trade = Nav.next(main);
        assertEquals("Transaction messages", Nav.text(trade.getWindow().getDecorView(), R.id.tv_title));
        View tradeList = trade.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.texts(tradeList, R.id.title).size() == 2);
        Nav.click(trade.findViewById(R.id.allread));
        Nav.until(() -> "All marked as read".equals(Nav.toast()));
        assertEquals("1", isHide(1));
        assertEquals("0", isHide(4));
        trade.finish();

        // The tab-wide all-read then covers message 4, clears the row marks and leaves every type
        // badge without text.
        Nav.click(tab.findViewById(R.id.lay_allread));
        Nav.until(() -> "All set as read".equals(Nav.toast()));
        assertEquals("1", isHide(4));
        Nav.until(() -> !shown(row(list, "任务已接单").findViewById(R.id.num_gwc)));
        assertEquals(List.of(), Nav.texts(tab, R.id.number_jyxx));
        assertEquals(List.of(), Nav.texts(tab, R.id.number_xtxx));
        assertEquals(List.of(), Nav.texts(tab, R.id.number_rexx));
    }

    /** The message screen that nothing opens lists only the user's own messages and marks them read. */
    @Test
    public void myMessagesScreenShowsOnlyTheUsersOwn() {
        // Opened by an explicit intent rather than from any screen, logged in as the partner.
        StubServerRule.loginAs(Role.PARTNER);
        Activity mine = Nav.open(new Intent(RuntimeEnvironment.getApplication(), MyMessageActivity.class));
        View list = mine.findViewById(R.id.recycler_view);
        Nav.until(() -> Nav.texts(list, R.id.title).size() == 1);
        assertEquals(List.of("佣金已到账"), Nav.texts(list, R.id.title));
        assertEquals("1", Nav.text(mine.getWindow().getDecorView(), R.id.number_xtxx));
        // The partner has a system-type message but no trade-type one, so only one badge shows.
        assertFalse(shown(mine.findViewById(R.id.number_jyxx)));

        Nav.click(mine.findViewById(R.id.lay_allread));
        // Marks the partner's message 5 read while the customer's message 1 stays unread.
        Nav.until(() -> "1".equals(isHide(5)));
        Nav.until(() -> !shown(mine.findViewById(R.id.number_xtxx)));
        assertEquals("0", isHide(1));
    }

    /** The shown messages tab's view. */
    private static View messagesTab(MainActivity main) {
        // Only a visible ServiceFragmentNew counts, so a tab that exists but is hidden fails the
        // test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceFragmentNew && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("the messages tab is not shown");
    }

    /**
     * Reads one message's is_hide under Db.LOCK, as every Db access in these tests does.
     */
    private static String isHide(long id) {
        synchronized (Db.LOCK) {
            return Db.str(Db.byId("messages", id), "is_hide");
        }
    }
}
