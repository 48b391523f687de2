/*
 * Tests the task hall and a task's detail page against the stub server. It covers taking a task as
 * a provider, buying a service as a customer, paying for or cancelling one's own task, and the
 * hall's region filter. page searches the hall's ViewPager for the list that holds a title, and
 * service builds on page to open one service's detail page. The tests check both the screens and
 * the tasks and tasks_orders rows in Db.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDating2ActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ShouyintaiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** The service and recruitment hall, and a task's page: take it, buy it, pay, cancel. */
public class DetailJobTest extends ServerTestBase {

    /**
     * A typed lookup, so callers can read getText without a cast.
     */
    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The hall's page (services or recruitments) whose list has that task. */
    static RecyclerView page(Activity hall, String title) {
        ViewPager pages = hall.findViewById(R.id.view_pager);
        // A one-slot array, because the lambda given to Nav.until can only capture effectively
        // final locals.
        RecyclerView[] found = new RecyclerView[1];
        Nav.until(() -> {
            // Only the pager's child views are scanned, and each page's adapter items are cast to
            // RenwuItemBean.ListRw; if several pages match, the last one scanned is kept.
            for (int i = 0; i < pages.getChildCount(); i++) {
                RecyclerView rv = pages.getChildAt(i).findViewById(R.id.recycler_view);
                for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                    if (((com.dalnenix.canyinyunfu.shoppingmall.bean.benaerqi.RenwuItemBean.ListRw) item).getData().contains(title)) {
                        found[0] = rv;
                    }
                }
            }
            // The condition is true once some page's list has an item whose getData() contains
            // title.
            return found[0] != null;
        });
        return found[0];
    }

    /** Customer: Mine → the service hall → the service's page. */
    private static Activity service() {
        // The hall must be RenwuDating2ActivityNew; the detail page is returned only after its
        // main button has a non-empty label.
        Activity hall = TaskUi.openFromMine(Nav.start(Role.CUSTOMER), R.id.mine_rwdt);
        assertTrue(hall instanceof RenwuDating2ActivityNew);
        Nav.click(TaskUi.item(page(hall, "商用炉灶上门维修"), "商用炉灶上门维修"));
        Activity detail = Nav.next(hall);
        Nav.until(() -> text(detail, R.id.text_button).getText().length() > 0);
        return detail;
    }

    /** The hall's region filter: a city with all its districts keeps that city's services. */
    @Test
    public void cityWithAllDistrictsKeepsItsServices() {
        Activity hall = TaskUi.openFromMine(Nav.start(Role.CUSTOMER), R.id.mine_rwdt);
        RecyclerView list = page(hall, "商用炉灶上门维修");
        // Walks up from the list to the ViewPager's child, the page view that also holds the
        // region filter controls.
        View root = list;
        while (!(root.getParent() instanceof ViewPager)) {
            root = (View) root.getParent();
        }
        Nav.click(root.findViewById(R.id.erqi_rwdt_diqulay));
        TaskUi.clickRow(root.findViewById(R.id.recycler_sheng), "广东省");
        TaskUi.clickRow(root.findViewById(R.id.recycler_shi), "广州市");
        // Picks a province, a city, then the text_1410 row in the district list; afterwards the
        // list must hold exactly one item, the service.
        TaskUi.clickRow(root.findViewById(R.id.recycler_qu), hall.getString(R.string.text_1410));
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        TaskUi.item(list, "商用炉灶上门维修");
    }

    @Test
    public void providerTakesTask() {
        // The provider's detail page is ready once its button reads text_1873, and it shows a fee
        // of 500.00.
        Activity hall = HallJobTest.hall(Role.SERVICE_PROVIDER);
        Nav.click(TaskUi.item(hall.findViewById(R.id.recycler_view), "冷库制冷维修"));
        Activity detail = Nav.next(hall);
        assertTrue(detail instanceof RenwuDetailsActivity);
        Nav.until(() -> detail.getString(R.string.text_1873).contentEquals(text(detail, R.id.text_button).getText()));
        assertEquals("500.00", text(detail, R.id.text_feiyong).getText().toString());
        Nav.click(detail.findViewById(R.id.text_button));
        Nav.until(detail::isFinishing);

        // Taking the task links tasks row 4 to a tasks_orders row through task_orderid; that order
        // holds task_uid 5, uid 1 and make_status 1.
        Map<String, Object> task = TaskUi.row("tasks", 4);
        Map<String, Object> order = TaskUi.row("tasks_orders", task.get("task_orderid"));
        assertEquals("5", Db.str(order, "task_uid"));
        assertEquals("1", Db.str(order, "uid"));
        assertEquals("1", Db.str(order, "make_status"));
    }

    @Test
    public void customerBuysServiceAndGoesToCashier() {
        Activity detail = service();
        // Before buying, the button reads text_1872 and the bottom address must show the address
        // with phone 13800000001.
        assertEquals(detail.getString(R.string.text_1872), text(detail, R.id.text_button).getText().toString());
        Nav.until(() -> text(detail, R.id.text_address_bottom).getText().toString().contains("13800000001"));
        Nav.click(detail.findViewById(R.id.text_button));
        Activity cashier = Nav.next(detail);
        assertTrue(cashier instanceof ShouyintaiActivity);
        assertEquals("300.00", text(cashier, R.id.tv_price).getText().toString());
        // The last tasks_orders row for task 3 is taken as the order just made, with make_status 0
        // and an address containing that phone.
        List<Map<String, Object>> orders = StubServerRule.rows("tasks_orders", "task_id", 3);
        Map<String, Object> made = orders.get(orders.size() - 1);
        assertEquals("0", Db.str(made, "make_status"));
        assertTrue(Db.str(made, "address").contains("13800000001"));
    }

    @Test
    public void deletedAddressIsNoLongerUsedToBuy() {
        Activity detail = service();
        Nav.until(() -> text(detail, R.id.text_address_bottom).getText().toString().contains("13800000001"));
        // Opens the address book from the detail page and deletes the address the page was
        // showing, confirming with the dialog's positive button.
        Nav.click(detail.findViewById(R.id.lay_buttom_address));
        Activity book = Nav.next(detail);
        View row = TaskUi.item(book.findViewById(R.id.recycler_view), "13800000001");
        Nav.click(row.findViewById(R.id.delete));
        ((AlertDialog) Nav.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Nav.settle();
        // With no address left, the detail page shows text_1276, and buying shows the same text in
        // a dialog without adding a tasks_orders row for task 3.
        assertEquals(detail.getString(R.string.text_1276), text(detail, R.id.text_address_bottom).getText().toString());
        int orders = StubServerRule.rows("tasks_orders", "task_id", 3).size();
        Nav.click(detail.findViewById(R.id.text_button));
        assertEquals(detail.getString(R.string.text_1276), ((TextView) Nav.dialog().findViewById(R.id.textNeirong)).getText().toString());
        assertEquals(orders, StubServerRule.rows("tasks_orders", "task_id", 3).size());
    }

    @Test
    public void ownerPaysBountyOrCancelsTask() {
        // Goes as the owner from Mine to the published tasks and then to the task's detail page,
        // whose button must read text_1578 before the test clicks it.
        Activity mine = TaskUi.openFromMine(Nav.start(Role.CUSTOMER), R.id.lay_faburenwu);
        Nav.click(TaskUi.item(mine.findViewById(R.id.recycler_photo), "油烟机清洗"));
        Activity detail = Nav.next(mine);
        Nav.until(() -> detail.getString(R.string.text_1578).contentEquals(text(detail, R.id.text_button).getText()));
        Nav.click(detail.findViewById(R.id.text_button));
        Activity cashier = Nav.next(detail);
        assertTrue(cashier instanceof ShouyintaiActivity);
        assertEquals("300.00", text(cashier, R.id.tv_price).getText().toString());

        // Back on the detail page, cancelling and confirming gives the text_1843 toast and sets
        // examine on tasks row 6 to 3. The main button then goes GONE, and no view carries
        // text_1578.
        Nav.click(detail.findViewById(R.id.text_button_quxiao));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        assertEquals(detail.getString(R.string.text_1843), Nav.toast());
        assertEquals("3", Db.str(TaskUi.row("tasks", 6), "examine"));
        Nav.until(() -> text(detail, R.id.text_button).getVisibility() == View.GONE);
        assertNull(Nav.withText(detail.getWindow().getDecorView(), detail.getString(R.string.text_1578)));
    }
}
