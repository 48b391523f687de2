/*
 * Tests invoice titles and order invoices against the stub server: the title list from Mine's menu
 * with company lookup, edit and delete; attaching a title to a completed order; mailing an issued
 * invoice; saving its picture; and the forms' field checks. record and backTo are shared helpers
 * (AddressJobTest uses them too): record reads a stored row while holding Db.LOCK, and backTo
 * replays an activity's return to the front so it reloads. Activity results are delivered by hand
 * with shadowOf(...).receiveResult, using start intents peeked before Nav.next takes them. The
 * tests run as CUSTOMER for saved titles and PARTNER for orders.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenBilling;
import com.dalnenix.canyinyunfu.shoppingmall.qunzu.BigMageActivityImage;
import com.dalnenix.canyinyunfu.shoppingmall.ui.BillingInfoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.AddBillingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.AddBillingActivity_dingdanFinish;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.SeeInvoiceActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.yewu.SeeInvoiceActivity2;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import stubserver.Db;

/** Invoice titles from Mine's menu, and the invoice of an order. */
public class InvoiceJobTest extends ServerTestBase {

    /** Lets answers still on their way arrive before the next test starts. */
    @After
    public void drain() {
        // Without settling, a reply from this test could land in the next one's screens or data.
        Nav.settle();
    }

    /**
     * Looks up the row under Db.LOCK and returns Db.copy of it, so callers read it after the lock
     * is released; returns null when no row matches.
     */
    static Map<String, Object> record(String table, String field, Object value) {
        synchronized (Db.LOCK) {
            Map<String, Object> r = Db.find(table, field, value);
            return r == null ? null : Db.copy(r);
        }
    }

    /** The screen below comes back to the front after the one above it finished. */
    static void backTo(Activity a) {
        // Runs pause, stop, restart, start and resume in that order on a, as when the screen above
        // it finishes; the settle lets any reload it starts get its answer.
        Instrumentation i = ShadowInstrumentation.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnStop(a);
        i.callActivityOnRestart(a);
        i.callActivityOnStart(a);
        i.callActivityOnResume(a);
        Nav.settle();
    }

