package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.AddChengyuanActivity;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.activity.MyQingdanActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Add one of my lists to a project; share one of my lists with team members. */
public class ShareListsTest extends TeamTestBase {

    @Test
    public void addMyListToAProject() {
        Activity project = Team.project(Role.PARTNER, "新店后厨项目");
        Nav.click(project.findViewById(R.id.addMoreUser));
        Activity mine = Nav.next(project);
        assertEquals(MyQingdanActivity.class, mine.getClass());
        // addText on that list's row asks for confirmation, and que_ding in the dialog confirms
        // it.
        Nav.click(Nav.waitRow(mine.findViewById(R.id.recycler_view), "门店补货清单").findViewById(R.id.addText));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        // Reading the toast and the tables only after the screen finishes keeps the checks from
        // running before the add is done.
        Nav.until(mine::isFinishing);
        assertEquals("添加成功", Nav.toast());
        synchronized (Db.LOCK) {
            Map<String, Object> added = Db.find("team_lists", "title", "门店补货清单");
            // The added list belongs to project group 1 with stat 1.
            assertEquals(1L, Db.lng(added, "group_id"));
            assertEquals(1L, added.get("stat"));
            // Every line of seeded list 4 must be copied, so the line count for orderid 4 in
            // lists_lines equals the line count for the new id in team_lines.
            assertEquals(Db.where("lists_lines", "orderid", 4).size(), Db.where("team_lines", "orderid", added.get("id")).size());
        }
    }

    @Test
    public void shareMyListWithAMember() {
        MainActivity main = Nav.start(Role.PARTNER);
        // Child 3 of the bottom bar is the Mine tab, whose "我的清单" entry opens the user's lists.
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Nav.click(Nav.waitRow(main.getWindow().getDecorView(), "我的清单"));
        Activity lists = Nav.next(main);
        Nav.click(Nav.waitRow(lists.findViewById(R.id.recycler_view), "门店补货清单").findViewById(R.id.text_name));
        Activity list = Nav.next(lists);
        assertEquals(MyListListActivity.class, list.getClass());
        Nav.click(list.findViewById(R.id.iv_info));
        // iv_info opens a popup menu, and its pop_result entry opens AddChengyuanActivity. The
        // title check confirms that screen is in share mode.
        Team.popup(R.id.pop_result);
        Activity share = Nav.next(list);
        assertEquals(AddChengyuanActivity.class, share.getClass());
        assertEquals("分享清单", ((TextView) share.findViewById(R.id.middletitle)).getText().toString());
        // The member is picked from the view pager's pages, and sureAdd sends the share.
        Nav.click(Nav.waitRow(share.findViewById(R.id.view_pager), "郑供应"));
        Nav.click(share.findViewById(R.id.sureAdd));
        Nav.until(share::isFinishing);
        synchronized (Db.LOCK) {
            // uid 7 must now hold exactly one list, titled like the source and with is_see 1. The
            // source list 4 must record exactly one entry under sent.
            List<Map<String, Object>> theirs = Db.where("lists_orders", "uid", 7);
            assertEquals(1, theirs.size());
            assertEquals("门店补货清单", theirs.get(0).get("title"));
            assertEquals(1L, theirs.get(0).get("is_see"));
            assertTrue(Db.list(Db.find("lists_orders", "orderid", 4), "sent").size() == 1);
        }
    }
}
