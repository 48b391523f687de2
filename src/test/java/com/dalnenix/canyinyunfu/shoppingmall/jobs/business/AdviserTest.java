/*
 * Tests the business-adviser screen and the screens that lead to it, using BusinessTestBase's
 * mine, menu, open, waitFor and user helpers. Binding first looks up an adviser by phone in a
 * dialog and then confirms; the result is read back as the distributor's uuid in Db. Refusals are
 * checked through the dialog's error text and through a toast. The partner guide is paged by
 * clicking each page until it starts the adviser screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.YinDaoJiamengActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.KeHuListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.YeWuGuWen;

import androidx.fragment.app.Fragment;

import org.junit.Test;

/** Business adviser (YeWuGuWen: myAdviser, phoneAdviser, bindAdviser) and the partner guide. */
public class AdviserTest extends BusinessTestBase {

    /** A distributor without an adviser finds one by phone from Mine and binds to it. */
    @Test
    public void bindsAnAdviserFoundByPhone() {
        // Without an adviser the screen shows its empty layout with a binding entry.
        Activity screen = menu(mine(Role.DISTRIBUTOR), R.string.business_consultant);
        assertTrue(screen instanceof YeWuGuWen);
        Nav.until(() -> screen.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.tvBinding).isShown());

        Nav.click(screen.findViewById(R.id.tvBinding));
        Dialog phone = Nav.dialog();
        ((TextView) phone.findViewById(R.id.et_phone)).setText(Role.PARTNER.phone);
        // The partner's phone is found as an adviser, and the type icon shows next to the result.
        Nav.click(phone.findViewById(R.id.que_ding));
        waitFor(screen, "李建国");
        assertTrue(screen.findViewById(R.id.image_jms).isShown()); // the adviser's type, by the name

        // Binding through a confirm dialog hides the bind button and stores uuid 2 on the
        // distributor.
        Nav.click(screen.findViewById(R.id.bang_ding));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> screen.findViewById(R.id.bang_ding).getVisibility() == View.GONE);
        assertEquals("2", String.valueOf(user(Role.DISTRIBUTOR).get("uuid")));
    }

    /** A phone that is no adviser's is refused in the dialog; a user who has an adviser cannot bind another. */
    @Test
    public void refusesNonAdvisersAndASecondAdviser() {
        Activity screen = menu(mine(Role.DISTRIBUTOR), R.string.business_consultant);
        Nav.click(screen.findViewById(R.id.tvBinding));
        Dialog phone = Nav.dialog();
        ((TextView) phone.findViewById(R.id.et_phone)).setText(Role.CUSTOMER.phone);
        // A customer's phone gets an error text inside the dialog, which stays open for another
        // try.
        Nav.click(phone.findViewById(R.id.que_ding));
        TextView error = phone.findViewById(R.id.errorText);
        Nav.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("该手机号不是业务顾问", error.getText().toString());
        assertTrue(phone.isShowing());

        synchronized (stubserver.Db.LOCK) {
            // The uuid of 7 set here makes the later bind refused with a toast, and it is still 7
            // afterwards.
            stubserver.Db.find("users", "phone", Role.DISTRIBUTOR.phone).put("uuid", 7L);
        }
        ((TextView) phone.findViewById(R.id.et_phone)).setText(Role.PARTNER.phone);
        Nav.click(phone.findViewById(R.id.que_ding));
        waitFor(screen, "李建国");
        Nav.click(screen.findViewById(R.id.bang_ding));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> "您已绑定业务顾问".equals(Nav.toast()));
        assertEquals("7", String.valueOf(user(Role.DISTRIBUTOR).get("uuid")));
    }

    /** The partner guide's three pages end on the adviser screen, which shows the customer's adviser. */
    @Test
    public void guideLeadsToTheAdviser() {
        // The guide opens from the customer's Mine; the loop checks that the pager's current item
        // equals the loop index before clicking the page's top view.
        YinDaoJiamengActivity guide = (YinDaoJiamengActivity) Nav.tap(mine(Role.CUSTOMER), R.id.image_bdzhinan);
        for (int page = 0; page < 3; page++) {
            int current = guide.vp.getCurrentItem();
            assertEquals(page, current);
            // instantiateItem on a page the pager already holds hands back that page's fragment,
            // whose view gives the click target.
            Fragment shown = (Fragment) guide.vp.getAdapter().instantiateItem(guide.vp, current);
            Nav.click(shown.getView().findViewById(R.id.top));
        }
        // After the third page the guide starts the adviser screen and finishes itself; text_2165
        // must not appear there.
        Activity adviser = Nav.next(guide);
        assertTrue(adviser instanceof YeWuGuWen);
        assertTrue(guide.isFinishing());
        waitFor(adviser, "李建国");
        assertFalse(Nav.shows(adviser, adviser.getString(R.string.text_2165)));
    }

    /** A partner's team list has no distributors yet; the members tab shows the customer it brought in. */
    @Test
    public void teamListsMembersByTab() {
        Nav.start(Role.PARTNER);
        // The team list opens with its extras; the distributor side is empty so textZwkh shows,
        // and xiang_qing switches to the members, where the customer and phone appear.
        Activity team = open(KeHuListActivity.class, "isMineJump", true, "selectpos", 1);
        Nav.until(() -> team.findViewById(R.id.textZwkh).getVisibility() == View.VISIBLE);
        Nav.click(team.findViewById(R.id.xiang_qing));
        waitFor(team, "王小明");
        assertTrue(Nav.shows(team, Role.CUSTOMER.phone));
    }
}
