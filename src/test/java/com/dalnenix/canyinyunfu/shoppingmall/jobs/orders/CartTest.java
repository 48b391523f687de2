/*
 * Drives the cart through the stub server. Each test taps, waits with Nav.until for the server's
 * answer, then checks the shown total and the Db tables. The partner's seeded cart holds three
 * lines: goods 2, goods 12 and the off-shelf vinegar, which is listed but never counted. Tests
 * that need a smaller cart delete lines from Db before opening it. The last two tests reach a
 * separate cart screen from the mall's iv_cart icon instead of the tab.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.XiaoXiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.WorkFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.junit.Test;

import stubserver.Db;

/** The cart tab (quantities, totals, deleting, off-shelf lines), the empty cart, cart to a new or an existing list. */
public class CartTest extends OrdersTestBase {

    @Test
    public void cartChangesQuantityAndDeletesLines() {
        MainActivity main = cartTab(Role.PARTNER, "单头小炒灶");
        View root = root(main);
        // 990 + 10 x 8.00; the off-shelf vinegar is shown but not counted
        assertEquals("1070.00", text(root, R.id.tv_price));
        // xiajiatext marks only the off-shelf line.
        assertEquals(View.VISIBLE, row(root, "老陈醋 2.5L").findViewById(R.id.xiajiatext).getVisibility());
        assertEquals(View.GONE, row(root, "单头小炒灶").findViewById(R.id.xiajiatext).getVisibility());

        // One more of the 990 line: 1070.00 + 990 = 2060.00, and cart record 1's num goes to 2.
        tap(row(root, "单头小炒灶").findViewById(R.id.add));
        Nav.until(() -> "2060.00".equals(text(root, R.id.tv_price)));
        synchronized (Db.LOCK) {
            assertEquals(2, Db.lng(Db.byId("cart", 1), "num"));
        }

        // edit mode: clear the selection, pick the off-shelf line, delete it
        assertEquals(View.GONE, own(root, R.id.delete).getVisibility()); // delete shows in edit mode only
        // The text_1185 button enters edit mode; the first ll_select tap then clears the initial
        // all-selected state.
        Nav.click(Nav.withText(root, UiUtils.getString(R.string.text_1185)));
        Nav.click(own(root, R.id.ll_select));
        tap(row(root, "老陈醋 2.5L"));
        Nav.click(own(root, R.id.delete));
        // Deleting asks for confirmation, and que_ding confirms it.
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        // Three lines become two, and user 2's stored cartNum follows.
        Nav.until(() -> cartLines(Role.PARTNER) == 2);
        synchronized (Db.LOCK) {
            assertEquals(2, Db.num(Db.find("users", "uid", 2), "cartNum"));
        }
        // The row disappears only after the refreshed list arrives, hence the wait.
        Nav.until(() -> Nav.withText(root, "老陈醋 2.5L") == null);
    }

    /** Enters edit mode, clears the selection, then selects every line. */
    private static void selectEveryLineInEditMode(View root) {
        Nav.click(Nav.withText(root, UiUtils.getString(R.string.text_1185)));
        Nav.click(own(root, R.id.ll_select));
        // ll_select toggles: the first tap clears, the second selects every line, off-shelf ones
        // included.
        Nav.click(own(root, R.id.ll_select));
    }

    @Test
    public void offShelfLinesPickedInEditModeStayOutOfTheTotal() {
        MainActivity main = cartTab(Role.PARTNER, "单头小炒灶");
        View root = root(main);
        selectEveryLineInEditMode(root); // the off-shelf vinegar too
        // Leaving edit mode with the vinegar picked still totals 1070.00, because off-shelf lines
        // are never added.
        Nav.click(Nav.withText(root, UiUtils.getString(R.string.ykfsdk_complete)));
        assertEquals("1070.00", text(root, R.id.tv_price));
    }

    @Test
    public void aCartOfOffShelfLinesStillListsThem() {
        // Removes the goods 2 and 12 lines, leaving only the off-shelf vinegar.
        synchronized (Db.LOCK) {
            Db.delete("cart", "goods_id", 2L);
            Db.delete("cart", "goods_id", 12L);
        }
        MainActivity main = cartTab(Role.PARTNER, "老陈醋 2.5L");
        View root = root(main);
        // The empty view stays INVISIBLE because a line is still listed, and with nothing counted
        // the total is 0.00.
        assertEquals(View.INVISIBLE, own(root, R.id.empty).getVisibility());
        assertEquals("0.00", text(root, R.id.tv_price));
    }

    @Test
    public void deletingEveryLineEmptiesTheCart() {
        MainActivity main = cartTab(Role.PARTNER, "单头小炒灶");
        View root = root(main);
        selectEveryLineInEditMode(root);
        Nav.click(own(root, R.id.delete));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> cartLines(Role.PARTNER) == 0);
        // Lets the UI catch up with the emptied table before checking the empty view and the
        // WorkFragment list's item count.
        Nav.settle();
        assertEquals(View.VISIBLE, own(root, R.id.empty).getVisibility());
        RecyclerView lines = Nav.fragment(main.getSupportFragmentManager(), WorkFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(0, lines.getAdapter().getItemCount());
    }

