/*
 * Tests the customer's list of published tasks reached from Mine: editing one, cancelling one, the
 * publish entry for an engineer, and keeping pictures through an edit. card finds a task's card by
 * title in the list. The tests check both the card views and tasks rows 1 and 6 in Db.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FabuSuccessActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ModifyRenwuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import java.util.Map;

import stubserver.Db;

/** My published tasks: the list, editing one in review, cancelling, and the tasks that can't be. */
public class MyTasksJobTest extends ServerTestBase {

    /** The card of my published tasks whose title is title. */
    private static View card(Activity list, String title) {
        return TaskUi.item(list.findViewById(R.id.recycler_photo), title);
    }

    private static Activity myTasks() {
        return TaskUi.openFromMine(Nav.start(Role.CUSTOMER), R.id.lay_faburenwu);
    }

    @Test
    public void editTaskInReview() {
        Activity list = myTasks();
        // The edit button is GONE on the card for 后厨排烟管道安装 and shown on the card for 油烟机清洗; the
        // latter opens ModifyRenwuActivity.
        assertEquals(View.GONE, card(list, "后厨排烟管道安装").findViewById(R.id.xiugaistatus).getVisibility());
        Nav.click(card(list, "油烟机清洗").findViewById(R.id.xiugaistatus));
        Activity edit = Nav.next(list);
        assertTrue(edit instanceof ModifyRenwuActivity);
        // The form's first field, found through PublishJobTest.field, holds the title; the test
        // changes it, ticks the agreement and submits.
        Nav.until(() -> PublishJobTest.field(edit, 0) != null);
        assertEquals("油烟机清洗", Nav.editText(PublishJobTest.field(edit, 0)).getText().toString());
        Nav.editText(PublishJobTest.field(edit, 0)).setText("油烟机深度清洗");
        ((android.widget.CheckBox) edit.findViewById(R.id.agreexieyi)).setChecked(true);
        Nav.click(edit.findViewById(R.id.tijiaohoupai));
        Activity done = Nav.next(edit);
        // Submitting shows FabuSuccessActivity titled text_1146, stores the new title on tasks row
        // 6 and sets its examine to 0.
        assertTrue(done instanceof FabuSuccessActivity);
        assertEquals(edit.getString(R.string.text_1146), ((TextView) done.findViewById(R.id.titletext)).getText().toString());
        assertEquals("油烟机深度清洗", TaskUi.row("tasks", 6).get("title"));
        assertEquals("0", Db.str(TaskUi.row("tasks", 6), "examine"));
    }

    @Test
    public void cancelTaskButNotOneUnderWay() {
        Activity list = myTasks();
        // Row 1 is refused with the under-way toast and keeps examine 1. Row 6 is cancelled and
        // set to examine 3, and its card then reads R.string.cancelled with no cancel button.
        Nav.click(card(list, "后厨排烟管道安装").findViewById(R.id.quxiaoRenwu));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        assertEquals("The task is under way", Nav.toast());
        assertEquals("1", Db.str(TaskUi.row("tasks", 1), "examine"));

        Nav.click(card(list, "油烟机清洗").findViewById(R.id.quxiaoRenwu));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        assertEquals(list.getString(R.string.text_1843), Nav.toast());
        assertEquals("3", Db.str(TaskUi.row("tasks", 6), "examine"));
        // The card is looked up again after the cancel instead of reusing an earlier view.
        View cancelled = card(list, "油烟机清洗");
        assertEquals(list.getString(R.string.cancelled), ((TextView) cancelled.findViewById(R.id.shenheStatus)).getText().toString());
        assertEquals(View.GONE, cancelled.findViewById(R.id.quxiaoRenwu).getVisibility());
    }

    @Test
    public void engineerHasNoFormToPublish() {
        // The customer is made an engineer first; the form opened from lay_allread then finishes
        // itself with the Nothing to publish toast.
        HallJobTest.customerIsEngineer();
        Activity list = myTasks();
        Nav.click(list.findViewById(R.id.lay_allread));
        Activity form = Nav.next(list);
        Nav.until(form::isFinishing);
        assertEquals("Nothing to publish", Nav.toast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void editingATaskKeepsItsPictures() {
        // Seeds a picture path into data.pics.content of tasks row 6 under Db.LOCK; the casts are
        // unchecked because Db rows hold Object values.
        synchronized (Db.LOCK) {
            Map<String, Object> data = (Map<String, Object>) Db.byId("tasks", 6).get("data");
            ((Map<String, Object>) data.get("pics")).put("content", "task/1.png");
        }
        Activity list = myTasks();
        Nav.click(card(list, "油烟机清洗").findViewById(R.id.xiugaistatus));
        Activity edit = Nav.next(list);
        Nav.until(() -> PublishJobTest.field(edit, 0) != null);
        ((android.widget.CheckBox) edit.findViewById(R.id.agreexieyi)).setChecked(true);
        Nav.click(edit.findViewById(R.id.tijiaohoupai));
        assertTrue(Nav.next(edit) instanceof FabuSuccessActivity);
        // The edit is submitted without touching the pictures, and the stored path must be
        // unchanged.
        Map<?, ?> data = (Map<?, ?>) TaskUi.row("tasks", 6).get("data");
        assertEquals("task/1.png", ((Map<?, ?>) data.get("pics")).get("content"));
    }
}
