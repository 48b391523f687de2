/*
 * Tests the shipping-address screens against the stub server: the list reached from Mine's menu,
 * the editor with its region picker and pasted-address dialog, setting the default, deleting, and
 * pick mode used by an order's invoice form. openMineEntry and row locate screens and list rows,
 * and finishEditor hands the editor's result back to the list the way the system would. Server
 * state is read through StubServerRule.rows and Db, so each assertion checks both the stored rows
 * and what the list shows. openMineEntry is also used by InvoiceJobTest.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Address;
import com.dalnenix.canyinyunfu.shoppingmall.dialog.AddressDialog;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.AddEditAddressActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.AddressAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.ui.address.SelectAddressActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.SeeInvoiceActivity2;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Shipping addresses from Mine's menu: list, add with the region picker, set default, edit, delete. */
public class AddressJobTest extends ServerTestBase {

    /** Lets answers still on their way arrive before the next test starts. */
    @After
    public void drain() {
        // Without settling, a reply from this test could land in the next one's screens or data.
        Nav.settle();
    }

    /** Opens Mine's menu entry with that label from the main screen; returns the screen it starts. */
    static Activity openMineEntry(MainActivity main, int label) {
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        Nav.click(Nav.waitRow(main.getWindow().getDecorView(), UiUtils.getString(label)));
        return Nav.next(main);
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    /** The row of the list whose address contains text (scrolled into view). */
    private static View row(Activity a, String text) {
        // Matches on the Address item's address field, not on row text, and fails the test with an
        // AssertionError when no item contains text.
        RecyclerView rv = list(a);
        AddressAdapter adapter = (AddressAdapter) rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).address.contains(text)) {
                // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
                // the row is scrolled into view and the layout settled first.
                rv.scrollToPosition(i);
                Nav.settle();
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no address with " + text);
    }

