/*
 * Plants locks for user 3 on list 1001 through EditGroupListTest.lockBy while the partner, user 2,
 * works the project screen. Each refused edit is checked to start no activity. Locks are checked
 * both when the edit control is pressed and again when the chosen time is confirmed. The custom
 * lock-time dialog is checked with empty and out-of-range input.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import stubserver.Db;

/** A lock one member holds refuses another member's edit until it ends. */
public class LockRulesTest extends TeamTestBase {

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.qingdanStatus)).getText().toString();
    }

    @Test
    public void anotherMembersLockRefusesMeUntilItEnds() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        View rows = project.findViewById(R.id.recycler_view);
        View row = Nav.waitRow(rows, "后厨设备清单");
        // The lock is planted after the rows load, so the row still offers editing. The refused
        // click then refreshes it to 已锁定 with its edit control gone.
        EditGroupListTest.lockBy(1001, 3, 600);
        Nav.click(row.findViewById(R.id.seeOrEditLay));
        assertEquals("该清单已被他人锁定", Nav.toast());
        Nav.until(() -> "已锁定".equals(status(Nav.row(rows, "后厨设备清单"))));
        assertEquals(View.GONE, Nav.row(rows, "后厨设备清单").findViewById(R.id.seeOrEditLay).getVisibility());
        assertNull(shadowOf(project).getNextStartedActivity());

        // An ended lock shows 进行中 again on a freshly opened project screen.
        EditGroupListTest.lockBy(1001, 3, -1);
        Activity again = Nav.open(project.getIntent());
        View fresh = Nav.waitRow(again.findViewById(R.id.recycler_view), "后厨设备清单");
        assertEquals("进行中", status(fresh));
        Nav.click(fresh.findViewById(R.id.seeOrEditLay));
        // The lock is planted between opening the time panel and confirming it, so the check at
        // queding refuses.
        EditGroupListTest.lockBy(1001, 3, 600);
        Nav.click(again.findViewById(R.id.queding));
        assertEquals("该清单已被他人锁定", Nav.toast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void customLockTimeIsOneTo480Minutes() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        Nav.click(Nav.waitRow(project.findViewById(R.id.recycler_view), "后厨设备清单").findViewById(R.id.seeOrEditLay));
        Nav.click(project.findViewById(R.id.miniteFour));
        Dialog custom = Nav.dialog();
        EditText minutes = custom.findViewById(R.id.et_phone);
        Nav.click(custom.findViewById(R.id.que_ding));
        assertEquals("请输入锁定时长", Nav.toast());
        minutes.setText("481");
        Nav.click(custom.findViewById(R.id.que_ding));
        assertEquals("锁定时长须在1-480分钟之间", Nav.toast());
        // 45 is accepted and passed on as the times extra.
        minutes.setText("45");
        Nav.click(custom.findViewById(R.id.que_ding));
        Activity edit = Nav.next(project);
        assertEquals("45", edit.getIntent().getStringExtra("times"));
        // 45 minutes is 2700 seconds; the lower bound leaves slack for the time the test itself
        // takes.
        long left = Db.lng(ProjectListsTest.list(1001), "lock_until") - System.currentTimeMillis() / 1000;
        assertTrue(left > 2600 && left <= 2700);
    }
}
