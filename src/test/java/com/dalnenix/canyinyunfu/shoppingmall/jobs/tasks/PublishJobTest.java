/*
 * A customer publishes a task through the form end to end: open it from Mine, switch the form
 * type, and fill each field row in turn. The gallery, file, address and purchase-list pickers are
 * answered along the way, then the test submits and checks the cashier price and the stored task
 * row. field maps a field index to its row. pickList simulates the list picker by building
 * MyListActivity from the intent the form started.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.FabuRenwuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.MyFabuActivity;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ShouyintaiActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.distribution.MyListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import stubserver.Db;

/** Publish a task from its form (region, pictures, a file, address, purchase list) and pay the bounty. */
public class PublishJobTest extends ServerTestBase {

    /** The form's row of field i (row 0 is the choice of form). */
    static View field(Activity form, int i) {
        // i + 1 skips child 0 of lay_zong, the form-choice row, so field 0 is the title.
        return ((ViewGroup) form.findViewById(R.id.lay_zong)).getChildAt(i + 1);
    }

    /** Mine → my published tasks → publish: the form, loaded. */
    static Activity openForm(MainActivity main) {
        Activity mine = TaskUi.openFromMine(main, R.id.lay_faburenwu);
        assertTrue(mine instanceof MyFabuActivity);
        Nav.click(mine.findViewById(R.id.lay_allread));
        Activity form = Nav.next(mine);
        // Field rows are added after the form's definition loads; more than one child means fields
        // exist beyond the choice row.
        Nav.until(() -> ((ViewGroup) form.findViewById(R.id.lay_zong)).getChildCount() > 1);
        return form;
    }

    /** Picks the purchase list of that name in MyListActivity, which answers with its broadcast as it closes. */
    static void pickList(Activity form, View row, String name) {
        Nav.click(row.findViewById(R.id.lay_select));
        // Robolectric does not launch the picker itself, so the started intent is taken and used
        // to build MyListActivity with setup().
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        ActivityController<MyListActivity> lists = Robolectric.buildActivity(MyListActivity.class, pick).setup();
        Nav.settle();
        View card = Nav.withText(lists.get().findViewById(R.id.recycler_view), name);
        // Climbs from the matching text view up to the item view directly under the RecyclerView,
        // where the select button is.
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            card = (View) card.getParent();
        }
        Nav.click(card.findViewById(R.id.xuanze));
        // the form is singleTask: the system brings it back instead of making a new one
        assertEquals(FabuRenwuActivity.class.getName(), shadowOf(lists.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(lists.get().isFinishing());
        // The test built this activity, so it also takes it through pause, stop and destroy.
        lists.pause().stop().destroy();
        Nav.settle();
    }

    @Test
    public void publishTaskAndGoToTheCashier() throws Exception {
        // Grants storage and camera permissions up front so the picture and file pickers proceed
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Nav.start(Role.CUSTOMER);
        Activity form = openForm(main);
        // The publish-without-payment button is hidden for the default form type.
        assertFalse(Nav.shows(form, form.getString(R.string.lay_tijiaofabu)));
        Nav.click(form.findViewById(201)); // 采购任务 has no prepayment: it is published without the cashier
        assertTrue(Nav.shows(form, form.getString(R.string.lay_tijiaofabu)));
        assertFalse(Nav.shows(form, form.getString(R.string.lay_tijiaopay)));
        assertFalse(Nav.shows(form, form.getString(R.string.lay_tijiaohoupai)));
        // Switches back to the form whose submit opens the cashier.
        Nav.click(form.findViewById(200));

        Nav.editText(field(form, 0)).setText("后厨冷柜安装");
        ((CheckBox) form.findViewById(R.id.agreexieyi)).setChecked(true);
        Nav.click(form.findViewById(R.id.tijiaopay));
        // Submitting with no reward toasts the bounty field's name followed by the required-field
        // text.
        assertEquals("任务赏金" + form.getString(R.string.text_1852), Nav.toast());

        Nav.editText(field(form, 1)).setText("1200.505"); // a reward with more than two decimals is not taken
        // The reward field rejects "1200.505" and is left empty.
        assertEquals("", Nav.editText(field(form, 1)).getText().toString());
        Nav.editText(field(form, 1)).setText("1200");
        Nav.click(field(form, 2).findViewById(R.id.lay_select));
        // Confirms the picker with its preselected value.
        Nav.click(Nav.dialog().findViewById(R.id.widget_picker_confirm));
        Nav.click(field(form, 3).findViewById(R.id.lay_select));
        View regions = Nav.dialog().findViewById(R.id.recycler_view_country);
        // The region dialog drills down province, city, district; the first name is clicked twice
        // because province and city share it, which gives the stored "北京市 北京市 朝阳区".
        TaskUi.clickRow(regions, "北京市");
        TaskUi.clickRow(regions, "北京市");
        TaskUi.clickRow(regions, "朝阳区");
        Nav.editText(field(form, 4)).setText("两台立式冷柜");
        Nav.click(field(form, 5).findViewById(R.id.jia_upImage));
        // Picks the first entry of the upload dialog, which opens the gallery answered next.
        TaskUi.chooseInDialog(0);
        TaskUi.pickPicture(form, "site.png");
        Nav.click(field(form, 6).findViewById(R.id.addfujian));
        TaskUi.pickPicture(form, "quote.pdf");
        if (((TextView) field(form, 7).findViewById(107)).getText().length() == 0) {
            // the address list came after the form: choose the address by hand
            Nav.click(field(form, 7).findViewById(R.id.lay_select));
            Activity book = Nav.next(form);
            TaskUi.clickRow(book.findViewById(R.id.recycler_view), "13800000001");
            // Hands the address book's result back to the form, which Robolectric does not do
            // itself.
            shadowOf(form).receiveResult(new Intent(form, book.getClass()), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        }
        pickList(form, field(form, 8), "开业采购清单");
        assertTrue(Nav.withText(field(form, 8), "开业采购清单") != null);

        Nav.click(form.findViewById(R.id.tijiaopay));
        Activity cashier = Nav.next(form);
        assertTrue(cashier instanceof ShouyintaiActivity);
        // A reward of 1200 reaches the cashier as "1200.00".
        assertEquals("1200.00", ((TextView) cashier.findViewById(R.id.tv_price)).getText().toString());

        // The new task is row 7, stored unreviewed (examine "0") with validity "7". Its data map
        // holds each field's content, with list id "3".
        Map<String, Object> task = TaskUi.row("tasks", 7);
        assertEquals("后厨冷柜安装", task.get("title"));
        assertEquals("0", Db.str(task, "examine"));
        assertEquals("7", Db.str(task, "validity"));
        assertEquals("北京市 北京市 朝阳区", task.get("location"));
        Map<?, ?> data = (Map<?, ?>) task.get("data");
        assertEquals("3", ((Map<?, ?>) data.get("qingdan")).get("listid"));
        assertFalse(((Map<?, ?>) data.get("pics")).get("content").toString().isEmpty());
        assertEquals("quote.pdf", ((Map<?, ?>) data.get("files")).get("content"));
        assertTrue(((Map<?, ?>) data.get("address")).get("content").toString().contains("13800000001"));
    }
}
