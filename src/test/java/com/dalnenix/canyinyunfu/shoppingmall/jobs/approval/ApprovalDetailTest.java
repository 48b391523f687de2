/*
 * Drives the approval detail screen against the stub server. Each test opens a row of the
 * approver's waiting tab through openWaiting, acts with Nav's click and dialog helpers, and polls
 * with Nav.until for the asynchronous answer. It then reads the server's state from Db under
 * Db.LOCK through step and status. Tests that seed data change Db before the screen opens, so the
 * first load already sees the change. Request 1 is the purchase approval with steps 11 and 12;
 * request 2 is the payment approval, read through steps 21 and 22.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.approval;

import static com.dalnenix.canyinyunfu.shoppingmall.jobs.approval.ApprovalJobTest.count;
import static com.dalnenix.canyinyunfu.shoppingmall.jobs.approval.ApprovalJobTest.page;
import static com.dalnenix.canyinyunfu.shoppingmall.support.Nav.row;
import static com.dalnenix.canyinyunfu.shoppingmall.support.Nav.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.activity.BigMageActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.ShenpiInfoActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.ShenpiListActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.ShenpiQingdanActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.UploadPingzhengActivity;
import com.dalnenix.canyinyunfu.shoppingmall.shenpi.adapter.PingzhengImageAdapter3;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** An approval's detail and its decisions (pass, withdraw, reject, voucher); its purchase list and export. */
@SuppressWarnings("unchecked")
public class ApprovalDetailTest extends ServerTestBase {

    /** Lets answers still on their way arrive before the next test starts. */
    @After
    public void drain() {
        Nav.settle();
    }

    /** Opens a row of the "waiting for me" tab (0 = the purchase approval, 1 = the payment one). */
    static ShenpiInfoActivity openWaiting(int index) {
        ShenpiListActivity list = ApprovalJobTest.openApprovals();
        // The waiting tab is page 2 of the list and loads asynchronously, so the next line polls
        // until both of its rows are there before a row is clicked.
        Nav.click(list.findViewById(R.id.daichuli));
        Nav.until(() -> count(page(list, 2)) == 2);
        Nav.click(row(page(list, 2), index));
        // Nav.next gives the activity the list started; the cast throws ClassCastException if the
        // row opens some other screen.
        ShenpiInfoActivity info = (ShenpiInfoActivity) Nav.next(list);
        // layout_thire holds the flow rows and fills only when the detail answer arrives, so
        // waiting for a first child means callers assert on loaded data.
        Nav.until(() -> ((ViewGroup) info.findViewById(R.id.layout_thire)).getChildCount() > 0);
        return info;
    }

    /**
     * The steps list is walked while Db.LOCK is held, as every Db access in these tests does, and
     * the matching step map is returned through Db.copy. An id not in the list falls through to
     * the AssertionError; for example, step(1, 13) fails the test.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> step(int aoid, int stepId) {
        synchronized (Db.LOCK) {
            for (Object s : Db.list(Db.byId("approval_requests", aoid), "steps")) {
                if (Db.num((Map<String, Object>) s, "id") == stepId) {
                    return Db.copy((Map<String, Object>) s);
                }
            }
        }
        throw new AssertionError("no step " + stepId);
    }

    /**
     * Read under the lock like step; the tests expect 2 after a rejection and 1 after the last
     * step passes.
     */
    static int status(int aoid) {
        synchronized (Db.LOCK) {
            return Db.num(Db.byId("approval_requests", aoid), "status");
        }
    }

    /**
     * Only VISIBLE counts as shown, so both INVISIBLE and GONE read as hidden.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The flow row of a person (0 = initiator, then the steps in order). */
    static View flowRow(Activity info, int index) {
        // Index 0 is the initiator, so flowRow(info, 1) is the first approver's row; getChildAt
        // gives null for an index past the last child.
        return ((ViewGroup) info.findViewById(R.id.layout_thire)).getChildAt(index);
    }

    @Test
    public void passWithdrawAndReject() {
        // The purchase approval waits for a decision, so pass and reject show but the voucher
        // button does not, and the flow has three rows: the initiator and two steps.
        ShenpiInfoActivity info = openWaiting(0);
        assertTrue(shown(info, R.id.bottonLay) && shown(info, R.id.tv_tongyi) && shown(info, R.id.tv_bohui));
        assertTrue(!shown(info, R.id.tv_tjpingzheng));
        assertEquals(3, ((ViewGroup) info.findViewById(R.id.layout_thire)).getChildCount());
        assertEquals("李建国提交的采购审批", text(info.findViewById(R.id.layTitle), R.id.shenpi_infolay_title_top));

        // Passing goes through a confirm dialog; once the answer is in, the bottom bar hides, step
        // 11 is pass and step 12 becomes pending.
        Nav.click(info.findViewById(R.id.tv_tongyi));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> !shown(info, R.id.bottonLay));
        assertEquals("pass", step(1, 11).get("state"));
        assertEquals("pending", step(1, 12).get("state")); // the next approver's turn