    /** Lets the screen that opened the editor get its result, as the system does. */
    private static void finishEditor(Activity list, Activity editor) {
        // Saving finishes the editor; its result code and intent are then delivered to list by
        // hand, and the settle lets the list reload.
        Nav.click(editor.findViewById(R.id.save));
        Nav.until(editor::isFinishing);
        shadowOf(list).receiveResult(new Intent(list, AddEditAddressActivity.class),
                shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Nav.settle();
    }

    @Test
    public void addPickRegionSetDefaultAndDelete() {
        // The customer starts with two addresses, so one saved from the editor makes three.
        MainActivity main = Nav.start(Role.CUSTOMER);
        Activity list = openMineEntry(main, R.string.receiving_info);
        assertTrue(list instanceof SelectAddressActivity);
        assertEquals(2, list(list).getAdapter().getItemCount());

        Nav.click(list.findViewById(R.id.add_address));
        Activity editor = Nav.next(list);
        ((EditText) editor.findViewById(R.id.name)).setText("张三");
        ((EditText) editor.findViewById(R.id.phone)).setText("13911112222");
        ((EditText) editor.findViewById(R.id.detail)).setText("王府井大街1号");
        Nav.click(editor.findViewById(R.id.select_pac));
        // Confirming the region picker unchanged fills pac with "北京市北京市东城区".
        Nav.click(Nav.dialog().findViewById(R.id.widget_picker_confirm));
        assertEquals("北京市北京市东城区", ((TextView) editor.findViewById(R.id.pac)).getText().toString());
        assertEquals(R.drawable.ic_check_box_nor, // the tick box sits in the 设为默认 row, unticked
                Nav.imageRes(editor.findViewById(R.id.default1).findViewById(R.id.sel)));
        // Saving with the default box unticked stores the new address as the third row of uid 1
        // with is_set "0".
        finishEditor(list, editor);

        assertEquals(3, list(list).getAdapter().getItemCount());
        Map<String, Object> added = StubServerRule.rows("addresses", "uid", 1).get(2);
        assertEquals("北京市北京市东城区", added.get("pac"));
        assertEquals("0", added.get("is_set"));

        // set the new one as default: the old default gives way
        Nav.click(row(list, "王府井").findViewById(R.id.ll_default));
        assertEquals("1", Db.str(StubServerRule.rows("addresses", "uid", 1).get(2), "is_set"));
        assertEquals("0", Db.str(StubServerRule.rows("addresses", "uid", 1).get(0), "is_set"));
        TextView flag = row(list, "王府井").findViewById(R.id.tv_default);
        assertEquals(UiUtils.getString(R.string.screens_address_default), flag.getText().toString());

        // Deleting asks for confirmation; the positive button sends the delete, and both the
        // server and the list drop back to two.
        Nav.click(row(list, "建国路").findViewById(R.id.delete));
        ((AlertDialog) Nav.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Nav.settle();
        assertEquals(2, StubServerRule.rows("addresses", "uid", 1).size());
        assertEquals(2, list(list).getAdapter().getItemCount());
    }

    /** Pick mode: the picked address comes back (result "data" and the sticky EvenGoods) to the order's invoice form. */
    @Test
    public void pickAddressForOrderInvoiceDelivery() {
        Nav.start(Role.PARTNER);
        Activity see = Nav.open(new Intent(RuntimeEnvironment.getApplication(), SeeInvoiceActivity2.class).putExtra("id", "5"));
        Nav.click(see.findViewById(R.id.text_selectFapiao));
        // The form's start intent is taken before Nav.next consumes it, so the form's result can
        // later be delivered to see with the same intent.
        Intent formIntent = shadowOf(see).peekNextStartedActivity();
        Activity form = Nav.next(see);
        ((EditText) form.findViewById(R.id.title)).setText("李建国");
        Nav.click(form.findViewById(R.id.tv_gr));
        // Choosing delivery by post fills address_dz with the partner's default address.
        Nav.click(form.findViewById(R.id.fa_piao_two)); // delivery by post: the default address shows
        assertEquals("广东省深圳市南山区科技园路2号", Nav.text(form, R.id.address_dz));

        Nav.click(form.findViewById(R.id.select_address));
        Intent pickIntent = shadowOf(form).peekNextStartedActivity();
        // The picker runs in pick mode only when started with the "select" extra set to true; in
        // that mode it shows text_1276.
        assertTrue(pickIntent.getBooleanExtra("select", false));
        Activity pick = Nav.next(form);
        assertNotNull(Nav.withText(pick.getWindow().getDecorView(), UiUtils.getString(R.string.text_1276)));
        // Tapping a row in pick mode finishes the picker with the Address (id "6") in the result's
        // "data" extra.
        Nav.click(row(pick, "新港中路"));
        assertTrue(pick.isFinishing());
        Address picked = (Address) shadowOf(pick).getResultIntent().getSerializableExtra("data");
        assertEquals("6", picked.id);
        // The form shows the picked address once it comes back to the front, so its lifecycle is
        // replayed with backTo.
        InvoiceJobTest.backTo(form);
        assertEquals("广东省广州市海珠区新港中路8号", Nav.text(form, R.id.address_dz));

        Nav.click(form.findViewById(R.id.ti_jiao));
        Nav.until(form::isFinishing);
        // The form's result reaches see by hand; commit then writes order_invoices with stateid
        // built as name, phone and address joined by commas.
        shadowOf(see).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Nav.settle();
        Nav.click(see.findViewById(R.id.text_commitFapiao));
        Nav.until(() -> InvoiceJobTest.record("order_invoices", "order_id", 5) != null);
        assertEquals("李建国,13900000022,广东省广州市海珠区新港中路8号",
                InvoiceJobTest.record("order_invoices", "order_id", 5).get("stateid"));
    }

    /** The editor refuses an empty field; the pasted-address dialog fills it; saving edits the same address. */
    @Test
    public void editorChecksFieldsAndEditsInPlace() {
        Activity list = openMineEntry(Nav.start(Role.CUSTOMER), R.string.receiving_info);
        Nav.click(row(list, "体育西路").findViewById(R.id.edit));
        Activity editor = Nav.next(list);
        assertEquals("王小明", Nav.text(editor, R.id.name));
        ((EditText) editor.findViewById(R.id.name)).setText("");
        Nav.click(editor.findViewById(R.id.save));
        assertEquals(UiUtils.getString(R.string.text_1245), ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());

        // The dialog is built with province, city and district, an empty fourth value, then name,
        // phone and street; confirming writes them into the editor, and pac shows the three
        // regions joined.
        AddressDialog paste = new AddressDialog(editor, "广东省", "深圳市", "福田区", "", "李四", "13700001111", "深南大道6号");
        paste.show();
        Nav.click(paste.findViewById(R.id.dialog_sure));
        assertEquals("广东省深圳市福田区", Nav.text(editor, R.id.pac));
        finishEditor(list, editor);

        List<Map<String, Object>> all = StubServerRule.rows("addresses", "uid", 1);
        // The count stays at two, so saving changed the existing first row in place instead of
        // adding one; its is_set stays "1" and the list still marks it default.
        assertEquals(2, all.size());
        Map<String, Object> edited = all.get(0);
        assertEquals("李四", edited.get("name"));
        assertEquals("深南大道6号", edited.get("address"));
        assertEquals("1", edited.get("is_set"));
        assertEquals(UiUtils.getString(R.string.screens_address_default),
                ((TextView) row(list, "深南大道").findViewById(R.id.tv_default)).getText().toString());
    }
}