    @Test
    public void emptyCartShowsRecommendations() {
        MainActivity main = cartTab(Role.CUSTOMER, "双头猛火灶");
        View root = root(main);
        // A customer with nothing in the cart sees the empty view and no edit button.
        assertEquals(View.VISIBLE, own(root, R.id.empty).getVisibility());
        assertEquals(View.GONE, own(root, R.id.edit).getVisibility());
    }

    @Test
    public void cartLinesGoToANewListOrAnExistingOne() {
        MainActivity main = cartTab(Role.PARTNER, "单头小炒灶");
        View root = root(main);
        // nothing selected: only a hint
        Nav.click(own(root, R.id.ll_select));
        Nav.click(own(root, R.id.add_qd));
        assertEquals(UiUtils.getString(R.string.text_1187), Nav.toast());
        // Selects the lines again for the rest of the test.
        Nav.click(own(root, R.id.ll_select));
        // the partner has a saved list: choose between a new list and an existing one
        Nav.click(own(root, R.id.add_qd));
        Dialog choose = Nav.dialog();
        // text_view1 chooses a new list, which asks for a scene; confirming with none picked only
        // shows text_1806.
        Nav.click(choose.findViewById(R.id.text_view1));
        Dialog scenes = Nav.dialog();
        Nav.click(scenes.findViewById(R.id.que_ding));
        assertEquals(UiUtils.getString(R.string.text_1806), Nav.toast());
        tap(row(scenes.getWindow().getDecorView(), "冷库备料"));
        Nav.click(scenes.findViewById(R.id.que_ding));
        Activity lists = Nav.next(main);
        assertEquals("com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity", lists.getClass().getName());
        synchronized (Db.LOCK) {
            // The new list is titled text_1807 followed by "0" and holds two lines.
            java.util.Map<String, Object> made = Db.find("lists_orders", "title", UiUtils.getString(R.string.text_1807) + "0");
            assertEquals(2, Db.where("lists_lines", "orderid", made.get("orderid")).size());
            assertEquals(1, Db.lng(Db.find("users", "uid", 2), "detail_num"));
        }

        // or to an existing list, picked on the lists screen
        Nav.click(own(root, R.id.add_qd));
        // text_view2 opens the lists screen instead. There guanlian on "门店补货清单" links the lines
        // after the "前厅餐具" scene is picked.
        Nav.click(Nav.dialog().findViewById(R.id.text_view2));
        Activity existing = Nav.next(main);
        Nav.click(row(root(existing), "门店补货清单").findViewById(R.id.guanlian));
        Dialog itsScenes = Nav.dialog();
        tap(row(itsScenes.getWindow().getDecorView(), "前厅餐具"));
        Nav.click(itsScenes.findViewById(R.id.que_ding));
        // List 4 reaches four lines, exactly one of them with attr_id 21.
        Nav.until(() -> Db.where("lists_lines", "orderid", 4L).size() == 4);
        synchronized (Db.LOCK) {
            assertEquals(1, Db.where("lists_lines", "orderid", 4L).stream().filter(l -> Db.num(l, "attr_id") == 21).count());
        }
    }

    @Test
    public void theCartScreenFromTheMallShowsLinesNoneOfThemSelected() {
        synchronized (Db.LOCK) {
            // Removes the goods 2 and 12 lines, leaving only the off-shelf vinegar.
            Db.delete("cart", "goods_id", 2);
            Db.delete("cart", "goods_id", 12);
        }
        MainActivity main = Nav.start(Role.PARTNER);
        Nav.click(main.findViewById(R.id.iv_cart));
        Activity cart = Nav.next(main);
        // only the off-shelf vinegar is left, unselected: it shows, the empty cart does not
        row(root(cart), "老陈醋 2.5L");
        assertEquals(View.INVISIBLE, own(root(cart), R.id.empty).getVisibility());
    }

    @Test
    public void theCartScreenFromTheMallLeadsToTheOrder() {
        MainActivity main = Nav.start(Role.PARTNER);
        Nav.click(main.findViewById(R.id.iv_cart));
        Activity cart = Nav.next(main);
        assertEquals(XiaoXiActivity.class, cart.getClass());
        row(root(cart), "骨瓷饭碗 4.5寸");
        // The same 1070.00 total as the cart tab.
        assertEquals("1070.00", text(root(cart), R.id.tv_price));
        Nav.click(own(root(cart), R.id.pay));
        Activity confirm = Nav.next(cart);
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        // The confirm screen counts as ready once the delivery address is shown.
        Nav.until(() -> Nav.withText(root(confirm), "广东省深圳市南山区科技园路2号") != null);
    }
}
