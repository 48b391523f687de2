/*
 * A service provider goes from the task hall to a purchase task's detail and opens the goods of
 * its list. taskGoods does this path, waiting until the detail shows the list's name. The first
 * test checks the scene tabs and the total, then exports by e-mail and finds the stored request.
 * The second adds list lines so the first scene spans two pages and loads the second.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MyListListActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.MyListListFragment2New;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import java.util.Map;

import stubserver.Db;

/** The goods of a purchase task's list, scene by scene, from the task's page, and its export by e-mail. */
public class TaskListJobTest extends ServerTestBase {

    /** A provider's way from the task hall to the goods of the purchase task's list. */
    private static Activity taskGoods() {
        Activity hall = HallJobTest.hall(Role.SERVICE_PROVIDER);
        Nav.click(TaskUi.item(hall.findViewById(R.id.recycler_view), "开业采购清单代采"));
        Activity detail = Nav.next(hall);
        // The list's name appears only after the detail loads; clicking before that would miss the
        // see-list button.
        Nav.until(() -> Nav.withText(detail.findViewById(R.id.lay_rwdetails), "开业采购清单") != null);
        Nav.click(detail.findViewById(R.id.lay_seeQingdan));
        return Nav.next(detail);
    }

    @Test
    public void providerSeesTheGoodsOfAPurchaseTask() {
        Activity goods = taskGoods();
        assertTrue(goods instanceof MyListListActivityNew);
        View root = goods.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(root, "单头小炒灶") != null);
        assertNotNull(Nav.withText(goods.findViewById(R.id.tab_layout), "热菜厨房"));
        assertNotNull(Nav.withText(goods.findViewById(R.id.tab_layout), "冷库备料"));
        // the list's totals: two pieces in all
        String total = String.format(goods.getString(R.string.text_1183), "2");
        // The total is the resource's format string filled with "2" and polled until it shows.
        Nav.until(() -> Nav.withText(root, total) != null);

        // exported by e-mail from a scene's page: the task's list goes
        FragmentManager fm = ((FragmentActivity) goods).getSupportFragmentManager();
        // Nav.fragment finds the scene's fragment, whose own view holds the export button.
        Nav.click(Nav.fragment(fm, MyListListFragment2New.class).getView().findViewById(R.id.dao_chu));
        Dialog mail = Nav.dialog();
        ((EditText) mail.findViewById(R.id.et)).setText("boss@qq.com");
        Nav.click(mail.findViewById(R.id.confirm));
        // Polled because the export request is asynchronous; the stored orderid "3" ties the mail
        // to the task's list.
        Nav.until(() -> Db.find("lists_mails", "mailbox", "boss@qq.com") != null);
        assertEquals("3", Db.str(Db.find("lists_mails", "mailbox", "boss@qq.com"), "orderid"));
    }

    @Test
    public void aLongSceneLoadsItsNextPageAtTheEnd() {
        synchronized (Db.LOCK) { // eleven more lines in the first scene: two pages
            for (int i = 0; i < 11; i++) {
                Map<String, Object> l = Db.copy(Db.byId("lists_lines", 9));
                l.remove("id");
                Db.insert("lists_lines", "id", l);
            }
        }
        Activity goods = taskGoods();
        FragmentManager fm = ((FragmentActivity) goods).getSupportFragmentManager();
        RecyclerView rv = Nav.fragment(fm, MyListListFragment2New.class).getView().findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        Nav.until(() -> !rows.getData().isEmpty());
        Nav.settle();
        assertEquals(10, rows.getData().size());
        // Triggers the adapter's load-more module directly instead of scrolling.
        rows.getLoadMoreModule().loadMoreToLoading(); // the end of the list reached
        Nav.until(() -> rows.getData().size() == 12);
    }
}
