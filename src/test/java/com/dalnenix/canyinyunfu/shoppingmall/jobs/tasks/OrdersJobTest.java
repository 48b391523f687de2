/*
 * Robolectric tests that drive the order screens as a customer or as a service provider, then
 * check both the views and the stub server's rows. orderRow opens an order list from Mine and
 * polls until the row of one order id is bound. detail clicks that row and returns the order page.
 * press waits for a step button before clicking it. Tests seed or read server state through Db and
 * poll with Nav.until, since the app's writes land asynchronously.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.DingdanBean;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.DingdanDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.PingjiaActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ShouyintaiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** My task orders, the cashier (which stays unpaid), and an order's fulfilment step by step. */
public class OrdersJobTest extends ServerTestBase {

    /** Mine's entry of that id → my task orders → the row of that order (waits for it). */
    private static View orderRow(Role role, int entry, String orderId) {
        // The entry id picks which order list opens: the cashier test uses the unpaid list, detail
        // uses the all-orders list.
        Activity orders = TaskUi.openFromMine(Nav.start(role), entry);
        ViewPager pages = orders.findViewById(R.id.view_pager);
        // A one-element array lets the polling lambda hand the found view back out, since a lambda
        // can only capture effectively final locals.
        View[] row = new View[1];
        Nav.until(() -> {
            // Re-read on every poll because the page fills after its request returns; it takes the
            // ViewPager child at the current item index.
            RecyclerView rv = pages.getChildAt(pages.getCurrentItem()).findViewById(R.id.recycler_view);
            List<?> data = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
            for (int i = 0; i < data.size(); i++) {
                // Every adapter item is cast to DingdanBean.DingdanList and matched on its id
                // string, so "3" finds order 3.
                if (((DingdanBean.DingdanList) data.get(i)).getId().equals(orderId)) {
                    // Scrolling first gives the RecyclerView a chance to bind a holder for
                    // position i; an unbound position gives a null holder, row stays null and the
                    // poll runs again.
                    rv.scrollToPosition(i);
                    RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                    row[0] = h == null ? null : h.itemView;
                }
            }
            return row[0] != null;
        });
        return row[0];
    }

    /**
     * Always goes through the all-orders entry, so any order of the role can be reached.
     */
    private static Activity detail(Role role, String orderId) {
        View row = orderRow(role, R.id.erqi_alldingdan, orderId);
        Nav.click(row);
        // The row's context is cast to the orders Activity that started the order page, which
        // Nav.next needs as the origin.
        Activity detail = Nav.next((Activity) row.getContext());
        assertTrue(detail instanceof DingdanDetailsActivity);
        // Lets the page's first load finish before the caller reads its buttons.
        Nav.settle();
        return detail;
    }

    /** Clicks a button of the order page once it shows; the page reloads after each step. */
    private static void press(Activity detail, int button) {
        // Step buttons are shown or hidden from the order's state after each reload, so clicking
        // before this would hit a hidden view.
        Nav.until(() -> detail.findViewById(button).getVisibility() == View.VISIBLE);
        Nav.click(detail.findViewById(button));
    }

    /**
     * Reads the row through TaskUi.row under Db.LOCK; callers call it again for each check instead
     * of keeping an old map.
     */
    private static Map<String, Object> order(int id) {
        return TaskUi.row("tasks_orders", id);
    }

    @Test
    public void cashierStartsPaymentButOrderStaysUnpaid() {
        // Order 3 appears in the unpaid list, where the pay button sits on the row itself.
        View row = orderRow(Role.CUSTOMER, R.id.lay_rw_daifukuan, "3");
        assertNull(Nav.withText(row, row.getContext().getString(R.string.lay_quxiaoRenwu))); // this list binds no cancel
        Activity orders = (Activity) row.getContext();
        Nav.click(row.findViewById(R.id.zhifu));
        Activity cashier = Nav.next(orders);
        assertTrue(cashier instanceof ShouyintaiActivity);
        // Before any choice, the second method's mark shows the unselected drawable.
        assertEquals(R.drawable.weixuanzhong, Nav.imageRes(cashier.findViewById(R.id.image_zf_two)));
        Nav.click(cashier.findViewById(R.id.pay));
        // Paying with no method chosen only shows this toast and starts nothing.
        assertEquals(cashier.getString(R.string.text_1879), Nav.toast());
        // WeChat marks its own row
        Nav.click(cashier.findViewById(R.id.wechat));
        ImageView mark = cashier.findViewById(R.id.image_zf_one);
        // The selected mark must sit inside the WeChat row, not in another row.
        assertEquals(cashier.findViewById(R.id.wechat), mark.getParent());
        assertEquals(R.drawable.xuanzhong, Nav.imageRes(mark));
        Nav.click(cashier.findViewById(R.id.alibaba));
        Nav.click(cashier.findViewById(R.id.pay));
        Nav.settle();
        // Exactly one payment record exists for that order number after paying.
        assertEquals(1, StubServerRule.rows("tasks_payments", "order_num", "RW2024060100003").size());
        // make_status stays "0" and the cashier stays open, because starting a payment does not
        // mark the order paid.
        assertEquals("0", Db.str(order(3), "make_status"));
        assertTrue(!cashier.isFinishing());
    }

