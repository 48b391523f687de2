/*
 * Tests the task hall reached from Mine, its bounty filter, and binding an engineer to a provider
 * found by phone. It checks the users row in Db and the TASK_UID value stored through SPUtils.
 * Each test that uses customerIsEngineer calls it before the hall is opened.
 * refusedBindLeavesUserUnbound also edits Db between opening the provider page and confirming the
 * bind.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.base.Api;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.BangdingFuwushang;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.RenwuDatingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.utils.SPUtils;

import org.junit.Test;

import java.util.Map;

import stubserver.Db;

/** The task hall of providers and engineers, its filters, and an engineer binding to a provider. */
public class HallJobTest extends ServerTestBase {

    /** Makes the customer (uid 1) an approved engineer bound to no provider. */
    static void customerIsEngineer() {
        // Both edits are made under Db.LOCK. The inserted tasks_settled row carries taskIdy 2 and
        // examine 1, while the fresh application in ApplyJobTest is stored with taskIdy 1 and
        // examine 0.
        synchronized (Db.LOCK) {
            Map<String, Object> u = Db.find("users", "uid", 1);
            u.put("task_idy", 2);
            u.put("task_uid", 0);
            Db.insert("tasks_settled", Db.rec("uid", 1, "taskIdy", 2, "corName", "王小明", "experience", "1-3年",
                    "prPhone", "13800000001", "examine", 1));
        }
    }

    static Activity hall(Role role) {
        // Each role reaches the hall through the goutojiedan entry on Mine, and the result must be
        // a RenwuDatingActivity.
        Activity hall = TaskUi.openFromMine(Nav.start(role), R.id.goutojiedan);
        assertTrue(hall instanceof RenwuDatingActivity);
        return hall;
    }

    private static RecyclerView list(Activity hall) {
        return hall.findViewById(R.id.recycler_view);
    }

    static int count(Activity hall) {
        // Counts the adapter's data items, not the RecyclerView's laid-out children.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(hall).getAdapter()).getData().size();
    }

    @Test
    public void filterHallAndBindToProvider() {
        customerIsEngineer();
        Activity hall = hall(Role.CUSTOMER);
        // Before filtering, the engineer's hall holds exactly these two tasks.
        TaskUi.item(list(hall), "冷库制冷维修");
        TaskUi.item(list(hall), "开业采购清单代采");
        assertEquals(2, count(hall));

        // only bounties in escrow
        Nav.click(hall.findViewById(R.id.erqi_rwdt_sjtglay));
        // After the text_1870 row is picked, the list drops to one item, the picker list is no
        // longer shown, and 冷库制冷维修 remains.
        TaskUi.clickRow(hall.findViewById(R.id.recycler_shangjin), hall.getString(R.string.text_1870));
        Nav.until(() -> count(hall) == 1);
        assertTrue(!hall.findViewById(R.id.recycler_shangjin).isShown());
        TaskUi.item(list(hall), "冷库制冷维修");

        // bind: find the provider by phone, then confirm
        assertEquals(hall.getString(R.string.text_1527), ((TextView) hall.findViewById(R.id.right_text)).getText().toString());
        // Binding starts from the allread view, whose text_1527 label is checked above. The phone
        // dialog stays open after an unknown number, so the second number is typed into the same
        // dialog.
        Nav.click(hall.findViewById(R.id.allread));
        Dialog phone = Nav.dialog();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000009");
        Nav.click(phone.findViewById(R.id.que_ding));
        assertEquals("No provider with this phone", Nav.toast());
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000005");
        Nav.click(phone.findViewById(R.id.que_ding));
        Activity provider = Nav.next(hall);
        assertTrue(provider instanceof BangdingFuwushang);
        assertEquals("周氏厨房设备服务有限公司", ((TextView) provider.findViewById(R.id.tvName)).getText().toString());
        // Confirming the bind hides the button and writes task_uid 5 both to the users row in Db
        // and to TASK_UID through SPUtils.
        Nav.click(provider.findViewById(R.id.bang_ding));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        assertEquals(View.GONE, provider.findViewById(R.id.bang_ding).getVisibility());
        assertEquals("5", Db.str(StubServerRule.rows("users", "uid", 1).get(0), "task_uid"));
        assertEquals("5", SPUtils.getStringPerson(Api.Count.TASK_UID));
    }

    @Test
    public void refusedBindLeavesUserUnbound() {
        customerIsEngineer();
        Activity hall = hall(Role.CUSTOMER);
        Nav.click(hall.findViewById(R.id.allread));
        Dialog phone = Nav.dialog();
        ((EditText) phone.findViewById(R.id.et_phone)).setText("13800000005");
        Nav.click(phone.findViewById(R.id.que_ding));
        Activity provider = Nav.next(hall);
        // The server row is changed to task_uid 7 after the provider page has loaded, so the bind
        // request meets a user who is already bound.
        synchronized (Db.LOCK) {
            Db.find("users", "uid", 1).put("task_uid", 7);
        }
        Nav.click(provider.findViewById(R.id.bang_ding));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        assertEquals("You are already bound to a provider", Nav.toast());
        // The refused bind leaves TASK_UID at 0 and the bind button visible.
        assertEquals("0", SPUtils.getStringPerson(Api.Count.TASK_UID));
        assertEquals(View.VISIBLE, provider.findViewById(R.id.bang_ding).getVisibility());
    }

    @Test
    public void providerSeesNoBindButton() {
        Activity hall = hall(Role.SERVICE_PROVIDER);
        // A provider has no bind button, and its hall lists 冷库制冷维修 but not 商用炉灶上门维修, the service
        // that DetailJobTest opens from the customer's hall.
        assertEquals(View.GONE, hall.findViewById(R.id.allread).getVisibility());
        assertNotNull(TaskUi.item(list(hall), "冷库制冷维修"));
        assertNull(Nav.withText(list(hall), "商用炉灶上门维修"));
    }
}
