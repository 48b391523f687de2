/*
 * Works the lists of 新店后厨项目 from the partner's project screen and checks the stub server's rows
 * after each action. A list is locked through its edit control, a lock time and queding. wanjieLay
 * finishes it and downloads it into lists_orders and lists_lines. A new version is copied from an
 * expired list, and lists are shared into members' own lists. The screen's own search finds lists,
 * and finished ones can be viewed and downloaded. list and myLists read rows under Db.LOCK and are
 * used by other test classes too; version finds a row by title and version code.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.AddChengyuanActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.MyQingdanListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SearchHistoryUtilsXiangmu;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** A project's lists: lock for editing, finish and download, new version, share. */
public class ProjectListsTest extends TeamTestBase {

    /**
     * Returns the team_lists row by id. stat is 2 while locked, 1 once unlocked and 3 once
     * finished, as the tests here and in EditGroupListTest check.
     */
    static Map<String, Object> list(Object id) {
        synchronized (Db.LOCK) {
            return Db.byId("team_lists", id);
        }
    }

    /**
     * The lists_orders rows of one user. Its size before and after an action counts what was
     * downloaded or shared.
     */
    static List<Map<String, Object>> myLists(Object uid) {
        synchronized (Db.LOCK) {
            return Db.where("lists_orders", "uid", uid);
        }
    }

    /** The row of that list title and version ("v2"). */
    static View version(View rows, String title, String version) {
        // Scans only the child views the list has now, so a row not laid out is not found and the
        // scan ends in an AssertionError. Children without a worCode view are skipped.
        ViewGroup group = (ViewGroup) rows;
        for (int i = 0; i < group.getChildCount(); i++) {
            View r = group.getChildAt(i);
            TextView v = r.findViewById(R.id.worCode);
            if (v != null && version.contentEquals(v.getText()) && title.contentEquals(((TextView) r.findViewById(R.id.workName)).getText())) {
                return r;
            }
        }
        throw new AssertionError("no row " + title + " " + version);
    }

    @Test
    public void lockForHalfAnHour() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        View rows = project.findViewById(R.id.recycler_view);
        View row = Nav.waitRow(rows, "后厨设备清单");
        // 后厨设备清单 is free, while 冷库设备清单 is already locked, which hides its edit control.
        assertEquals("进行中", ((TextView) row.findViewById(R.id.qingdanStatus)).getText().toString());
        assertEquals("已锁定", ((TextView) Nav.row(rows, "冷库设备清单").findViewById(R.id.qingdanStatus)).getText().toString());
        assertEquals(View.GONE, Nav.row(rows, "冷库设备清单").findViewById(R.id.seeOrEditLay).getVisibility());

