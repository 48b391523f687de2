/*
 * Tests the approval list screen reached from Mine, and provides three helpers that
 * ApprovalDetailTest also uses. openApprovals logs in as the approver, taps the fourth entry of
 * the bottom bar and clicks the menu row labelled text_2333. page finds a tab's RecyclerView by
 * its fragment's position argument, and count reads how many rows are loaded. The seeded data
 * gives five approvals in all, two of them waiting for the approver.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.approval;

import static com.dalnenix.canyinyunfu.shoppingmall.support.Nav.row;
import static com.dalnenix.canyinyunfu.shoppingmall.support.Nav.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.SearchShenpiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.ShenpiListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.fragment.FragmentShenpiList;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.junit.After;
import org.junit.Test;

import stubserver.Db;

/** The approval list from Mine's menu entry 12: tabs, pending count, filter, search. */
public class ApprovalJobTest extends ServerTestBase {

    /** Lets answers still on their way arrive before the next test starts. */
    @After
    public void drain() {
        Nav.settle();
    }

    /** Logs in as the approver and opens Mine's "my approvals" entry. */
    static ShenpiListActivity openApprovals() {
        // Child 3 of the bottom bar is the fourth entry; the menu row is found by its label only
        // after that tab has drawn it.
        MainActivity main = Nav.start(Role.APPROVER);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        String label = UiUtils.getString(R.string.text_2333);
        // The one-element array lets the lambda store the view it finds, since a lambda may
        // capture only effectively final locals.
        View[] found = new View[1];
        Nav.until(() -> (found[0] = Nav.withText(main.getWindow().getDecorView(), label)) != null);
        View item = found[0];
        // The climb stops at the menu's direct RecyclerView child, so the click lands on the row
        // itself rather than on its label.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        Nav.click(item);
        return (ShenpiListActivity) Nav.next(main);
    }

    /** The list of one tab page (0 all, 1 in approval, 2 waiting for me, 3 decided). */
    static RecyclerView page(ShenpiListActivity list, int position) {
        // A tab whose fragment has not been created yet is not in the fragment manager, and the
        // call ends in the AssertionError.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentShenpiList && f.getArguments().getInt("position") == position) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no page " + position);
    }

    /** The rows of a list (without the load-more footer). */
    static int count(RecyclerView rv) {
        // For example, a BaseQuickAdapter with 5 loaded rows and a load-more footer counts 5 here;
        // other adapters fall back to getItemCount.
        return rv.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() : rv.getAdapter().getItemCount();
    }

    @Test
    public void listTabsCountFilterAndSearch() {
        ShenpiListActivity list = openApprovals();
        // The all tab has five rows, the pending badge shows 2, and the third row is the newest of
        // that submitter's approvals.
        Nav.until(() -> count(page(list, 0)) == 5);
        assertEquals("2", text(list.getWindow().getDecorView(), R.id.dcl_num));
        assertEquals("赵敏提交的采购审批", text(row(page(list, 0), 2), R.id.shenpi_item_shenpiName)); // newest first

        // search from the "all" tab
        Nav.click(list.findViewById(R.id.ll_top));
        // The search screen lists two matches for the name, and its total text contains 2.
        Activity search = Nav.next(list);
        assertTrue(search instanceof SearchShenpiActivity);
        ((EditText) search.findViewById(R.id.et_input)).setText("赵敏");
        Nav.click(search.findViewById(R.id.tv_search));
        RecyclerView results = search.findViewById(R.id.recycler_view);
        Nav.until(() -> count(results) == 2);
        assertTrue(text(search.getWindow().getDecorView(), R.id.allNumber).contains("2"));

        // the "waiting for me" tab, then only purchase approvals
        Nav.click(list.findViewById(R.id.daichuli));
        Nav.until(() -> count(page(list, 2)) == 2);
        // The filter pop-up offers all plus three kinds; picking row 1 and confirming hides it,
        // names the kind in statusText and narrows the waiting tab to one row and the all tab to
        // two.
        Nav.click(list.findViewById(R.id.shaixuan));
        assertEquals(View.VISIBLE, list.findViewById(R.id.layout_popwindow).getVisibility());
        RecyclerView kinds = list.findViewById(R.id.recycler_view_leixing);
        assertEquals(4, count(kinds)); // "all" + the three kinds
        Nav.click(row(kinds, 1));
        Nav.click(list.findViewById(R.id.popsure));
        assertEquals(View.GONE, list.findViewById(R.id.layout_popwindow).getVisibility());
        assertTrue(text(list.getWindow().getDecorView(), R.id.statusText).contains("采购审批"));
        Nav.until(() -> count(page(list, 2)) == 1);
        assertEquals("李建国提交的采购审批", text(row(page(list, 2), 0), R.id.shenpi_item_shenpiName));
        Nav.until(() -> count(page(list, 0)) == 2);
    }

    /** The date filter keeps the approvals of the chosen days; closing its chip lists all again. */
    @Test
    public void dateFilterAndItsChip() {
        synchronized (Db.LOCK) { // one approval submitted today
            // addtime is kept in seconds, so the millisecond clock is divided by 1000.
            Db.byId("approval_requests", 2).put("addtime", System.currentTimeMillis() / 1000);
        }
        ShenpiListActivity list = openApprovals();
        Nav.until(() -> count(page(list, 0)) == 5);
        Nav.click(list.findViewById(R.id.shaixuan));
        Nav.click(list.findViewById(R.id.poptime_select2)); // today
        Nav.click(list.findViewById(R.id.popsure));
        // The chosen range shows as a chip, and the all tab keeps only the one approval dated
        // today.
        assertEquals(View.VISIBLE, list.findViewById(R.id.shaixuan_time).getVisibility());
        Nav.until(() -> count(page(list, 0)) == 1);
        assertEquals("李建国提交的付款审批", text(row(page(list, 0), 0), R.id.shenpi_item_shenpiName));

        // Closing the chip drops the date filter, and all five rows return.
        Nav.click(list.findViewById(R.id.timeCloseImage));
        Nav.until(() -> count(page(list, 0)) == 5);
    }
}