        // withdraw while the next approver has not acted
        Nav.until(() -> flowRow(info, 1).findViewById(R.id.chexiao).getVisibility() == View.VISIBLE);
        // Withdrawing from the first approver's row works while step 12 has not acted; it puts
        // step 11 back to pending and step 12 back to wait, and the pass button returns.
        Nav.click(flowRow(info, 1).findViewById(R.id.chexiao));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> shown(info, R.id.tv_tongyi));
        assertEquals("pending", step(1, 11).get("state"));
        assertEquals("wait", step(1, 12).get("state"));

        // Rejecting needs a reason typed into the dialog; the request's status turns 2 and the
        // reason is stored as step 11's words.
        Nav.click(info.findViewById(R.id.tv_bohui));
        Dialog reason = Nav.dialog();
        ((EditText) reason.findViewById(R.id.et)).setText("超出预算");
        Nav.click(reason.findViewById(R.id.confirm));
        Nav.until(() -> status(1) == 2);
        assertEquals("超出预算", step(1, 11).get("words"));
        Nav.until(() -> !shown(info, R.id.bottonLay));
    }

    @Test
    public void uploadVoucherClosesPayment() throws Exception {
        // The payment approval's pending step asks for a voucher instead of a decision, so the
        // voucher button shows with the text_1888 label and the pass button stays hidden.
        ShenpiInfoActivity info = openWaiting(1);
        Nav.until(() -> shown(info, R.id.tv_tjpingzheng));
        assertEquals(UiUtils.getString(R.string.text_1888), text(info.getWindow().getDecorView(), R.id.tv_tjpingzheng));
        assertTrue(!shown(info, R.id.tv_tongyi));

        Nav.click(info.findViewById(R.id.tv_tjpingzheng));
        // The intent is peeked before Nav.next takes the started activity, because the upload
        // screen's result is handed back against this same intent at the end.
        Intent uploadIntent = shadowOf(info).peekNextStartedActivity();
        Activity upload = Nav.next(info);
        assertTrue(upload instanceof UploadPingzhengActivity);
        // The storage and camera permissions are granted before the add tile is tapped, so the
        // tile goes straight to its source chooser.
        shadowOf(upload.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView images = upload.findViewById(R.id.recycler_pingzhengOne);
        Nav.click(row(images, 0)); // the "add" tile
        ((AlertDialog) Nav.dialog()).getListView().performItemClick(null, 0, 0); // gallery
        // Settling lets the chooser's gallery item start the pick request, whose reply is built
        // below from a real file.
        Nav.settle();
        Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // An 8 by 8 PNG is written to the cache directory and returned as the picked Uri, so the
        // screen can read an actual image.
        File photo = new File(upload.getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The new picture is added next to the add tile, so the adapter's data goes from 1 item to
        // 2.
        Nav.until(() -> count(images) == 2); // the picture and the "add" tile

        ((EditText) upload.findViewById(R.id.beizhuEdit)).setText("已转账");
        // Submitting with a remark finishes the screen; step 22 then holds one image key that is
        // also in Db.files(), so the picture was uploaded and the step saved with its key.
        Nav.click(upload.findViewById(R.id.tv_tjpingzheng));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(upload::isFinishing);
        List<?> keys = (List<?>) step(2, 22).get("img");
        assertEquals(1, keys.size());
        assertTrue(Db.files().containsKey(String.valueOf(keys.get(0))));
        assertEquals("已转账", step(2, 22).get("words"));
        assertEquals(1, status(2)); // the last step: the request is passed

        // The test forwards the upload screen's result code and data to the detail screen itself,
        // and the detail screen then reloads and hides its bottom bar.
        shadowOf(info).receiveResult(uploadIntent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        Nav.until(() -> !shown(info, R.id.bottonLay));
    }

    @Test
    public void purchaseListByBrandAndExport() {
        ShenpiInfoActivity info = openWaiting(0);
        ViewGroup fields = info.findViewById(R.id.layout_one);
        View line = null;
        for (int i = 0; i < fields.getChildCount(); i++) { // the purchase list row offers view and export
            // If several fields show the view-and-export block, the loop keeps the last of them.
            if (fields.getChildAt(i).findViewById(R.id.seedaochu).getVisibility() == View.VISIBLE) {
                line = fields.getChildAt(i);
            }
        }

        // The goods screen builds one pager page per brand; the test waits until the adapter
        // reports two.
        Nav.click(line.findViewById(R.id.chakanLay));
        Activity goods = Nav.next(info);
        assertTrue(goods instanceof ShenpiQingdanActivity);
        ViewPager pager = goods.findViewById(R.id.view_pager);
        Nav.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2); // two brands
        // The climb from the goods name stops at the RecyclerView that holds it, the first brand's
        // list, which has two lines.
        View name = Nav.withText(goods.getWindow().getDecorView(), "双头猛火灶");
        while (!(name instanceof RecyclerView)) {
            name = (View) name.getParent();
        }
        RecyclerView first = (RecyclerView) name;
        assertEquals(2, count(first));

        // Export asks for a mailbox: the first address is answered with the text_1921 toast and
        // never stored, the second is stored in approval_mails with order id 3.
        Nav.click(line.findViewById(R.id.daochuLay));
        Dialog mail = Nav.dialog();
        ((EditText) mail.findViewById(R.id.et)).setText("buyer@example.com");
        Nav.click(mail.findViewById(R.id.confirm));
        assertEquals(UiUtils.getString(R.string.text_1921), ShadowToast.getTextOfLatestToast());
        ((EditText) mail.findViewById(R.id.et)).setText("buyer@qq.com");
        Nav.click(mail.findViewById(R.id.confirm));
        Nav.until(() -> Db.find("approval_mails", "mailbox", "buyer@qq.com") != null);
        assertEquals("3", Db.str(Db.find("approval_mails", "mailbox", "buyer@qq.com"), "orderId"));
        assertEquals(null, Db.find("approval_mails", "mailbox", "buyer@example.com"));
    }

    /** A step with four voucher pictures shows all four, and the fourth opens like the others. */
    @Test
    public void fourthOfFourVoucherPicturesOpens() {
        synchronized (Db.LOCK) {
            for (Object s : Db.list(Db.byId("approval_requests", 2), "steps")) {
                // Step 21 of the payment request gets four picture keys in a mutable ArrayList
                // before the screen loads.
                if (Db.num((Map<String, Object>) s, "id") == 21) {
                    ((Map<String, Object>) s).put("img", new java.util.ArrayList<>(List.of("v1.png", "v2.png", "v3.png", "v4.png")));
                }
            }
        }
        ShenpiInfoActivity info = openWaiting(1);
        // The first approver's flow row carries the picture list; all four items are in the
        // adapter and the fourth has no see-all overlay.
        RecyclerView pictures = flowRow(info, 1).findViewById(R.id.recycler_pingzhengOne);
        assertEquals(4, pictures.getAdapter().getItemCount());
        View fourth = row(pictures, 3);
        assertEquals(View.GONE, fourth.findViewById(R.id.seeallLay).getVisibility());
        // Tapping the fourth picture starts BigMageActivity with position 3, the zero-based index
        // of the tapped picture.
        Nav.click(fourth);
        Intent viewer = shadowOf(info).getNextStartedActivity();
        assertEquals(BigMageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(3, viewer.getIntExtra("position", -1));
    }

    /** The picture adapter shows a row for each voucher picture handed in, and none for none. */
    @Test
    public void voucherPictureRowsFollowTheListHandedIn() {
        // A bare Activity hosts the RecyclerView, so the adapter runs without the approval screen
        // or the server.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView pictures = new RecyclerView(host);
        pictures.setLayoutManager(new LinearLayoutManager(host));
        host.setContentView(pictures);
        PingzhengImageAdapter3 adapter = new PingzhengImageAdapter3(host);
        pictures.setAdapter(adapter);
        // After each settle the layout has bound one row per item: two rows for two keys, then
        // none after setNewData(null).
        adapter.setNewData(new java.util.ArrayList<>(List.of("v1.png", "v2.png")));
        Nav.settle();
        assertEquals(2, pictures.getChildCount());
        adapter.setNewData(null);
        Nav.settle();
        assertEquals(0, pictures.getChildCount());
    }

    /** The purchase-list field's goods, opened from the waiting approval info, once they show. */
    private static Activity purchaseLines(ShenpiInfoActivity info) {
        // This finds the purchase-list field the same way purchaseListByBrandAndExport does, and
        // returns only once the goods name is on screen, so callers can look up rows at once.
        ViewGroup fields = info.findViewById(R.id.layout_one);
        View line = null;
        for (int i = 0; i < fields.getChildCount(); i++) {
            if (fields.getChildAt(i).findViewById(R.id.seedaochu).getVisibility() == View.VISIBLE) {
                line = fields.getChildAt(i);
            }
        }
        Nav.click(line.findViewById(R.id.chakanLay));
        Activity goods = Nav.next(info);
        Nav.until(() -> Nav.withText(goods.getWindow().getDecorView(), "双头猛火灶") != null);
        return goods;
    }

    /** A purchase line's total is the money amount of price × quantity. */
    @Test
    public void purchaseLineShowsItsTotal() {
        synchronized (Db.LOCK) {
            Db.find("approval_goods", "goods_id", 1).put("num", 3);
            // Quantity 3 and a price of 19.90 on every attribute of goods 1 are seeded before the
            // screen loads.
            for (Object a : Db.list(Db.byId("goods", 1), "attrs")) {
                ((Map<String, Object>) a).put("shop_price", "19.90");
            }
        }
        Activity goods = purchaseLines(openWaiting(0));
        View row = Nav.withText(goods.getWindow().getDecorView(), "双头猛火灶");
        // The climb stops at the direct child of the RecyclerView, the line's own row, so text()
        // searches that row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // 19.90 × 3 = 59.70, and it is shown as "￥ 59.7" without the trailing zero.
        assertEquals("￥ 59.7", text(row, R.id.shenpi_goods_price));
    }

    /** A brand's purchase lines over two pages show each line once. */
    @Test
    public void purchaseListOfTwoPagesShowsEachLineOnce() {
        synchronized (Db.LOCK) { // ten more lines of the first brand give it a second page
            // Ten extra lines of bill B1001 for goods 1 are added to the brand's two lines, 12 in
            // all, which is more than its first page holds.
            for (int i = 0; i < 10; i++) {
                Db.insert("approval_goods", Db.rec("order_billid", "B1001", "goods_id", 1, "attr_id", 11, "num", 1));
            }
        }
        Activity goods = purchaseLines(openWaiting(0));
        View name = Nav.withText(goods.getWindow().getDecorView(), "双头猛火灶");
        while (!(name instanceof RecyclerView)) {
            name = (View) name.getParent();
        }
        RecyclerView first = (RecyclerView) name;
        // The test expects exactly 12 rows, so a line fetched twice across the two pages would
        // fail it.
        Nav.scrollToEnd(first); // scrolled to its end, the list asks for its next page
        assertEquals(12, count(first));
    }

    /**
     * A reason is needed to reject; a decision the server already has is refused; the
     * com.jiguang.message push refreshes the screen when its "msg" JSON names this approval.
     */
    @Test
    public void rejectNeedsReasonStaleDecisionAndPushRefresh() {
        ShenpiInfoActivity info = openWaiting(0);
        Nav.click(info.findViewById(R.id.tv_bohui));
        Dialog reason = Nav.dialog();
        // Confirming with an empty reason shows two strings joined as one toast and keeps the
        // dialog open; nothing reaches the server, so step 11 stays pending.
        Nav.click(reason.findViewById(R.id.confirm));
        assertEquals(UiUtils.getString(R.string.text_1598) + UiUtils.getString(R.string.text_2385), ShadowToast.getTextOfLatestToast());
        assertTrue(reason.isShowing());
        reason.dismiss();
        assertEquals("pending", step(1, 11).get("state"));

        synchronized (Db.LOCK) { // decided meanwhile on another device
            // Every step of request 1 is rewritten, 11 to pass and all others to pending, while
            // the screen still shows the earlier state.
            for (Object s : Db.list(Db.byId("approval_requests", 1), "steps")) {
                ((Map<String, Object>) s).put("state", Db.num((Map<String, Object>) s, "id") == 11 ? "pass" : "pending");
            }
        }
        info.sendBroadcast(new Intent("com.jiguang.message").putExtra("msg", ".message")); // not this screen's form
        Nav.settle();
        // The push whose msg holds no aoid leaves the pass button up, so the next pass is sent
        // against old state and the server answers with its already-handled message.
        assertTrue(shown(info, R.id.tv_tongyi));
        Nav.click(info.findViewById(R.id.tv_tongyi));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> "This approval has already been handled".equals(ShadowToast.getTextOfLatestToast()));

        // A msg JSON whose aoid names this approval makes the screen reload and hide the bottom
        // bar, because its step is now decided.
        info.sendBroadcast(new Intent("com.jiguang.message").putExtra("msg", "{\"aoid\":\"1\"}"));
        Nav.until(() -> !shown(info, R.id.bottonLay));
    }

    /** A voucher step passes only with a picture: the screen stays open with its "add" tile. */
    @Test
    public void voucherWithoutPictureIsRefused() {
        ShenpiInfoActivity info = openWaiting(1);
        Nav.until(() -> shown(info, R.id.tv_tjpingzheng));
        Nav.click(info.findViewById(R.id.tv_tjpingzheng));
        Activity upload = Nav.next(info);
        // Submitting without a picture is refused with a toast; the screen stays open, its list
        // holds only the add tile, and step 22 remains pending.
        Nav.click(upload.findViewById(R.id.tv_tjpingzheng));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> "Please upload the voucher".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!upload.isFinishing());
        assertEquals(1, count(upload.findViewById(R.id.recycler_pingzhengOne)));
        assertEquals("pending", step(2, 22).get("state"));
    }
}