        // The time panel's confirm stays hidden until an edit control is pressed.
        assertTrue(!project.findViewById(R.id.queding).isShown());
        Nav.click(row.findViewById(R.id.seeOrEditLay));
        assertEquals(View.VISIBLE, project.findViewById(R.id.laySelectTime).getVisibility());
        // miniteTwo leads to a lock that ends between 1700 and 1800 seconds ahead, about half an
        // hour. lock_uid records user 2 as a string.
        Nav.click(project.findViewById(R.id.miniteTwo));
        Nav.click(project.findViewById(R.id.queding));
        Activity edit = Nav.next(project);
        assertEquals(MyQingdanListActivity.class, edit.getClass());
        assertTrue(edit.getIntent().getBooleanExtra("isModify", false));
        assertEquals("锁定成功", Nav.toast());
        Map<String, Object> l = list(1001);
        assertEquals(2L, l.get("stat"));
        assertEquals("2", l.get("lock_uid"));
        long left = Db.lng(l, "lock_until") - System.currentTimeMillis() / 1000;
        assertTrue(left > 1700 && left <= 1800);
    }

    @Test
    public void finishThenDownloadToMyLists() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        View row = Nav.waitRow(project.findViewById(R.id.recycler_view), "后厨设备清单");
        // Finishing needs one confirm. A second dialog then offers to view the download, and
        // accepting opens MyListListActivity with the new order's id.
        Nav.click(row.findViewById(R.id.wanjieLay));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> "清单已下载到我的清单，是否立即查看？".contentEquals(
                ((TextView) Nav.dialog().findViewById(R.id.bangding_title)).getText()));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Activity mine = Nav.next(project);
        assertEquals(MyListListActivity.class, mine.getClass());
        // The list moves to stat 3, and user 2 owns a new lists_orders row with three lines.
        assertEquals(3L, list(1001).get("stat"));
        String orderid = mine.getIntent().getStringExtra("orderid");
        synchronized (Db.LOCK) {
            assertEquals(2L, Db.find("lists_orders", "orderid", orderid).get("uid"));
            assertEquals(3, Db.where("lists_lines", "orderid", orderid).size());
        }
    }

    @Test
    public void newVersionOnlyFromAnExpiredList() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        View rows = project.findViewById(R.id.recycler_view);
        Nav.waitRow(rows, "后厨设备清单");
        Nav.click(project.findViewById(R.id.iv_info));
        Team.popup(R.id.pop_result);
        // In choosing mode a list still 进行中 cannot be checked, and changeNews with nothing checked
        // asks for a list.
        Nav.click(Nav.row(rows, "后厨设备清单").findViewById(R.id.qingdanCheckslay));
        assertEquals("该清单 进行中,无法选择", Nav.toast());
        Nav.click(project.findViewById(R.id.changeNews));
        assertEquals("请选择清单", Nav.toast());

        // v1 of 前厅餐具清单 can be checked; after confirming, a v3 row appears.
        View v1 = version(rows, "前厅餐具清单", "v1");
        Nav.click(v1.findViewById(R.id.qingdanCheckslay));
        Nav.click(project.findViewById(R.id.changeNews));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> Nav.withText(rows, "v3") != null);
        synchronized (Db.LOCK) {
            // The new version is found by version 3. It shares uniden QD1002, starts at stat 1 and
            // copies two lines.
            Map<String, Object> v3 = Db.find("team_lists", "version", 3);
            assertEquals("QD1002", v3.get("uniden"));
            assertEquals(1L, v3.get("stat"));
            assertEquals(2, Db.where("team_lines", "orderid", v3.get("id")).size());
        }
    }

    @Test
    public void shareAListWithAMember() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        View row = Nav.waitRow(project.findViewById(R.id.recycler_view), "后厨设备清单");
        // Sharing to 赵分销 shows up in user 3's lists_orders, so that count is taken first and the
        // newest row is read from the end.
        int before = myLists(3).size();
        Nav.click(row.findViewById(R.id.shareWork));
        Activity share = Nav.next(project);
        assertEquals(AddChengyuanActivity.class, share.getClass());
        // The member picker doubles as the share screen, with its button reading 确定分享. With no one
        // picked, it refuses.
        assertEquals("确定分享", ((TextView) share.findViewById(R.id.sureAdd)).getText().toString());
        Nav.click(share.findViewById(R.id.sureAdd));
        assertEquals("请选择成员", Nav.toast());
        Nav.click(Nav.waitRow(share.findViewById(R.id.view_pager), "赵分销"));
        Nav.click(share.findViewById(R.id.sureAdd));
        Nav.until(share::isFinishing);
        List<Map<String, Object>> theirs = myLists(3);
        assertEquals(before + 1, theirs.size());
        assertEquals("后厨设备清单", theirs.get(theirs.size() - 1).get("title"));
    }

    @Test
    public void searchListsWithItsOwnHistoryThenLockOne() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        // A term stored through SearchHistoryUtilsXiangmu does not appear in this search's
        // history. 餐具, searched here, does appear on the next visit.
        SearchHistoryUtilsXiangmu.addHistory("后厨");
        Nav.click(project.findViewById(R.id.iv_search));
        Activity search = Nav.next(project);
        assertNull(Nav.withText(search.findViewById(R.id.rv_history), "后厨"));
        ((EditText) search.findViewById(R.id.et_input)).setText("餐具");
        Nav.click(search.findViewById(R.id.tv_search));
        View found = search.findViewById(R.id.recycler_view);
        Nav.waitRow(found, "前厅餐具清单");
        // 餐具 matches the two versions of 前厅餐具清单, so the count reads 共2条 and 后厨设备清单 is absent.
        assertEquals("共2条", ((TextView) search.findViewById(R.id.allNumber)).getText().toString());
        assertNull(Nav.withText(found, "后厨设备清单"));
        search.finish();

        Nav.click(project.findViewById(R.id.iv_search));
        Activity again = Nav.next(project);
        assertNotNull(Nav.withText(again.findViewById(R.id.rv_history), "餐具"));
        assertNull(Nav.withText(again.findViewById(R.id.rv_history), "后厨"));
        ((EditText) again.findViewById(R.id.et_input)).setText("后厨");
        Nav.click(again.findViewById(R.id.tv_search));
        // Locking from a search result works as it does from the project screen: the edit screen
        // gets the project's title and the list goes to stat 2.
        Nav.click(Nav.waitRow(again.findViewById(R.id.recycler_view), "后厨设备清单").findViewById(R.id.seeOrEditLay));
        Nav.click(again.findViewById(R.id.queding));
        Activity edit = Nav.next(again);
        assertEquals("新店后厨项目", edit.getIntent().getStringExtra("title"));
        assertEquals(2L, list(1001).get("stat"));
    }

    @Test
    public void viewAFinishedListThenDownloadIt() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        View rows = project.findViewById(R.id.recycler_view);
        Nav.waitRow(rows, "后厨设备清单");
        // Viewing a finished version needs a confirm first. The view screen still lets quantities
        // change, and 骨瓷饭碗 4.5寸 shows 60 after plus.
        Nav.click(version(rows, "前厅餐具清单", "v2").findViewById(R.id.seeLay));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Activity view = Nav.next(project);
        assertEquals(MyQingdanListActivity.class, view.getClass());
        View pager = view.findViewById(R.id.view_pager);
        View bowls = Nav.waitRow(pager, "骨瓷饭碗 4.5寸");
        Nav.click(bowls.findViewById(R.id.add));
        assertEquals("60", ((TextView) Nav.row(pager, "骨瓷饭碗 4.5寸").findViewById(R.id.number)).getText().toString());

        int before = myLists(2).size();
        // Here pay reads 下载清单. Downloading adds one list for user 2, opens MyListActivity and
        // moves list 1003 to stat 3.
        TextView download = (TextView) Nav.own(view, R.id.pay);
        assertEquals("下载清单", download.getText().toString());
        Nav.click(download);
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Activity mine = Nav.next(view);
        assertEquals(com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity.class, mine.getClass());
        assertEquals(before + 1, myLists(2).size());
        assertEquals(3L, list(1003).get("stat"));
    }

    @Test
    public void searchedListsOfTwoPagesShowEachListOnce() {
        synchronized (Db.LOCK) { // eleven more tableware lists give the search a second page
            for (int i = 0; i < 11; i++) {
                // Each copy of list 1005 drops its id so that insert assigns one, moves to group
                // 1, and gets a title from 餐具清单0 to 餐具清单10, all matching 餐具.
                Map<String, Object> l = Db.copy(Db.byId("team_lists", 1005));
                l.remove("id");
                l.put("group_id", 1);
                l.put("title", "餐具清单" + i);
                Db.insert("team_lists", l);
            }
        }
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        Nav.click(project.findViewById(R.id.iv_search));
        Activity search = Nav.next(project);
        ((EditText) search.findViewById(R.id.et_input)).setText("餐具");
        Nav.click(search.findViewById(R.id.tv_search));
        RecyclerView found = search.findViewById(R.id.recycler_view);
        Nav.waitRow(found, "餐具清单10");
        Nav.scrollToEnd(found); // scrolled to its end, the list asks for its next page
        // The expected order is the copies newest first, 餐具清单10 down to 餐具清单0, then the two seeded
        // 前厅餐具清单 rows: 13 in all. A repeated or missing row from the second page breaks the
        // equality.
        List<String> titles = new ArrayList<>();
        for (int i = 10; i >= 0; i--) {
            titles.add("餐具清单" + i);
        }
        titles.add("前厅餐具清单");
        titles.add("前厅餐具清单");
        assertEquals(titles, Nav.rowTexts(found, R.id.workName));
    }
}
