/*
 * Walks the partner's order payment screens under Robolectric, with ShadowEasyPay taking over
 * EasyPay.pay, and checks both the screens and the order rows in the stub server's Db. The online
 * test depends on the order of steps around ShadowEasyPay.paid: while it is false the first
 * attempt must leave order 7 unpaid, and only after the test sets it does pay report success. The
 * picker test starts each picker with startActivityForResult from the confirm screen itself. It
 * then calls answer to hand the picker's result back to that screen.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.bean.BuySuccess;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.billing.SelectBillingActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity3;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity4;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.PaySuccessActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.SelectLogisticsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.order.OrderDetailsActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Db;

/** Paying (online, and sending the order to a customer); paying offline and the pickers answering the confirm screen. */
@Config(shadows = ShadowEasyPay.class)
public class PaymentTest extends OrdersTestBase {

    /**
     * Order 7 must stay at status 1 through a refused attempt and a change of customer, and reach
     * status 2 only once ShadowEasyPay reports success.
     */
    @Test
    public void payNowIsUnpaidUntilThePaymentGoesThrough() {
        Activity list = OrderListTest.orderList(Role.PARTNER, R.id.tv_to_be_paid);
        View row = orderRow(OrderListTest.page(list), "不锈钢汤桶炉");
        Nav.click(row.findViewById(R.id.tv_right));
        Activity pay = Nav.next(list);
        assertEquals("1090.00", text(root(pay), R.id.tv_price));
        ImageView alipay = pay.findViewById(R.id.image_zf_two);
        assertEquals(R.drawable.weixuanzhong, Nav.imageRes(alipay)); // unselected at first

        // Pressing pay with no method chosen gives the text_1879 toast and goes no further.
        Nav.click(pay.findViewById(R.id.pay));
        assertEquals(UiUtils.getString(R.string.text_1879), Nav.toast());
        Nav.click(pay.findViewById(R.id.alibaba));
        Nav.click(pay.findViewById(R.id.pay));
        // With paid still false the call reaches the real EasyPay.pay, so no success screen is
        // started and the order's status in Db is still 1.
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        assertEquals(1, Db.num(order(7), "status"));

        // send it to a customer of the partner's
        Nav.until(() -> pay.findViewById(R.id.fa_song).getVisibility() == View.VISIBLE);
        // Picking the user row by phone and confirming must store cus_uid 1 on the order before
        // the payment is tried again.
        Nav.click(pay.findViewById(R.id.fa_song));
        Dialog users = Nav.dialog();
        Nav.click(row(users.getWindow().getDecorView(), "13800000001"));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> Db.num(order(7), "cus_uid") == 1);

        // From here each EasyPay.pay call answers success on the main looper; the Robolectric
        // resetter sets the flag back to false for the next test.
        ShadowEasyPay.paid = true;
        Nav.click(pay.findViewById(R.id.pay));
        Activity done = Nav.next(pay);
        assertEquals(PaySuccessActivity.class, done.getClass());
        // The success screen must show the order number read back from Db.
        assertEquals(Db.str(order(7), "order_num"), text(root(done), R.id.number1));
        Nav.until(() -> Db.num(order(7), "status") == 2);
        assertEquals(0, Db.num(order(7), "is_deliver"));
    }

    /**
     * Builds the BuySuccess by hand from order 7's id, number and a price of 1090, so the offline
     * screen opens without going through the cart.
     */
    @Test
    public void offlinePaymentNeedsAChoiceThenAwaitsAVoucher() {
        MainActivity main = Nav.start(Role.PARTNER);
        BuySuccess bought = new BuySuccess();
        bought.id = "7";
        bought.order_num = Db.str(order(7), "order_num");
        bought.price = 1090;
        ConfirmOrderActivity3.start(main, bought);
        Activity offline = Nav.next(main);
        // Confirming before a way is picked gives the text_1722 toast; once stv2 is picked, the
        // order is stored with type 2 and offline_way 1.
        Nav.click(offline.findViewById(R.id.confirm_button));
        assertEquals(UiUtils.getString(R.string.text_1722), Nav.toast());
        Nav.click(offline.findViewById(R.id.stv2));
        Nav.click(offline.findViewById(R.id.confirm_button));
        Activity submitted = Nav.next(offline);
        assertEquals(ConfirmOrderActivity4.class, submitted.getClass());
        assertEquals(2, Db.num(order(7), "type"));
        assertEquals(1, Db.num(order(7), "offline_way"));
        Nav.click(submitted.findViewById(R.id.look_order));
        assertEquals(OrderDetailsActivity.class, Nav.next(submitted).getClass());
    }

    @Test
    public void deliveryAndInvoicePickersAnswerTheConfirmScreen() {
        MainActivity main = Nav.start(Role.PARTNER);
        // Posted sticky, so the event stays available to a subscriber that registers after this
        // call.
        EventBus.getDefault().postSticky(new EvenGoods(3));
        ConfirmOrderActivity.nowPay(main, "[{\"attrId\":21,\"num\":\"1\"}]", "990.00");
        Activity confirm = Nav.next(main);

        // The picker is started from confirm itself, so the result goes back to confirm under
        // request code 1 when answer hands it over.
        confirm.startActivityForResult(new Intent(confirm, SelectLogisticsActivity.class), 1);
        Activity logistics = Nav.next(confirm);
        Nav.click(logistics.findViewById(R.id.ll3));
        answer(confirm, logistics, 1);
        assertEquals(UiUtils.getString(R.string.text_1428), text(root(confirm), R.id.logistics));

        // The billing picker is started with isSelect set; after a row is picked, confirm shows
        // the company name, two spaces and text_1222.
        confirm.startActivityForResult(new Intent(confirm, SelectBillingActivity.class).putExtra("isSelect", true), 3);
        Activity billing = Nav.next(confirm);
        Nav.click(row(root(billing), "深圳加盟餐饮有限公司"));
        answer(confirm, billing, 3);
        assertEquals("深圳加盟餐饮有限公司  " + UiUtils.getString(R.string.text_1222), text(root(confirm), R.id.billing));
    }

    /** Hands the picker's result back to the screen that asked for it. */
    private static void answer(Activity asker, Activity picker, int requestCode) {
        // The picker must already be finishing, so its result code and intent are the ones it set
        // before closing.
        assertEquals(true, picker.isFinishing());
        // receiveResult finds the pending request by matching this intent, so the intent is peeked
        // here rather than taken off the asker's queue.
        Intent asked = shadowOf(asker).peekNextStartedActivityForResult().intent;
        shadowOf(asker).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Removes the answered request, so the next answer call peeks the request that follows it.
        shadowOf(asker).getNextStartedActivityForResult();
        Nav.settle();
    }
}
