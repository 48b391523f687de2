/*
 * Drives the list edit screen for list 1001 of 新店后厨项目 and checks what reaches the stub server's
 * tables. lockAndEdit opens the project as a role and hands it to edit. edit presses the list's
 * edit control, accepts the lock-time panel when it shows, and waits for the edit screen's goods.
 * Each test then works the goods rows through Nav and reads team_lines through nums or rewrites
 * the team_lists row through lockBy, both under Db.LOCK. Quantity changes and removals reach
 * 1001's own lines only on save, while spec changes and added goods land in a team_lists row whose
 * temp_of is 1001.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.MyQingdanListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** A locked project list's goods: quantities, removing goods, saving and unlocking. */
public class EditGroupListTest extends TeamTestBase {

    /**
     * Set by lockAndEdit and kept so a test can reopen the same project screen from its intent
     * after the edit screen has finished.
     */
    private Activity project;

    /** role locks 后厨设备清单 for 15 minutes: the edit screen, once its goods show. */
    private Activity lockAndEdit(Role role) {
        project = Team.project(role, "新店后厨项目");
        return edit(project);
    }

    /** From the project's screen, edit 后厨设备清单 (choosing 15 minutes if asked). */
    private static Activity edit(Activity project) {
        View row = Nav.waitRow(project.findViewById(R.id.recycler_view), "后厨设备清单");
        Nav.click(row.findViewById(R.id.seeOrEditLay));
        // The time panel is pressed through only when it is visible. When the edit screen opens
        // without it, as on the reopen in the save-for-later test, the "times" extra comes out
        // empty.
        if (project.findViewById(R.id.laySelectTime).getVisibility() == View.VISIBLE) {
            Nav.click(project.findViewById(R.id.queding));
        }
        Activity edit = Nav.next(project);
        // The class check makes a wrong screen fail here, before any goods are sought on it.
        assertEquals(MyQingdanListActivity.class, edit.getClass());
        // Waiting for a known goods row lets callers use Nav.row at once, without a wait of their
        // own.
        Nav.waitRow(edit.findViewById(R.id.view_pager), "双头猛火灶");
        return edit;
    }

    /**
     * Maps each line's attr_id to its num for one list; if an attr_id occurs twice, the last line
     * read wins. The id is typed Object so that both literal ids and an id read from a temp_of
     * copy can be passed.
     */
    static Map<Long, Long> nums(Object orderid) {
        Map<Long, Long> out = new HashMap<>();
        // Held for the whole read so that it does not interleave with other code that touches Db
        // under the same lock.
        synchronized (Db.LOCK) {
            for (Map<String, Object> l : Db.where("team_lines", "orderid", orderid)) {
                out.put(Db.lng(l, "attr_id"), Db.lng(l, "num"));
            }
        }
        return out;
    }

    @Test
    public void changeQuantitiesRemoveGoodsThenSaveAndUnlock() {
        Activity edit = lockAndEdit(Role.PARTNER);
        View pager = edit.findViewById(R.id.view_pager);
        TextView total = (TextView) Nav.own(edit, R.id.shop_price);
        // The starting total is checked first so that the later waits start from a known screen.
        Nav.until(() -> "8110.00".contentEquals(total.getText()));

        View stove = Nav.row(pager, "双头猛火灶");
        // Plus on the stove raises it from 2 to 3 on screen. Its line is attr 11, which still
        // holds 2 until the save below.
        Nav.click(stove.findViewById(R.id.add));
        Nav.until(() -> "3".contentEquals(((TextView) Nav.row(pager, "双头猛火灶").findViewById(R.id.number)).getText()));
        // Minus on this goods asks for confirmation, and confirming drops its row from the pager.
        Nav.click(Nav.row(pager, "商用电磁炉 5kW").findViewById(R.id.jian));
        Nav.click(Nav.dialog().findViewById(R.id.confirm));
        Nav.until(() -> Nav.withText(pager, "商用电磁炉 5kW") == null);
        // Before saving, list 1001 still has its three lines, with the stove at 2.
        assertEquals("the list itself changes only when saved", Long.valueOf(2), nums(1001).get(11L));
        assertEquals(3, nums(1001).size());

        // Save runs through pay and its confirm dialog. The test waits for the edit screen to
        // finish before reading the toast and the tables.
        Nav.click(Nav.own(edit, R.id.pay));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(edit::isFinishing);
        assertEquals("保存成功，清单已解锁", Nav.toast());
        // After saving, the removed goods' line is gone, taking the list from three lines to two.
        // The stove's line holds 3, attr 71 holds 1, and stat is back to 1, the value of an
        // unlocked list.
        Map<Long, Long> saved = nums(1001);
        assertEquals(Long.valueOf(3), saved.get(11L));
        assertEquals(Long.valueOf(1), saved.get(71L));
        assertEquals(2, saved.size());
        assertEquals(1L, ProjectListsTest.list(1001).get("stat"));
    }

