/*
 * Checks the Mine tab as each seeded role sees it. For the partner it covers the profile, counts,
 * menu order, QR card and message entry. It then checks what changes for customer, approver,
 * service provider and supplier, and what a logged-out QR tap does. Expected values come from the
 * stub server's seeded users and from records added in the test. unpaidOrders recomputes the
 * unpaid count from the orders table. mineTab and visible both scan the fragment manager's
 * fragments; only visible also requires the fragment to be shown.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MyErweimaActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ServiceFragmentNew;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mine.MineFragment;

import org.junit.Test;

import java.util.List;

import stubserver.Db;

/** The Mine tab: profile, counts, the menu of the user's role, the QR card, the menu's messages entry. */
public class MineTabTest extends MineTestBase {

    /** A partner's profile, counts, menu and card; then what the other roles see instead. */
    @Test
    public void profileCountsAndMenuFollowTheRole() {
        // One goods favourite and one supplier favourite for the partner, so the counts checked
        // below read "1".
        add("goods_collects", Role.PARTNER, "goods_id", 1, 100);
        add("supplier_collects", Role.PARTNER, "supplier_id", 2, 100);
        MainActivity main = openMine(Role.PARTNER);
        View mine = mineTab(main);
        // Waits until both the profile name and the favourite count are filled before reading the
        // other fields.
        Nav.until(() -> "李加盟".equals(Nav.text(mine, R.id.name)) && "1".equals(Nav.text(mine, R.id.shoucangNum)));
        assertEquals("李建国", Nav.text(mine, R.id.text_name));
        assertEquals("区域经理", Nav.text(mine, R.id.item_position));
        assertEquals("13800000002", Nav.text(mine, R.id.phone));
        assertEquals("1", Nav.text(mine, R.id.lbjuNum));
        // The expected unpaid count comes from the orders table rather than a literal.
        assertEquals(String.valueOf(unpaidOrders(Role.PARTNER)), Nav.text(mine, R.id.num_dfk));
        // The partner shows image_jms and not image_jia_meng; the customer below shows
        // image_jia_meng.
        assertTrue(shown(mine.findViewById(R.id.image_jms)));
        assertFalse(shown(mine.findViewById(R.id.image_jia_meng)));
        View menu = mine.findViewById(R.id.mineRecycle);
        // The partner's menu: ten entries, in exactly this order.
        assertEquals(List.of(main.getString(R.string.receiving_info), main.getString(R.string.invoice_info),
                main.getString(R.string.my_customer_service), main.getString(R.string.hetongmuban), main.getString(R.string.my_list),
                main.getString(R.string.my_yongjin), main.getString(R.string.my_team), main.getString(R.string.my_dianpu),
                main.getString(R.string.my_message), main.getString(R.string.text_2254)), Nav.texts(menu, R.id.mineName));
        // the user's lists (the count comes with another answer than the name)
        Nav.until(() -> "1".equals(Nav.text(row(menu, main.getString(R.string.my_list)), R.id.num_xiao_xi)));

        // the QR card shows the user with the phone half hidden
        Activity card = Nav.tap(main, R.id.erweima);
        assertEquals(MyErweimaActivity.class, card.getClass());
        assertEquals("李加盟", Nav.text(card.getWindow().getDecorView(), R.id.username));
        assertEquals("区域经理", Nav.text(card.getWindow().getDecorView(), R.id.userzhiwei));
        // 13800000002 keeps its first three and last six digits, with "**" in place of the two
        // between, giving 138**000002.
        assertEquals("138**000002", Nav.text(card.getWindow().getDecorView(), R.id.userphone));

        // The menu's message entry switches the main screen to the messages tab and hides Mine.
        Nav.click(row(menu, main.getString(R.string.my_message)));
        assertTrue(visible(main, ServiceFragmentNew.class));
        assertFalse(visible(main, MineFragment.class));

        // a customer with a consultant; one without sees the binding hint; admins see approvals; a provider its company
        View customer = mineTab(openMine(Role.CUSTOMER));
        Nav.until(() -> "王小明".equals(Nav.text(customer, R.id.name)));
        // Lets pending work finish so the customer's menu is complete before it is read once.
        Nav.settle();
        List<String> customerMenu = Nav.texts(customer.findViewById(R.id.mineRecycle), R.id.mineName);
        assertTrue(customerMenu.contains(main.getString(R.string.business_consultant)));
        assertFalse(customerMenu.contains(main.getString(R.string.hetongmuban)));
        // text_2333 is absent for a customer and is the last entry for the approver below.
        assertFalse(customerMenu.contains(main.getString(R.string.text_2333)));
        assertTrue(shown(customer.findViewById(R.id.image_jia_meng)));
        assertFalse(shown(customer.findViewById(R.id.lay_jm_tishi)));

        View approver = mineTab(openMine(Role.APPROVER));
        // The approver's lay_jm_tishi shows, unlike the customer's.
        Nav.until(() -> shown(approver.findViewById(R.id.lay_jm_tishi)));
        List<String> adminMenu = Nav.texts(approver.findViewById(R.id.mineRecycle), R.id.mineName);
        assertEquals(main.getString(R.string.text_2333), adminMenu.get(adminMenu.size() - 1));

        View provider = mineTab(openMine(Role.SERVICE_PROVIDER));
        Nav.until(() -> "周氏厨房设备服务有限公司".equals(Nav.text(provider, R.id.renzhengname)));
        // The provider sees the info block with its company name, not the renzheng block.
        assertTrue(shown(provider.findViewById(R.id.erqi_userinfo_lay)));
        assertFalse(shown(provider.findViewById(R.id.erqi_renzheng_lay)));
        assertEquals(main.getString(R.string.text_1118), Nav.text(provider, R.id.renzhengtype));

        // a supplier has no joining application to wait for
        View supplier = mineTab(openMine(Role.SUPPLIER));
        Nav.until(() -> "郑供应".equals(Nav.text(supplier, R.id.name)));
        // Neither follow-up mark may show.
        assertFalse(shown(supplier.findViewById(R.id.image_dai_gen_jin)) || shown(supplier.findViewById(R.id.image_yi_gen_jin)));
    }

    /** Logged out, the QR icon on Mine leads to login instead of failing on the missing profile. */
    @Test
    public void loggedOutQrCardTapGoesToLogin() {
        MainActivity main = openMine(null);
        // Opening Mine logged out already starts login; the second Nav.next must come from the QR
        // tap itself.
        assertTrue(Nav.next(main) instanceof LoginActivity); // Mine itself asks for login first
        Nav.click(mineTab(main).findViewById(R.id.erweima));
        assertTrue(Nav.next(main) instanceof LoginActivity);
    }

    /**
     * Returns the first MineFragment's view whether or not it is shown, and throws if there is
     * none.
     */
    private static View mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /**
     * True when any fragment of the given type is currently visible.
     */
    private static boolean visible(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the role's orders whose status is 1, read under Db.LOCK. This is the number num_dfk
     * must show.
     */
    private static int unpaidOrders(Role role) {
        int n = 0;
        synchronized (Db.LOCK) {
            for (java.util.Map<String, Object> o : Db.where("orders", "uid", uid(role))) {
                n += Db.num(o, "status") == 1 ? 1 : 0;
            }
        }
        return n;
    }
}
