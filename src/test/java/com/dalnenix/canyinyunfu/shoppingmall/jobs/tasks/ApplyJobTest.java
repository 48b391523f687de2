/*
 * Drives the three-step provider application from Mine as a customer, checking the toast each step
 * gives while its required input is missing. It then reads the tasks_settled row the stub server
 * stored. pick and pickFromDialog chain a view click, the first option of the dialog that click
 * opens, and TaskUi.pickPicture with a file name. A second test checks that the region picker's
 * header placeholder returns to the first level.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.ApplyFuwushangActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Apply as a service provider in three steps from Mine. */
public class ApplyJobTest extends ServerTestBase {

    /**
     * Clicks the image slot, then picks the named picture through the dialog the click opens.
     */
    private static void pick(Activity a, int view, String name) throws Exception {
        Nav.click(a.findViewById(view));
        pickFromDialog(a, name);
    }

    private static void pickFromDialog(Activity a, String name) throws Exception {
        // Always takes the dialog's first option (index 0) before handing the file name to
        // pickPicture.
        TaskUi.chooseInDialog(0);
        TaskUi.pickPicture(a, name);
    }

    @Test
    public void applyAsProviderInThreeSteps() throws Exception {
        // Storage and camera permissions are granted on the Robolectric application before
        // anything starts, so checks for them during picture picking report granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Nav.start(Role.CUSTOMER);
        Activity a = TaskUi.openFromMine(main, R.id.erqi_renzheng_fws);
        assertTrue(a instanceof ApplyFuwushangActivity);

        // step 1: company, licence, region from the region picker
        ((EditText) a.findViewById(R.id.gongsi_name)).setText("王记厨具维修部");
        ((EditText) a.findViewById(R.id.yingye_zhizhao)).setText("91110105MA0000001");
        // Pressing next with a company and licence but no region gives the text_1553 toast.
        Nav.click(a.findViewById(R.id.next));
        assertEquals(a.getString(R.string.text_1553), Nav.toast());
        Nav.click(a.findViewById(R.id.select_city));
        android.view.View picker = Nav.dialog().findViewById(R.id.recycler_view_country);
        // The region picker needs three picks, and the first two levels carry the same name; the
        // city field joins the three names with single spaces.
        TaskUi.clickRow(picker, "北京市");
        TaskUi.clickRow(picker, "北京市");
        TaskUi.clickRow(picker, "朝阳区");
        assertEquals("北京市 北京市 朝阳区", ((TextView) a.findViewById(R.id.city)).getText().toString());
        Nav.click(a.findViewById(R.id.next));

        // step 2: portrait, both sides of the ID card and one qualification, each uploaded
        Nav.click(a.findViewById(R.id.next));
        assertEquals(a.getString(R.string.text_1916), Nav.toast());
        pick(a, R.id.iv1, "hand.png");
        pick(a, R.id.iv2, "front.png");
        pick(a, R.id.iv3, "back.png");
        RecyclerView quals = a.findViewById(R.id.rv_qualifications);
        // The first qualification slot is the list's first child view; clicking it opens a dialog
        // that is handled the same way as the image slots'.
        Nav.click(quals.getChildAt(0));
        pickFromDialog(a, "licence.png");
        Nav.click(a.findViewById(R.id.next));

        // step 3: the agreement must be ticked
        Nav.click(a.findViewById(R.id.next));
        assertEquals(a.getString(R.string.text_1920), Nav.toast());
        Nav.click(a.findViewById(R.id.llc));
        Nav.click(a.findViewById(R.id.next));
        Nav.until(a::isFinishing);
        assertEquals(a.getString(R.string.text_1834), Nav.toast());

        // Exactly one tasks_settled row for uid 1 is expected, holding the typed company name, the
        // joined region, taskIdy 1 and examine 0.
        List<Map<String, Object>> applied = StubServerRule.rows("tasks_settled", "uid", 1);
        assertEquals(1, applied.size());
        Map<String, Object> s = applied.get(0);
        assertEquals("王记厨具维修部", s.get("corName"));
        assertEquals("北京市 北京市 朝阳区", s.get("address"));
        assertEquals("1", Db.str(s, "taskIdy"));
        assertEquals("0", Db.str(s, "examine"));
        // idPhoto is a comma-joined string with two entries, and qualifications must be stored
        // non-empty.
        assertEquals(2, s.get("idPhoto").toString().split(",").length);
        assertFalse(s.get("qualifications").toString().isEmpty());
    }

    @Test
    public void regionPickerStartsAgainFromTheHeaderPlaceholder() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        Activity a = TaskUi.openFromMine(main, R.id.erqi_renzheng_fws);
        Nav.click(a.findViewById(R.id.select_city));
        android.app.Dialog regions = Nav.dialog();
        android.view.View picker = regions.findViewById(R.id.recycler_view_country);
        TaskUi.clickRow(picker, "北京市");
        TaskUi.clickRow(regions.findViewById(R.id.recycler_view), a.getString(R.string.text_1722)); // the header's placeholder after one pick
        TaskUi.clickRow(picker, "北京市"); // the first level again: this pick takes the first one's place
        TaskUi.clickRow(picker, "北京市");
        TaskUi.clickRow(picker, "朝阳区");
        assertEquals("北京市 北京市 朝阳区", ((TextView) a.findViewById(R.id.city)).getText().toString());
    }
}
