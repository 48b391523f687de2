package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MyListListActivityNew;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

/** J75: the goods of a purchase task's list, scene by scene, from the task's page. */
public class TaskListJobTest extends ServerTestBase {

    @Test
    public void providerSeesTheGoodsOfAPurchaseTask() {
        Activity hall = HallJobTest.hall(Role.SERVICE_PROVIDER);
        Nav.click(TaskUi.item(hall.findViewById(R.id.recycler_view), "开业采购清单代采"));
        Activity detail = Nav.next(hall);
        Nav.until(() -> Nav.withText(detail.findViewById(R.id.lay_rwdetails), "开业采购清单") != null);
        Nav.click(detail.findViewById(R.id.lay_seeQingdan));
        Activity goods = Nav.next(detail);
        assertTrue(goods instanceof MyListListActivityNew);
        View root = goods.getWindow().getDecorView();
        Nav.until(() -> Nav.withText(root, "单头小炒灶") != null);
        assertNotNull(Nav.withText(goods.findViewById(R.id.tab_layout), "热菜厨房"));
        assertNotNull(Nav.withText(goods.findViewById(R.id.tab_layout), "冷库备料"));
        // the list's totals: two pieces in all
        String total = String.format(goods.getString(R.string.text_1183), "2");
        Nav.until(() -> Nav.withText(root, total) != null);
    }
}