    /**
     * Plants a lock straight into the team_lists row: stat 2, lock_uid as a string, and lock_until
     * in epoch seconds. seconds is added to now, so 600 ends the lock ten minutes ahead, and -1
     * makes a lock that ended a second ago.
     */
    static void lockBy(long id, long uid, long seconds) {
        synchronized (Db.LOCK) {
            Map<String, Object> l = Db.byId("team_lists", id);
            l.put("stat", 2L);
            l.put("lock_uid", String.valueOf(uid));
            l.put("lock_until", System.currentTimeMillis() / 1000 + seconds);
        }
    }

    /**
     * Presses one button of the dialog now showing, such as que_ding to keep changes or qu_xiao to
     * discard them.
     */
    private static void answer(int button) {
        Nav.click(Nav.dialog().findViewById(button));
    }

    @Test
    public void saveForLaterKeepsTheLockAndDiscardDropsChanges() {
        Activity edit = lockAndEdit(Role.PARTNER);
        // Going back with a change pending asks whether to keep it. que_ding saves the 3 while
        // stat stays 2, so the lock is kept.
        Nav.click(Nav.row(edit.findViewById(R.id.view_pager), "双头猛火灶").findViewById(R.id.add));
        Nav.click(Nav.own(edit, R.id.iv_back));
        answer(R.id.que_ding);
        Nav.until(edit::isFinishing);
        assertEquals(Long.valueOf(3), nums(1001).get(11L));
        Map<String, Object> l = ProjectListsTest.list(1001);
        assertEquals(2L, l.get("stat"));
        // Kept to show that discarding later leaves the lock's end where it was.
        Object until = l.get("lock_until");

        // Reopening goes through edit again. The empty "times" extra shows that no new lock time
        // was chosen for a list this user already holds.
        Activity again = edit(Nav.open(project.getIntent()));
        assertEquals("", again.getIntent().getStringExtra("times"));
        // Minus, then back and qu_xiao: the saved 3 stands and lock_until is unchanged.
        Nav.click(Nav.row(again.findViewById(R.id.view_pager), "双头猛火灶").findViewById(R.id.jian));
        Nav.click(Nav.own(again, R.id.iv_back));
        answer(R.id.qu_xiao);
        Nav.until(again::isFinishing);
        assertEquals(Long.valueOf(3), nums(1001).get(11L));
        assertEquals(until, ProjectListsTest.list(1001).get("lock_until"));
        synchronized (Db.LOCK) {
            assertEquals(5, Db.table("team_lists").size());
        }
    }

    @Test
    public void savingAfterTheLockEndedIsRefused() {
        Activity edit = lockAndEdit(Role.PARTNER);
        Nav.click(Nav.row(edit.findViewById(R.id.view_pager), "双头猛火灶").findViewById(R.id.add));
        // User 2 is the partner holding the lock, but the lock ended a second ago, so the save is
        // refused even for its holder. The stove stays at 2 and stat drops back to 1.
        lockBy(1001, 2, -1);
        Nav.click(Nav.own(edit, R.id.pay));
        answer(R.id.que_ding);
        Nav.until(() -> "锁定时间已到".equals(Nav.toast()));
        assertEquals(Long.valueOf(2), nums(1001).get(11L));
        assertEquals(1L, ProjectListsTest.list(1001).get("stat"));
    }

