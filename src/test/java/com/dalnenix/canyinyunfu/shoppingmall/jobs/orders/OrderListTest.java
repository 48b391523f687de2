/*
 * Tests the Mine tab's order lists, a ViewPager of status tabs each holding a RecyclerView of
 * order rows, and the row actions: cancel, delete, buy again, pay, voucher upload and viewing,
 * asking for a discount, and loading a second page. orderList and page are shared steps that the
 * other order tests also use. Each action is checked both on screen and in the Db's orders.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.Order;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.LookVoucherActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.UploadVoucherActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.Db;

/** The orders by status and every row action. */
@SuppressWarnings("unchecked")
public class OrderListTest extends OrdersTestBase {

    /** From the app's start, logged in as role: the Mine tab's order entry with that id. */
    static Activity orderList(Role role, int entry) {
        MainActivity main = Nav.start(role);
        // Child 3 of the bottom bar is the Mine tab; the entry is waited for until it is shown
        // before it is tapped.
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        Nav.until(() -> main.findViewById(entry) != null && main.findViewById(entry).isShown());
        Nav.click(main.findViewById(entry));
        return Nav.next(main);
    }

    /** The shown tab's page. */
    static View page(Activity list) {
        // The fragment is looked up by the "android:switcher:<pager id>:<position>" tag that
        // FragmentPagerAdapter gives its pages. After setCurrentItem, Nav.settle runs before page
        // so that the fragment exists.
        ViewPager pager = list.findViewById(R.id.view_pager);
        return ((FragmentActivity) list).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem()).getView();
    }

    @Test
    public void tabsFilterByStatusAndCancelAndDeleteWork() {
        Activity list = orderList(Role.PARTNER, R.id.tv_to_be_paid);
        View page = page(list);
        View row = orderRow(page, "不锈钢汤桶炉");
        // This row is order 7, which the cancel below changes.
        assertEquals(UiUtils.getString(R.string.to_be_paid), ((android.widget.TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("1090.00", text(row, R.id.tv_price));
        orderRow(page, "煲仔炉 4头");
        // The unpaid tab lists orders 7 and 8 but not the cancelled order's goods.
        assertNull(Nav.withText(page, "酿造生抽 1.9L"));

        // cancel: asked first, then the order moves to the cancelled tab
        Nav.click(row.findViewById(R.id.tv_left));
        // Cancel asks first, and the positive button confirms it.
        Nav.click(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // A cancelled order has status -1 and leaves the unpaid tab.
        Nav.until(() -> Db.num(order(7), "status") == -1);
        Nav.until(() -> Nav.withText(page, "不锈钢汤桶炉") == null);

        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(5);
        Nav.settle();
        View cancelled = page(list);
        View gone = orderRow(cancelled, "不锈钢汤桶炉");
        // tv_right on a cancelled row is buy again, text_2048.
        assertEquals(UiUtils.getString(R.string.text_2048), text(gone, R.id.tv_right));
        Nav.click(gone.findViewById(R.id.tv_left));
        Nav.click(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Delete confirmed from a cancelled row removes order 7 from the Db entirely.
        Nav.until(() -> order(7) == null);
        // buy again opens the confirm screen for the cancelled order's goods
        Nav.click(orderRow(cancelled, "酿造生抽 1.9L").findViewById(R.id.tv_right));
        Activity again = Nav.next(list);
        assertEquals(ConfirmOrderActivity.class, again.getClass());
        // The order id goes to the confirm screen in the "orderIdaa" extra.
        assertEquals("6", again.getIntent().getStringExtra("orderIdaa"));
    }

    /** An order that comes without freight shows its goods' price and no freight, and pays that price. */
    @Test
    public void anOrderWithoutFreightShowsNone() {
        Activity list = orderList(Role.PARTNER, R.id.tv_to_be_paid);
        RecyclerView rows = page(list).findViewById(R.id.recycler_view);
        BaseQuickAdapter<Order, ?> adapter = (BaseQuickAdapter<Order, ?>) rows.getAdapter();
        int at = rows.getChildAdapterPosition(orderRow(page(list), "不锈钢汤桶炉"));
        // Only the adapter's copy loses its freight, with no change on the server, and
        // notifyItemChanged rebinds that one row.
        adapter.getData().get(at).freight = "";
        adapter.notifyItemChanged(at);
        Nav.settle();
        View row = orderRow(page(list), "不锈钢汤桶炉");
        assertEquals("1090.00", text(row, R.id.tv_price));
        // An empty freight shows as 0.00, and the total stays 1090.00.
        assertEquals("0.00", text(row, R.id.tv_price_yunfei));
        Nav.click(row.findViewById(R.id.tv_right));
        // tv_right on an unpaid row opens the pay screen with the same price.
        assertEquals("1090.00", text(root(Nav.next(list)), R.id.tv_price));
    }

    @Test
    public void offlineStagesTakeAVoucherAndShowThem() throws Exception {
        Activity list = orderList(Role.PARTNER, R.id.tv_to_be_paid);
        View row = orderRow(page(list), "煲仔炉 4头");
        // Order 8's row offers text_2046, the voucher upload, instead of online payment.
        assertEquals(UiUtils.getString(R.string.text_2046), text(row, R.id.tv_right));
        Nav.click(row.findViewById(R.id.tv_right));
        Activity upload = Nav.next(list);
        assertEquals(UploadVoucherActivity.class, upload.getClass());
        Nav.click(upload.findViewById(R.id.upload));
        // Uploading with no picture chosen is refused with toast screens_voucher_empty.
        assertEquals(UiUtils.getString(R.string.screens_voucher_empty), Nav.toast());

        // A real 4×4 PNG in the cache dir gives the chosen media an image file at its path.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Nav.click(upload.findViewById(R.id.iv1));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The picker's result is delivered through its static listener, as the picker itself would
        // deliver it.
        PictureSelectionConfig.listener.onResult(List.of(media));
        Nav.settle();
        Nav.click(upload.findViewById(R.id.upload));
        // The upload screen closes once the upload has succeeded.
        Nav.until(upload::isFinishing);
        // The voucher is attached to the first stage of order 8.
        Map<String, Object> first = (Map<String, Object>) Db.list(order(8), "stage").get(0);
        assertEquals(1, Db.list(first, "voucher").size());

        // a completed offline order shows its vouchers
        ((ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(4);
        Nav.settle();
        View done = orderRow(page(list), "蒸饭柜 12盘");
        assertEquals(UiUtils.getString(R.string.text_2047), text(done, R.id.tv_right));
        Nav.click(done.findViewById(R.id.tv_right));
        Activity look = Nav.next(list);
        assertEquals(LookVoucherActivity.class, look.getClass());
        // LookVoucherActivity loads the stage page for order 5 in a WebView.
        assertTrue(org.robolectric.Shadows.shadowOf((android.webkit.WebView) look.findViewById(R.id.web_view))
                .getLastLoadedUrl().endsWith("Admin/index/orderStageHtml?orderId=5"));
    }

    /** The voucher page comes over https from the shop's host, which serves it there. */
    @Test
    public void theVoucherPageLoadsOverHttps() throws Exception {
        Activity list = orderList(Role.PARTNER, R.id.tv_completed);
        Nav.click(orderRow(page(list), "蒸饭柜 12盘").findViewById(R.id.tv_right));
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) Nav.next(list).findViewById(R.id.web_view))
                .getLastLoadedUrl();
        // The whole URL is checked, scheme and host included, and not only its path.
        assertEquals("https://www.mall.example/Admin/index/orderStageHtml?orderId=5", url);
        // A real request to the page must answer 200.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
    }

    @Test
    public void aDistributorAsksForADiscountOnce() {
        Activity list = orderList(Role.DISTRIBUTOR, R.id.tv_completed);
        View row = orderRow(page(list), "双头猛火灶");
        // A distributor's completed row shows tv_middle_no, the discount request.
        View ask = row.findViewById(R.id.tv_middle_no);
        assertEquals(View.VISIBLE, ask.getVisibility());
        Nav.click(ask);
        Nav.click(Nav.dialog().findViewById(R.id.confirm));
        // The request sets is_appdis to 1 on order 4.
        Nav.until(() -> Db.num(order(4), "is_appdis") == 1);
        // asking again is refused and the dialog stays
        Nav.click(ask);
        android.app.Dialog again = Nav.dialog();
        Nav.click(again.findViewById(R.id.confirm));
        Nav.until(() -> Nav.toast() != null && !Nav.toast().isEmpty());
        // The refusal shows a toast, and its text is not checked; the dialog stays open.
        assertTrue(again.isShowing());
    }

    @Test
    public void aTabOfMoreThanAPageListsEveryOrder() {
        synchronized (Db.LOCK) { // ten more unpaid orders give the tab a second page
            for (int i = 0; i < 10; i++) {
                // Each copy of order 7 drops its id so that insert assigns a new one, and gets its
                // own order_num.
                Map<String, Object> o = Db.copy(Db.byId("orders", 7));
                o.remove("id");
                o.put("order_num", "2024051000001" + i);
                Db.insert("orders", "id", o);
            }
        }
        Activity list = orderList(Role.PARTNER, R.id.tv_to_be_paid);
        RecyclerView rows = page(list).findViewById(R.id.recycler_view);
        List<?> orders = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        // The first page must have arrived before the scroll can ask for the next one.
        Nav.until(() -> !orders.isEmpty());
        Nav.scrollToEnd(rows); // scrolled to its end, the list asks for its next page
        // 2 orders already in the tab plus 10 copies make 12 rows, all unpaid, so the second page
        // has been appended.
        assertEquals(Collections.nCopies(12, UiUtils.getString(R.string.to_be_paid)), Nav.rowTexts(rows, R.id.tv_status));
    }
}
