/*
 * Walks a distributor's my-lists screen through open, rename, merge and delete, checking each step
 * both on screen and in the stored rows that Lists.list and Db.where return. The rename brings up
 * a new instance of the screen, so a watcher from Lists.nextCreated is set before the rename is
 * confirmed. Every later step works on that new instance and its views. The merged list's orderid
 * is kept from the merge checks for the delete checks.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/**
 * My lists, opened from the Mine tab: open one, rename one, merge two into a new one, delete
 * one.
 */
@Config(qualifiers = "h5000dp")
public class MyListsTest extends ServerTestBase {

    @Test
    public void openRenameMergeAndDelete() {
        Activity lists = Lists.myLists(Nav.start(Role.DISTRIBUTOR));
        View page = lists.getWindow().getDecorView();
        // Once 火锅店清单 shows, the rows have arrived; the open step below looks up 中餐厅后厨清单 without
        // waiting again.
        Nav.until(() -> Nav.withText(page, "火锅店清单") != null);

        // open
        Nav.click(Nav.row(page, "中餐厅后厨清单").findViewById(R.id.text_name));
        Activity detail = Nav.next(lists);
        assertEquals(MyListListActivity.class, detail.getClass());
        // 中餐厅后厨清单 is the list with orderid "1"; 火锅店清单, renamed below, is orderid 2.
        assertEquals("1", detail.getIntent().getStringExtra("orderid"));

        // rename
        Nav.click(Nav.row(page, "火锅店清单").findViewById(R.id.image_xiu_gai));
        AlertDialog rename = (AlertDialog) Nav.dialog();
        ((EditText) ((ViewGroup) rename.findViewById(android.R.id.custom)).getChildAt(0)).setText("火锅店开业清单");
        // The watcher has to be registered before the confirm click, because the new instance is
        // created from that click; registered later, it would miss the creation and the wait below
        // would never see an instance.
        Activity[] recreated = Lists.nextCreated(MyListActivity.class);
        Nav.click(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        // The stored title has already changed by the time the click returns, so this check needs
        // no wait.
        assertEquals("火锅店开业清单", Lists.list(2).get("title"));
        Nav.until(() -> recreated[0] != null);
        Activity again = recreated[0];
        // From here on, views are read from the new instance; page still belongs to the instance
        // that was replaced.
        View page2 = again.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(page2, "火锅店开业清单") != null);

        // merge the two into a new list
        Nav.click(again.findViewById(R.id.edit));
        // In edit mode a row's image_view picks it; both lists are picked before save_new asks for
        // the new list's name.
        Nav.click(Nav.row(page2, "火锅店开业清单").findViewById(R.id.image_view));
        Nav.click(Nav.row(page2, "中餐厅后厨清单").findViewById(R.id.image_view));
        Nav.click(again.findViewById(R.id.save_new));
        Dialog merge = Nav.dialog();
        ((EditText) merge.findViewById(R.id.et)).setText("两店合并");
        Nav.click(merge.findViewById(R.id.confirm));
        Nav.until(() -> Nav.withText(page2, "两店合并") != null);
        // Merging removes both source lists, leaving uid 3 with just the merged list and its 8
        // lines.
        assertNull(Lists.list(1));
        assertNull(Lists.list(2));
        List<Map<String, Object>> mine;
        // Both reads sit under the same lock. mine is declared outside the block so the delete
        // check can use the merged list's orderid.
        synchronized (Db.LOCK) {
            mine = Db.where("lists_orders", "uid", 3);
            assertEquals(1, mine.size());
            assertEquals(8, Db.where("lists_lines", "orderid", mine.get(0).get("orderid")).size());
        }

        // delete it: nothing is left
        Nav.click(Nav.row(page2, "两店合并").findViewById(R.id.shan_chu));
        AlertDialog sure = (AlertDialog) Nav.dialog();
        Nav.click(sure.getButton(DialogInterface.BUTTON_POSITIVE));
        // The empty view showing marks the last list gone from the screen.
        Nav.until(() -> again.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertNull(Lists.list(mine.get(0).get("orderid")));
        // With no lists left, the distributor's detailedCount is zero; the value is compared as a
        // long, hence 0L.
        assertEquals(0L, Db.lng(StubServerRule.user(Role.DISTRIBUTOR), "detailedCount"));
    }
}