    @Test
    public void removingTheLastGoodsOfASceneDropsItsTab() {
        Activity edit = lockAndEdit(Role.PARTNER);
        View tabs = Nav.own(edit, R.id.tab_layout);
        assertEquals(View.VISIBLE, Nav.withText(tabs, "冷库备料").getVisibility());
        ((androidx.viewpager.widget.ViewPager) edit.findViewById(R.id.view_pager)).setCurrentItem(1);
        Nav.settle();
        Nav.click(Nav.waitRow(edit.findViewById(R.id.view_pager), "四门冰箱").findViewById(R.id.jian));
        Nav.click(Nav.dialog().findViewById(R.id.confirm));
        // Once 四门冰箱 is removed, the 冷库备料 tab disappears while 热菜厨房 stays.
        Nav.until(() -> Nav.withText(tabs, "冷库备料") == null);
        assertEquals(View.VISIBLE, Nav.withText(tabs, "热菜厨房").getVisibility());
    }

    @Test
    public void changeASpec() {
        Activity edit = lockAndEdit(Role.PARTNER);
        View pager = edit.findViewById(R.id.view_pager);
        // Pressing the title area opens the spec dialog. Choosing 双头 450型 and confirming closes it
        // with a toast and renames the row.
        Nav.click(Nav.row(pager, "双头猛火灶").findViewById(R.id.flag_title_lay));
        Dialog specs = Nav.dialog();
        Nav.click(Nav.waitRow(specs.findViewById(R.id.recycler_view), "双头 450型"));
        Nav.click(specs.findViewById(R.id.text_view_guan));
        Nav.until(() -> !specs.isShowing());
        assertEquals("修改成功", Nav.toast());
        Nav.waitRow(pager, "双头 450型");
        // The change goes to the team_lists row whose temp_of is 1001, not to 1001 itself. In that
        // row attr 11 still holds 2 and attr 12 holds 1.
        Object copy;
        synchronized (Db.LOCK) {
            copy = Db.find("team_lists", "temp_of", 1001).get("id");
        }
        assertEquals(Long.valueOf(2), nums(copy).get(11L));
        assertEquals(Long.valueOf(1), nums(copy).get(12L));
    }

    @Test
    public void addGoodsFoundBySearch() {
        Activity edit = lockAndEdit(Role.PARTNER);
        View pager = edit.findViewById(R.id.view_pager);
        // The add image sits inside the pager page. It opens search, a result opens the goods
        // screen, and tv_now_purchase2 is pressed only once it is shown.
        Nav.click(pager.findViewById(R.id.image_tian_jia));
        Activity search = Nav.next(edit);
        ((EditText) search.findViewById(R.id.et_input)).setText("单头");
        Nav.click(search.findViewById(R.id.tv_search));
        Nav.click(Nav.waitRow(search.findViewById(R.id.layout_search_result), "单头小炒灶"));
        Activity goods = Nav.next(search);
        Nav.until(() -> goods.findViewById(R.id.tv_now_purchase2).isShown());
        Nav.click(goods.findViewById(R.id.tv_now_purchase2));
        Dialog add = Nav.dialog();
        Nav.waitRow(add.findViewById(R.id.recycler_view), "单头 380型");
        Nav.click(add.findViewById(R.id.text_view_guan));
        // The goods appear in the edit screen's pager, and the temp_of copy of 1001 gains attr 21
        // at 1.
        Nav.until(() -> Nav.withText(pager, "单头小炒灶") != null);
        Object copy;
        synchronized (Db.LOCK) {
            copy = Db.find("team_lists", "temp_of", 1001).get("id");
        }
        assertEquals(Long.valueOf(1), nums(copy).get(21L));
    }
}
