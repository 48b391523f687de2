/*
 * Builds a list the way the home page's quick order does: pick a template, tick two scenes, set
 * unit counts for one of them, then confirm. The result is checked in lists_orders and lists_lines
 * under Db.LOCK, and in the new list's tabs.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.GoodsMyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.SelectDistributionActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.SelectTemplateActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/**
 * From the home page's quick order a user picks a template, ticks scenes with their
 * quantities and gets a new list of the scenes' goods.
 */
public class ListFromTemplateTest extends ServerTestBase {

    @Test
    public void templateScenesMakeANewList() {
        MainActivity main = Nav.start(Role.DISTRIBUTOR);
        Nav.until(() -> main.findViewById(R.id.select_template) != null);
        Nav.click(main.findViewById(R.id.select_template));
        Activity templates = Nav.next(main);
        assertEquals(SelectTemplateActivity.class, templates.getClass());
        RecyclerView rv = templates.findViewById(R.id.recycler_view);
        // The template list is awaited until it has two rows, and the scene page until rv_two has
        // two groups, so taps land on laid-out rows.
        Nav.until(() -> rv.getChildCount() == 2);
        Nav.click(Nav.row(rv, "中餐厅"));

        Activity scenes = Nav.next(templates);
        assertEquals(SelectDistributionActivity.class, scenes.getClass());
        RecyclerView groups = scenes.findViewById(R.id.rv_two);
        ViewGroup items = scenes.findViewById(R.id.rv);
        Nav.until(() -> groups.getChildCount() == 2);
        View hot = Nav.row(items, "热菜厨房");
        // The one button opens the counts dialog, where et_one and et_two take 2 and 3 for 热菜厨房.
        // The row itself is tapped after that, and 冷库备料 is reached through its group in rv_two
        // before its item is tapped.
        Nav.click(hot.findViewById(R.id.one));
        Dialog counts = Nav.dialog();
        ((EditText) counts.findViewById(R.id.et_one)).setText("2");
        ((EditText) counts.findViewById(R.id.et_two)).setText("3");
        Nav.click(counts.findViewById(R.id.que_ding));
        Nav.click(hot);
        Nav.click(Nav.row(groups, "冷库备料"));
        Nav.click(Nav.row(items, "冷库备料"));
        Nav.click(scenes.findViewById(R.id.confirm));

        Activity list = Nav.next(scenes);
        assertEquals(GoodsMyListActivity.class, list.getClass());
        String orderid = list.getIntent().getStringExtra("orderid");
        synchronized (Db.LOCK) {
            Map<String, Object> rec = Db.find("lists_orders", "orderid", orderid);
            assertNotNull(rec);
            // uid 3 is the distributor. The seven lines cover both scenes: goods 1 takes 2, goods
            // 13 takes 3, and goods 7 comes out at 1.
            assertEquals(3L, rec.get("uid"));
            List<Map<String, Object>> lines = Db.where("lists_lines", "orderid", orderid);
            assertEquals(7, lines.size());
            // 热菜厨房 counts in 台 (2) and 件 (3): its stoves are 台, the knife is not
            assertEquals(2L, line(lines, 1).get("num"));
            assertEquals(3L, line(lines, 13).get("num"));
            assertEquals(1L, line(lines, 7).get("num"));
        }
        View tab = Nav.withText(list.findViewById(R.id.tab_layout), "冷库备料");
        assertNotNull(tab);
    }

    /**
     * Finds a line by goods id. When none matches, it fails with that id instead of handing null
     * to the asserts.
     */
    private static Map<String, Object> line(List<Map<String, Object>> lines, long goodsId) {
        for (Map<String, Object> l : lines) {
            if (Db.lng(l, "goods_id") == goodsId) {
                return l;
            }
        }
        throw new AssertionError("no line of goods " + goodsId);
    }
}
