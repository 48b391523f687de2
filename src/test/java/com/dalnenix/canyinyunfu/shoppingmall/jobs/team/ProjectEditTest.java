/*
 * Covers the project membership screens end to end against the stub server. Creation goes from the
 * projects screen into CreateQunzuActivity, which fetches members from AddChengyuanActivity.
 * Team.deliver hands a finished child's result back to its parent screen so the parent can
 * refresh. The creator reaches the edit screen through the info button and the popup's pop_all
 * entry, and from there renames, removes members and deletes. A customer's info button instead
 * opens a screen where it can only leave. members reads the member_json list of a team_groups row;
 * id 1 is 新店后厨项目.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.AddChengyuanActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.CreateQunzuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.DeleteChengyuanActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.QunzuQingdanActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Create a project with members, edit it, remove members, leave it, delete it. */
public class ProjectEditTest extends TeamTestBase {

    /**
     * Returns the member entries of one project in stored order. The creator is the first entry,
     * and aMemberWithALandlineShowsMasked takes entry 2 by that order.
     */
    private static List<Object> members(Object projectId) {
        synchronized (Db.LOCK) {
            return Db.list(Db.byId("team_groups", projectId), "member_json");
        }
    }

    @Test
    public void createWithMembers() {
        Activity projects = ProjectsTest.projects(Role.PARTNER);
        Nav.click(projects.findViewById(R.id.addQunzu));
        Activity create = Nav.next(projects);
        assertEquals(CreateQunzuActivity.class, create.getClass());
        // Saving with no name is refused before any member is picked.
        Nav.click(create.findViewById(R.id.sureAdd));
        assertEquals("请输入名称", Nav.toast());
        ((EditText) create.findViewById(R.id.xiangmuName)).setText("开业项目");

        Nav.click(create.findViewById(R.id.addUser));
        Activity pick = Nav.next(create);
        assertEquals(AddChengyuanActivity.class, pick.getClass());
        // Picking one member and then selectAll moves the counter from 1 to 2.
        Nav.click(Nav.waitRow(pick.findViewById(R.id.view_pager), "赵分销"));
        TextView chosen = pick.findViewById(R.id.selectNumber);
        assertEquals("已选择1个人", chosen.getText().toString());
        Nav.click(pick.findViewById(R.id.selectAll));
        assertEquals("已选择2个人", chosen.getText().toString());
        Nav.click(pick.findViewById(R.id.sureAdd));
        // The picker's result must be delivered before the create screen shows the picked members.
        // With it, the count is 3: the creator plus two.
        Team.deliver(create, pick);
        assertEquals("项目成员(3人)", ((TextView) create.findViewById(R.id.chengyuanNumber)).getText().toString());

        // Saving opens the new project's list screen under its name. The stored row has number
        // XM0003 and three member entries.
        Nav.click(create.findViewById(R.id.sureAdd));
        Activity project = Nav.next(create);
        assertEquals(QunzuQingdanActivity.class, project.getClass());
        assertEquals("创建成功", Nav.toast());
        assertEquals("开业项目", ((TextView) project.findViewById(R.id.middletitle)).getText().toString());
        synchronized (Db.LOCK) {
            Map<String, Object> p = Db.find("team_groups", "title", "开业项目");
            assertEquals("XM0003", p.get("number"));
            assertEquals(3, Db.list(p, "member_json").size());
        }
    }

    @Test
    public void creatorRenamesRemovesAMemberAndDeletes() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        // The creator's info button opens a popup, and pop_all leads to the edit screen, which
        // fills the name field once loaded.
        Nav.click(project.findViewById(R.id.iv_info));
        Team.popup(R.id.pop_all);
        Activity edit = Nav.next(project);
        EditText name = edit.findViewById(R.id.xiangmuName);
        Nav.until(() -> "新店后厨项目".contentEquals(name.getText()));
        name.setText("新店后厨一期");
        // The edittext button reads as save. Pressing it finishes the edit screen, and delivering
        // its result renames the project screen's title.
        assertEquals(edit.getString(R.string.lay_save), Nav.text(edit, R.id.edittext));
        Nav.click(edit.findViewById(R.id.edittext));
        assertTrue(edit.isFinishing());
        Team.deliver(project, edit);
        assertEquals("新店后厨一期", ((TextView) project.findViewById(R.id.middletitle)).getText().toString());