    @Test
    public void cashierWithoutPriceOpensWithNoAmount() {
        StubServerRule.loginAs(Role.CUSTOMER);
        // The intent carries the order number, id and attach but no price extra, so the price text
        // is empty while pay still shows.
        Activity cashier = Nav.open(new Intent(RuntimeEnvironment.getApplication(), ShouyintaiActivity.class)
                .putExtra("orderNum", "RW2024060100003").putExtra("orderId", "3").putExtra("attach", "1"));
        assertEquals("", Nav.text(cashier, R.id.tv_price));
        assertTrue(cashier.findViewById(R.id.pay).isShown());
    }

    @Test
    public void bookCompleteAndReview() {
        // The provider books a visit on order 1.
        Activity provider = detail(Role.SERVICE_PROVIDER, "1");
        press(provider, R.id.text_yuyueshangmen_fws);
        // Confirms the time picker with whatever it preselects.
        Nav.click(Nav.dialog().findViewById(R.id.widget_picker_confirm));
        Nav.settle();
        // The booking sets is_make to "1" and records make_uid "5".
        assertEquals("1", Db.str(order(1), "is_make"));
        assertEquals("5", Db.str(order(1), "make_uid"));

        Activity customer = detail(Role.CUSTOMER, "1");
        // The finish button stays hidden until the customer has confirmed the booking.
        assertEquals(View.GONE, customer.findViewById(R.id.text_surefinish).getVisibility());
        press(customer, R.id.text_querenyuyue);
        // Confirming the booking moves make_status to "2"; confirming the finish then moves it to
        // "3". Both are polled because the writes are asynchronous.
        Nav.until(() -> "2".equals(Db.str(order(1), "make_status")));
        press(customer, R.id.text_surefinish);
        Nav.until(() -> "3".equals(Db.str(order(1), "make_status")));
        press(customer, R.id.text_fwpingjia);
        Activity review = Nav.next(customer);
        assertTrue(review instanceof PingjiaActivity);
        // Submitting an empty review only toasts; once text is entered, submitting closes the page
        // and stores the text in evaluate.
        Nav.click(review.findViewById(R.id.text_fwpingjia));
        assertEquals(review.getString(R.string.text_1393), Nav.toast());
        ((EditText) review.findViewById(R.id.pingjia_info)).setText("上门准时，清理干净");
        Nav.click(review.findViewById(R.id.text_fwpingjia));
        Nav.until(review::isFinishing);
        assertEquals("上门准时，清理干净", order(1).get("evaluate"));
    }

    @Test
    public void providerDispatchesToItsEngineer() {
        Activity provider = detail(Role.SERVICE_PROVIDER, "1");
        // Dispatching opens the provider's engineer list; the dispatch button inside the named
        // engineer's row assigns the order.
        press(provider, R.id.text_paidan);
        Nav.click(TaskUi.item(provider.findViewById(R.id.recycler_shifu), "孙建").findViewById(R.id.text_paidans));
        // After assignment is_pits becomes "2" and rec_uid "8".
        Nav.until(() -> "2".equals(Db.str(order(1), "is_pits")));
        assertEquals("8", Db.str(order(1), "rec_uid"));
        // After dispatch the page offers re-dispatch and hides the provider's own booking button.
        press(provider, R.id.text_updatepaidan);
        assertEquals(View.GONE, provider.findViewById(R.id.text_yuyueshangmen_fws).getVisibility());
    }