    @Test
    public void addTitleFromLookupThenEditAndDelete() {
        Activity list = AddressJobTest.openMineEntry(Nav.start(Role.CUSTOMER), R.string.invoice_info);
        assertTrue(list instanceof BillingInfoActivity);
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // The customer has three title rows, but the one with is_del 1 is not listed, so the list
        // shows two.
        assertEquals(2, rv.getAdapter().getItemCount()); // the order copy (is_del 1) is not listed

        Nav.click(list.findViewById(R.id.add));
        Activity form = Nav.next(list);
        assertTrue(!form.findViewById(R.id.stateid).isShown()); // a saved title has no delivery choice
        assertEquals(View.INVISIBLE, form.findViewById(R.id.x1).getVisibility()); // a general invoice needs no address
        ((EditText) form.findViewById(R.id.title)).setText("吴记");
        // Typing a title starts a company lookup; yincangLay shows its matches once they arrive,
        // and picking one fills title and tax number and hides the list again.
        Nav.until(() -> form.findViewById(R.id.yincangLay).getVisibility() == View.VISIBLE);
        RecyclerView found = form.findViewById(R.id.recycler_view);
        assertEquals(2, found.getAdapter().getItemCount());
        Nav.click(Nav.row(found, 0));
        assertEquals("北京吴记厨具有限公司", Nav.text(form, R.id.title));
        assertEquals("91110105MA0WJ0001C", Nav.text(form, R.id.number));
        assertEquals(View.GONE, form.findViewById(R.id.yincangLay).getVisibility());
        Nav.click(form.findViewById(R.id.ti_jiao));
        Nav.until(form::isFinishing);
        // The saved row carries the bank account from the looked-up company although the form
        // never showed it; after backTo the list reloads to three.
        Map<String, Object> added = record("invoices", "title", "北京吴记厨具有限公司");
        assertEquals("0200000000000001", added.get("bankacc"));
        backTo(list);
        assertEquals(3, rv.getAdapter().getItemCount());

        // edit: a personal title keeps the title only
        Nav.click(Nav.row(rv, 2).findViewById(R.id.modify));
        Activity edit = Nav.next(list);
        Nav.until(() -> "北京吴记厨具有限公司".equals(Nav.text(edit, R.id.title)));
        assertEquals(Color.WHITE, ((TextView) edit.findViewById(R.id.fa_piao_one)).getCurrentTextColor()); // state 2 (e-mail) lights the e-invoice word
        // Switching to personal hides the tax and bank fields; saving stores unit 2 and an empty
        // number.
        Nav.click(edit.findViewById(R.id.tv_gr));
        assertTrue(!edit.findViewById(R.id.number).isShown() && !edit.findViewById(R.id.bankacc).isShown());
        ((EditText) edit.findViewById(R.id.title)).setText("吴先生");
        Nav.click(edit.findViewById(R.id.ti_jiao));
        Nav.until(edit::isFinishing);
        Map<String, Object> edited = record("invoices", "id", added.get("id"));
        assertEquals("吴先生", edited.get("title"));
        assertEquals(2L, ((Number) edited.get("unit")).longValue());
        assertEquals("", edited.get("number"));

        backTo(list);
        // Row 0 is invoice id 1; after confirming, its record is gone and the list shows two.
        Nav.click(Nav.row(rv, 0).findViewById(R.id.delete));
        ((AlertDialog) Nav.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Nav.settle();
        assertEquals(null, record("invoices", "id", 1));
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    /** The invoice button of a completed order, from Mine's "completed" orders. */
    static Activity orderInvoice(String goodsTitle) {
        MainActivity main = Nav.start(Role.PARTNER);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        Nav.until(() -> main.findViewById(R.id.tv_completed) != null && main.findViewById(R.id.tv_completed).isShown());
        Nav.click(main.findViewById(R.id.tv_completed));
        Activity orders = Nav.next(main);
        // A one-element array lets the polling lambda keep the view it found.
        View[] found = new View[1];
        Nav.until(() -> (found[0] = Nav.withText(orders.getWindow().getDecorView(), goodsTitle)) != null);
        View row = found[0];
        // Climbs from the title's view until its parent is a RecyclerView that holds a tv_left, so
        // a nested list without tv_left is climbed past and row is the whole order row.
        while (!(row.getParent() instanceof RecyclerView) || ((View) row.getParent()).findViewById(R.id.tv_left) == null) {
            row = (View) row.getParent();
        }
        View button = Nav.withText(row, UiUtils.getString(R.string.text_1652));
        Nav.click(button);
        return Nav.next(orders);
    }

    @Test
    public void attachSavedTitleToOrderThenMailIssuedInvoice() {
        Activity see = orderInvoice("蒸饭柜 12盘"); // order 5, completed, no invoice yet
        assertTrue(see instanceof SeeInvoiceActivity2);
        Nav.until(() -> see.findViewById(R.id.addFapiaoLay).getVisibility() == View.VISIBLE);

        // pickIntent is peeked before Nav.next takes it, so the form's result can go back to see.
        Nav.click(see.findViewById(R.id.text_selectFapiao));
        Intent pickIntent = shadowOf(see).peekNextStartedActivity();
        Activity pick = Nav.next(see);
        assertTrue(pick instanceof AddBillingActivity_dingdanFinish);
        // gang_duo opens the saved titles; tapping a row's sll picks it and finishes that list,
        // and backTo lets the form show the pick.
        Nav.click(pick.findViewById(R.id.gang_duo));
        Activity titles = Nav.next(pick);
        RecyclerView rv = titles.findViewById(R.id.recycler_view);
        Nav.click(Nav.row(rv, 0).findViewById(R.id.sll));
        assertTrue(titles.isFinishing());
        backTo(pick);
        assertEquals("深圳加盟餐饮有限公司", Nav.text(pick, R.id.title));
        ((EditText) pick.findViewById(R.id.stateid)).setText("order5@163.com"); // delivery: e-mail
        Nav.click(pick.findViewById(R.id.ti_jiao));
        Nav.until(pick::isFinishing);
        // The form's result reaches see by hand; committing then writes order 5's order_invoices
        // row.
        shadowOf(see).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        Nav.settle();

        Nav.click(see.findViewById(R.id.text_commitFapiao));
        Nav.until(() -> record("order_invoices", "order_id", 5) != null);
        Map<String, Object> oi = record("order_invoices", "order_id", 5);
        assertEquals("深圳加盟餐饮有限公司", oi.get("title"));
        assertEquals("order5@163.com", oi.get("stateid"));
        // The order's invoice refers to an invoices row with is_del 1, a copy of the title that
        // the title list does not show.
        assertEquals(1L, ((Number) record("invoices", "id", oi.get("invoice_id")).get("is_del")).longValue());
        Nav.until(() -> "深圳加盟餐饮有限公司".equals(Nav.text(see, R.id.name)));
        assertEquals(View.GONE, see.findViewById(R.id.addFapiaoLay).getVisibility());

        // an issued invoice (order 1) goes to an e-mail address
        Activity issued = Nav.open(new Intent(RuntimeEnvironment.getApplication(), SeeInvoiceActivity2.class).putExtra("id", "1"));
        Nav.click(issued.findViewById(R.id.text_updatepaidan));
        Dialog mail = Nav.dialog();
        ((EditText) mail.findViewById(R.id.et)).setText("li@qq.com");
        Nav.click(mail.findViewById(R.id.confirm));
        Nav.until(() -> StubServerRule.rows("invoice_mails", "mailbox", "li@qq.com").size() == 1);
        assertEquals("invoice/1.png", record("invoice_mails", "mailbox", "li@qq.com").get("link"));

        // The invoice's picture opens big and saves to the album
        Nav.click(issued.findViewById(R.id.imageClick));
        Activity big = Nav.next(issued);
        assertTrue(big instanceof BigMageActivityImage);
        Nav.click(big.findViewById(R.id.download));
        Nav.until(() -> UiUtils.getString(R.string.text_1175).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "DCIM").list().length);
    }

    /** The form checks the fields each kind of title needs before anything is sent. */
    @Test
    public void formChecksRequiredFieldsPerKind() {
        Activity list = AddressJobTest.openMineEntry(Nav.start(Role.CUSTOMER), R.string.invoice_info);
        Nav.click(list.findViewById(R.id.add));
        Activity form = Nav.next(list);
        ((EditText) form.findViewById(R.id.title)).setText("某某公司");
        // A company title without a tax number is refused with text_1229; after tv2 (special
        // invoice) every field is needed and text_1231 is shown.
        Nav.click(form.findViewById(R.id.ti_jiao)); // company title without its tax number
        assertEquals(UiUtils.getString(R.string.text_1229), ShadowToast.getTextOfLatestToast());
        Nav.click(form.findViewById(R.id.tv2));
        ((EditText) form.findViewById(R.id.number)).setText("91000000000000000X");
        Nav.click(form.findViewById(R.id.ti_jiao)); // special invoice: every field
        assertEquals(UiUtils.getString(R.string.text_1231), ShadowToast.getTextOfLatestToast());
        // Rows with is_del 0 plus rows with is_del 1 still total 4, so neither refused submit
        // reached the server.
        assertEquals(4, StubServerRule.rows("invoices", "is_del", 0).size() + StubServerRule.rows("invoices", "is_del", 1).size());
        assertTrue(!form.isFinishing());
    }

    /** An order's invoice form (AddBillingActivity.dingdan) shows the saved invoice and saves through invoiceSave. */
    @Test
    public void orderFormShowsAndSavesTheOrdersInvoice() {
        MainActivity main = Nav.start(Role.PARTNER);
        // The form is opened with a sticky EvenBilling already posted, carrying an empty string.
        EventBus.getDefault().postSticky(new EvenBilling(""));
        // dingdan opens the form for order 3; it loads the saved invoice, so the test waits for
        // its title and sees the phone in dashed form.
        AddBillingActivity.dingdan(main, "3", "");
        Activity form = Nav.next(main);
        Nav.until(() -> "李建国".equals(Nav.text(form, R.id.title)));
        assertEquals("138-0000-0002", Nav.text(form, R.id.phone_dz));
        ((EditText) form.findViewById(R.id.title)).setText("李建国个人");
        Nav.click(form.findViewById(R.id.ti_jiao));
        Nav.until(form::isFinishing);
        Map<String, Object> oi = record("order_invoices", "order_id", 3);
        assertEquals("李建国个人", oi.get("title"));
        // The saved stateid joins name, phone as shown, and address with commas.
        assertEquals("李建国,138-0000-0002,广东省深圳市南山区科技园路2号", oi.get("stateid"));
        AddBillingActivity.dingdan(main, "3", "");
        Activity reopened = Nav.next(main);
        Nav.until(() -> "李建国个人".equals(Nav.text(reopened, R.id.title)));
        // Reopening shows the saved title and the phone exactly as it was when saved.
        assertEquals("138-0000-0002", Nav.text(reopened, R.id.phone_dz)); // the phone as it was shown when saved

        // the order details' invoice view (SeeInvoiceActivity) shows what was saved
        SeeInvoiceActivity.dingdan(main, "3");
        Activity view = Nav.next(main);
        Nav.until(() -> "李建国个人".equals(Nav.text(view, R.id.name)));
        assertEquals("广东省深圳市南山区科技园路2号", Nav.text(view, R.id.address_dz));
    }

    /** A phone typed with dashes in the address editor shows grouped once when that address is picked for the order's invoice. */
    @Test
    public void pickedAddressWithDashedPhoneShowsItGroupedOnce() {
        MainActivity main = Nav.start(Role.PARTNER);
        AddBillingActivity.dingdan(main, "3", "");
        Activity form = Nav.next(main);
        Nav.until(() -> "李建国".equals(Nav.text(form, R.id.title)));
        // The phone typed with dashes must show unchanged, not grouped a second time.
        pickSecondAddressWithPhone(form, "177-2288-3399");
        assertEquals("177-2288-3399", Nav.text(form, R.id.phone_dz));
    }

    /** The same on a finished order's invoice form (SeeInvoiceActivity2's 选择发票), posted to a picked address. */
    @Test
    public void finishedOrderFormShowsADashedAddressPhoneGroupedOnce() {
        Nav.start(Role.PARTNER);
        Activity see = Nav.open(new Intent(RuntimeEnvironment.getApplication(), SeeInvoiceActivity2.class).putExtra("id", "5"));
        Nav.click(see.findViewById(R.id.text_selectFapiao));
        Activity form = Nav.next(see);
        // Paper by post loads the default address before the picker is opened, hence the wait for
        // name_dz.
        Nav.click(form.findViewById(R.id.fa_piao_two)); // paper, by post
        Nav.until(() -> "李建国".equals(Nav.text(form, R.id.name_dz)));
        pickSecondAddressWithPhone(form, "136-2468-1357");
        assertEquals("136-2468-1357", Nav.text(form, R.id.phone_dz));
    }

    /** From the form's address picker, edits the second address (新港中路, not the default) to this phone and picks it. */
    private static void pickSecondAddressWithPhone(Activity form, String phone) {
        // Row 1 is the second address; editing it in the picker and saving keeps the picker open,
        // then tapping the row picks it and finishes the picker.
        Nav.click(form.findViewById(R.id.select_address));
        Activity pick = Nav.next(form);
        RecyclerView rv = pick.findViewById(R.id.recycler_view);
        Nav.click(Nav.row(rv, 1).findViewById(R.id.edit));
        Activity editor = Nav.next(pick);
        ((EditText) editor.findViewById(R.id.phone)).setText(phone);
        Nav.click(editor.findViewById(R.id.save));
        Nav.until(editor::isFinishing);
        Nav.click(Nav.row(rv, 1));
        // backTo makes the form show the picked address and phone.
        backTo(form);
    }

    /** Submitting with no title picked is refused by the server; a mailbox the app does not take is never sent. */
    @Test
    public void refusedCommitAndUnacceptedMailbox() {
        Nav.start(Role.PARTNER);
        Activity see = Nav.open(new Intent(RuntimeEnvironment.getApplication(), SeeInvoiceActivity2.class).putExtra("id", "5"));
        // Committing with no title chosen is refused by the server with an English message,
        // because the device language is English.
        Nav.click(see.findViewById(R.id.text_commitFapiao));
        Nav.settle();
        assertEquals("Please choose the invoice details", ShadowToast.getTextOfLatestToast()); // the device language is English
        assertEquals(View.VISIBLE, see.findViewById(R.id.addFapiaoLay).getVisibility());
        // The order keeps its add-invoice layout, shows lay_no_invoice, and no order_invoices row
        // exists for order 5.
        assertTrue(Nav.shows(see, see.getString(R.string.lay_no_invoice)) && !see.findViewById(R.id.name).isShown());
        assertEquals(null, record("order_invoices", "order_id", 5));

        Activity issued = Nav.open(new Intent(RuntimeEnvironment.getApplication(), SeeInvoiceActivity2.class).putExtra("id", "1"));
        assertEquals(View.VISIBLE, issued.findViewById(R.id.fsyxLay).getVisibility());
        // The app refuses this mailbox itself with text_1921, keeps the dialog open and stores no
        // invoice_mails row.
        Nav.click(issued.findViewById(R.id.text_updatepaidan));
        Dialog mail = Nav.dialog();
        ((EditText) mail.findViewById(R.id.et)).setText("me@example.com");
        Nav.click(mail.findViewById(R.id.confirm));
        assertEquals(UiUtils.getString(R.string.text_1921), ShadowToast.getTextOfLatestToast());
        assertTrue(mail.isShowing());
        assertEquals(0, StubServerRule.rows("invoice_mails", "mailbox", "me@example.com").size());
    }

    /** An issued invoice whose waybill has no tracking events yet still opens, without a latest event. */
    @Test
    public void issuedInvoiceWithNoTrackingEventsYet() {
        // Appends a waybill with no tracking events to order 1's express list before the app
        // starts, holding Db.LOCK while server threads may read the database.
        synchronized (Db.LOCK) {
            Db.list(Db.byId("orders", 1), "express").add(Db.rec("com", "shunfeng", "waybillno", "SF1000000000001"));
        }
        Nav.start(Role.PARTNER);
        Activity issued = Nav.open(new Intent(RuntimeEnvironment.getApplication(), SeeInvoiceActivity2.class).putExtra("id", "1"));
        // Without events, itemTime is hidden while the logistics layout still shows.
        Nav.until(() -> issued.findViewById(R.id.itemTime).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, issued.findViewById(R.id.faPiaoWuliuLay).getVisibility());
    }
}