        Nav.click(project.findViewById(R.id.iv_info));
        Team.popup(R.id.pop_all);
        edit = Nav.next(project);
        Nav.until(() -> ((TextView) project.findViewById(R.id.middletitle)).length() > 0);
        // Removing 王小明 goes through DeleteChengyuanActivity and a confirm dialog, taking
        // member_json from 3 entries to 2.
        Nav.click(edit.findViewById(R.id.deleteCyLay));
        Activity remove = Nav.next(edit);
        assertEquals(DeleteChengyuanActivity.class, remove.getClass());
        View rows = remove.findViewById(R.id.recycler_view);
        Nav.click(Nav.waitRow(rows, "王小明"));
        Nav.click(remove.findViewById(R.id.deleteCy));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> Nav.withText(rows, "王小明") == null);
        assertEquals(2, members(1).size());

        // For the creator, sureAdd deletes the project. The project screen finishes once the
        // result arrives, and the group row and all its lists are gone.
        Nav.click(edit.findViewById(R.id.sureAdd));
        assertTrue(edit.isFinishing());
        Team.deliver(project, edit);
        assertTrue(project.isFinishing());
        synchronized (Db.LOCK) {
            assertNull(Db.byId("team_groups", 1));
            assertTrue(Db.where("team_lists", "group_id", 1).isEmpty());
        }
    }

    @Test
    public void memberLeaves() {
        // A customer's info button opens the screen directly, with no popup. There sureAdd reads
        // 退出项目 and the remove-members entry is not shown.
        Activity project = Team.project(Role.CUSTOMER, "新店后厨项目");
        Nav.click(project.findViewById(R.id.iv_info));
        Activity info = Nav.next(project);
        TextView leave = info.findViewById(R.id.sureAdd);
        Nav.until(() -> "退出项目".contentEquals(leave.getText()));
        assertFalse(info.findViewById(R.id.deleteCyLay).getVisibility() == View.VISIBLE);
        Nav.click(leave);
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(info::isFinishing);
        assertEquals("已退出项目", Nav.toast());
        // Leaving also closes the project screen once the result arrives, and member_json drops
        // from 3 to 2.
        Team.deliver(project, info);
        assertTrue(project.isFinishing());
        assertEquals(2, members(1).size());
    }

    @Test
    public void creatorAddsAMemberLater() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        Nav.click(project.findViewById(R.id.iv_info));
        Team.popup(R.id.pop_all);
        Activity edit = Nav.next(project);
        TextView count = edit.findViewById(R.id.chengyuanNumber);
        // The screen starts at three members. Picking 郑供应 and delivering the result makes it four,
        // both on screen and in member_json.
        Nav.until(() -> "项目成员(3人)".contentEquals(count.getText()));
        Nav.click(edit.findViewById(R.id.addUser));
        Activity pick = Nav.next(edit);
        Nav.click(Nav.waitRow(pick.findViewById(R.id.view_pager), "郑供应"));
        Nav.click(pick.findViewById(R.id.sureAdd));
        Team.deliver(edit, pick);
        Nav.until(() -> "添加成功".equals(Nav.toast()));
        Nav.until(() -> "项目成员(4人)".contentEquals(count.getText()));
        List<Object> members = members(1);
        assertEquals(4, members.size());
        // The creator keeps the first entry, with idy 1 and type "0", after a member is appended.
        @SuppressWarnings("unchecked")
        Map<String, Object> creator = (Map<String, Object>) members.get(0);
        assertEquals(1L, creator.get("idy"));
        assertEquals("0", creator.get("type"));
    }

    @Test
    public void aMemberWithALandlineShowsMasked() {
        synchronized (Db.LOCK) { // 王小明 gave a landline number
            @SuppressWarnings("unchecked")
            Map<String, Object> member = (Map<String, Object>) members(1).get(2);
            member.put("member_phone", "62345678");
        }
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        Nav.click(project.findViewById(R.id.iv_info));
        Team.popup(R.id.pop_all);
        Activity edit = Nav.next(project);
        View row = Nav.waitRow(edit.findViewById(R.id.recycler_view), "王小明");
        // The number is masked to its first three and last characters: 62345678 shows as 623****8.
        assertEquals("623****8", Nav.text(row, R.id.userPhone_phone));
    }
}