    @Test
    public void surchargeMustBePaidBeforeCompleting() {
        // Puts order 1 straight into the booked, in-progress state under Db.LOCK, so the test
        // skips the booking steps.
        synchronized (Db.LOCK) {
            Map<String, Object> o = Db.byId("tasks_orders", 1);
            o.put("is_make", 2);
            o.put("make_status", 2);
            o.put("maketime", "2024-06-10 09:00");
        }
        Activity provider = detail(Role.SERVICE_PROVIDER, "1");
        press(provider, R.id.text_sqfujiafei);
        Dialog fee = Nav.dialog();
        ((EditText) fee.findViewById(R.id.name)).setText("更换风机");
        Nav.click(fee.findViewById(R.id.confirm));
        // Confirming with a name but no amount shows the money hint and keeps the dialog open.
        assertEquals(provider.getString(R.string.screens_fujiafei_money_hint), Nav.toast());
        ((EditText) fee.findViewById(R.id.et)).setText("150");
        Nav.click(fee.findViewById(R.id.confirm));
        // An amount of 150 stores is_charges "1".
        Nav.until(() -> "1".equals(Db.str(order(1), "is_charges")));

        Activity customer = detail(Role.CUSTOMER, "1");
        press(customer, R.id.text_payfujiafei);
        // The finish button stays hidden while a surcharge is unpaid.
        assertEquals(View.GONE, customer.findViewById(R.id.text_surefinish).getVisibility());
        // The amount is formatted to two decimals: 150 shows as "150.00" on the order page and
        // again on the cashier.
        assertEquals("150.00", ((TextView) customer.findViewById(R.id.fujiafei_price)).getText().toString());
        Activity cashier = Nav.next(customer);
        assertEquals("150.00", ((TextView) cashier.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void customerCancelsUnpaidOrder() {
        // Order 2 is a finished order.
        View done = orderRow(Role.CUSTOMER, R.id.erqi_alldingdan, "2");
        assertNull(Nav.withText(done, done.getContext().getString(R.string.lay_quxiaoRenwu))); // a finished order offers no actions
        Activity customer = detail(Role.CUSTOMER, "3");
        press(customer, R.id.text_canclerenwu);
        ((AlertDialog) Nav.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Nav.until(customer::isFinishing);
        assertEquals("-1", Db.str(order(3), "status"));
    }

    @Test
    public void everyOrderListsAndEachEscrowShows() {
        synchronized (Db.LOCK) { // twenty older orders, with escrow (task 1) and without (task 3) in turn: three pages
            for (int i = 0; i < 20; i++) {
                // Order 3 serves as the template; removing the id lets Db.insert assign a new one.
                Map<String, Object> o = Db.copy(Db.byId("tasks_orders", 3));
                o.remove("id");
                // Even i gets task 1, so ten of the twenty copies carry escrow.
                o.put("task_id", i % 2 == 0 ? 1 : 3);
                o.put("order_num", "RW2024050100" + (10 + i));
                // Each copy gets a distinct order number and an addtime one second apart.
                o.put("addtime", 1714521600L + i);
                Db.insert("tasks_orders", "id", o);
            }
        }
        Activity orders = TaskUi.openFromMine(Nav.start(Role.CUSTOMER), R.id.erqi_alldingdan);
        // "android:switcher:<pager id>:0" is the tag FragmentPagerAdapter gives the fragment at
        // position 0, the first tab.
        RecyclerView rv = ((FragmentActivity) orders).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        Nav.until(() -> !rows.getData().isEmpty());
        Nav.scrollToEnd(rv); // scrolled to its end, the list asks for its next page
        int loaded = rows.getData().size();
        // 23 rows means the twenty copies plus three rows already in the data, loaded over more
        // than one page.
        assertEquals(23, loaded);
        List<String> escrows = new ArrayList<>();
        for (int i = 0; i < loaded; i++) { // each row scrolled into view from the top
            View row = Nav.row(rv, i);
            // Collects the escrow symbol and price texts; rows without escrow views add nothing to
            // the list.
            List<String> escrow = Nav.texts(row, R.id.tuoguan_fuhao);
            escrow.addAll(Nav.texts(row, R.id.tuoguan_price));
            if (!escrow.isEmpty()) {
                escrows.add(String.join(" ", escrow));
            }
        }
        assertEquals(Collections.nCopies(11, "¥ 800.00"), escrows); // order 1 and ten of the new ones
    }
}
