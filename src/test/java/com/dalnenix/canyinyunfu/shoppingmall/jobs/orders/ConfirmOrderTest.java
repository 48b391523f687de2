/*
 * Drives the confirm-order screen as the partner and checks both what it shows and what the Db's
 * orders hold after pay is tapped. fromCart, enterFreight and answer are shared steps. fromCart
 * opens the cart, taps pay and waits for the default address before any control is used. Each test
 * then sets freight, payment stages or a discount, taps pay, and reads the role's newest order
 * through lastOrder to check status, freight, stage prices and type. Direct Db edits take Db.LOCK,
 * the same lock the base class's readers hold.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.event.EvenGoods;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity2;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Confirming an order in its four modes: address, freight, stages, a discount after an SMS code, submit. */
@SuppressWarnings("unchecked")
public class ConfirmOrderTest extends OrdersTestBase {

    /** The partner's cart, paid for: the confirm screen once the default address has arrived. */
    static Activity fromCart() {
        // cartTab returns only once a cart line's title shows, so pay is tapped on a loaded cart.
        MainActivity main = cartTab(Role.PARTNER, "单头小炒灶");
        // own skips everything inside RecyclerViews, so this finds the cart's own pay button
        // rather than one in a row.
        Nav.click(own(root(main), R.id.pay));
        Activity confirm = Nav.next(main);
        // The distributor test shows pay is refused without an address, so the steps that follow
        // wait for the default address to appear.
        Nav.until(() -> Nav.withText(root(confirm), "广东省深圳市南山区科技园路2号") != null);
        return confirm;
    }

    /** Types this freight into the freight dialog and confirms it. */
    static void enterFreight(Activity confirm, String amount) {
        // The freight dialog reuses the id et_verification_code for its amount field, the same id
        // as the SMS code dialog.
        Nav.click(confirm.findViewById(R.id.setyunfei));
        Dialog freight = Nav.dialog();
        type(freight, R.id.et_verification_code, amount);
        Nav.click(freight.findViewById(R.id.que_ding));
    }

    /** Answers the percentage (or quantity) prompt. */
    static void answer(String value) {
        // This takes the most recently created AlertDialog, so answer must come right after the
        // tap that raises the prompt.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt's field is found by searching its decor view, not by an id.
        EditText et = Nav.editText(d.getWindow().getDecorView());
        et.setText(value);
        Nav.click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void cartOrderLeavesTheCartAndWaitsForPayment() {
        synchronized (Db.LOCK) {
            // Address 3 is the one the partner's orders carry, as the id check on the order
            // further down shows.
            Db.byId("addresses", 3).put("phone", "135-1234-5678"); // typed with dashes in the address editor
        }
        MainActivity main = cartTab(Role.PARTNER, "单头小炒灶");
        Nav.click(own(root(main), R.id.pay));
        Activity confirm = Nav.next(main);
        Nav.until(() -> Nav.withText(root(confirm), "广东省深圳市南山区科技园路2号") != null);
        View root = root(confirm);
        // A phone number stored with dashes must show as it is, without a second set of dashes
        // added.
        assertEquals("135-1234-5678", text(root, R.id.phone)); // grouped once
        assertEquals("1070.00", text(root, R.id.real_price));
        enterFreight(confirm, "20");
        // Freight adds to the goods total: 1070.00 + 20 = 1090.00.
        assertEquals("1090.00", text(root, R.id.real_price));

        Nav.click(confirm.findViewById(R.id.pay));
        Activity pay = Nav.next(confirm);
        // A cart order goes on to ConfirmOrderActivity2, whose price includes the freight.
        assertEquals(ConfirmOrderActivity2.class, pay.getClass());
        assertEquals("1090.00", text(root(pay), R.id.tv_price));
        Map<String, Object> o = lastOrder(Role.PARTNER);
        // Status 1 is the state the Mine tab lists under "to be paid", as the end of this test
        // checks.
        assertEquals(1, Db.num(o, "status"));
        assertEquals(20.0, Db.dbl(o, "freight"), 0);
        assertEquals(2, Db.list(o, "goods").size());
        assertEquals("3", Db.str((Map<String, Object>) o.get("address"), "id"));
        // the off-shelf line stays in the cart
        assertEquals(1, cartLines(Role.PARTNER));

        // Mine: the order waits under "to be paid" with its total
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        // Child 3 of the bottom bar is the Mine tab; its entries are waited for because they may
        // not be shown yet.
        Nav.until(() -> main.findViewById(R.id.tv_to_be_paid) != null && main.findViewById(R.id.tv_to_be_paid).isShown());
        Nav.click(main.findViewById(R.id.tv_to_be_paid));
        Activity list = Nav.next(main);
        // orderRow climbs to the outer order row, so tv_status and tv_price are read from the
        // order and not from its goods strip.
        View row = orderRow(OrderListTest.page(list), "单头小炒灶");
        assertEquals(UiUtils.getString(R.string.to_be_paid), text(row, R.id.tv_status));
        assertEquals("1090.00", text(row, R.id.tv_price));
    }

    @Test
    public void stagesMustAddUpToAHundredPercent() {
        Activity confirm = fromCart();
        View root = root(confirm);
        // ll_xie_gai becomes visible once the screen has loaded for the partner; stage and
        // discount controls are used only after that.
        Nav.until(() -> confirm.findViewById(R.id.ll_xie_gai).getVisibility() == View.VISIBLE);
        // ll_zf_two switches to staged payment, which reveals the llc stage block.
        Nav.click(confirm.findViewById(R.id.ll_zf_two));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.llc).getVisibility());
        // three stages, only the first set: 30% is not 100%
        Nav.click(confirm.findViewById(R.id.text_view3));
        Nav.click(confirm.findViewById(R.id.ll_one));
        answer("150"); // more than 100% is not taken: the prompt is left empty
        // The 150 answer is refused with toast text_1804.
        assertEquals(UiUtils.getString(R.string.text_1804), Nav.toast());
        Nav.click(confirm.findViewById(R.id.ll_one));
        answer("30");
        Nav.click(confirm.findViewById(R.id.pay));
        // With stages summing to 30%, pay is refused with toast text_1961 and the screen stays.
        assertEquals(UiUtils.getString(R.string.text_1961), Nav.toast());
        // two stages: 30% fills the second with the rest
        Nav.click(confirm.findViewById(R.id.text_view2));
        Nav.click(confirm.findViewById(R.id.ll_one));
        answer("30");
        // With two stages the second takes 100 - 30 = 70, priced 1070.00 × 0.70 = 749.00.
        assertEquals("70", text(root, R.id.text_view_two));
        assertEquals("749.00", text(root, R.id.text_price_two));
        Nav.click(confirm.findViewById(R.id.pay));
        Nav.next(confirm);
        Map<String, Object> o = lastOrder(Role.PARTNER);
        // Type 2 marks a staged order in the Db.
        assertEquals(2, Db.num(o, "type"));
        List<Object> stages = Db.list(o, "stage");
        // The first stage is 1070.00 × 0.30 = 321.00; the second stage's percentage is stored
        // under the key "tage".
        assertEquals("321.00", Db.str((Map<String, Object>) stages.get(0), "price"));
        assertEquals("70", Db.str((Map<String, Object>) stages.get(1), "tage"));
    }

    @Test
    public void discountNeedsTheSmsCodeAndKeepsAboveTheFloor() {
        Activity confirm = fromCart();
        View root = root(confirm);
        Nav.until(() -> confirm.findViewById(R.id.ll_xie_gai).getVisibility() == View.VISIBLE);
        // xiu_gai opens the SMS code dialog that guards the discount.
        Nav.click(confirm.findViewById(R.id.xiu_gai));
        Dialog code = Nav.dialog();
        Nav.click(code.findViewById(R.id.tv_get_verification_code));
        type(code, R.id.et_verification_code, "wrong");
        Nav.click(code.findViewById(R.id.que_ding));
        // A wrong code keeps the code dialog open instead of moving on.
        assertTrue(code.isShowing());
        // smsCode gives the code issued to the partner's phone after tv_get_verification_code was
        // tapped.
        type(code, R.id.et_verification_code, StubServerRule.smsCode(Role.PARTNER.phone));
        Nav.click(code.findViewById(R.id.que_ding));
        // The code is accepted once a different dialog, the price dialog, is up.
        Nav.until(() -> Nav.dialog() != code);
        Dialog price = Nav.dialog();
        // the floor for a partner is the goods price: 1070.00 - 925.00 = 145.00 at most
        type(price, R.id.et_verification_code, "200");
        Nav.click(price.findViewById(R.id.que_ding));
        // 200 is above the 145.00 limit and is refused with toast text_1810.
        assertEquals(UiUtils.getString(R.string.text_1810), Nav.toast());
        type(price, R.id.et_verification_code, "100");
        Nav.click(price.findViewById(R.id.que_ding));
        assertEquals("100.00", text(root, R.id.text_you_hui));
        // 1070.00 - 100.00 = 970.00.
        assertEquals("970.00", text(root, R.id.real_price));
        Nav.click(confirm.findViewById(R.id.pay));
        Nav.next(confirm);
        Map<String, Object> o = lastOrder(Role.PARTNER);
        assertEquals(100.0, Db.dbl(o, "discount_price"), 0);
        // Without stages the order has a single stage whose price is the discounted total.
        assertEquals("970.00", Db.str((Map<String, Object>) Db.list(o, "stage").get(0), "price"));
    }

    @Test
    public void freightEnteredAfterADiscountCountsOnce() {
        Activity confirm = fromCart();
        View root = root(confirm);
        Nav.until(() -> confirm.findViewById(R.id.ll_xie_gai).getVisibility() == View.VISIBLE);
        // Freight is set before the discount, so the discount must not drop or double it.
        enterFreight(confirm, "20");
        Dialog price = pastCode(confirm.findViewById(R.id.xiu_gai));
        type(price, R.id.et_verification_code, "100");
        Nav.click(price.findViewById(R.id.que_ding));
        // 1070.00 - 100.00 + 20.00 = 990.00.
        assertEquals("990.00", text(root, R.id.real_price));
        // the freight changed to 30: 1070.00 - 100.00 + 30.00
        enterFreight(confirm, "30");
        // The new freight replaces the old one; counting both would give 1020.00.
        assertEquals("1000.00", text(root, R.id.real_price));
        Nav.click(confirm.findViewById(R.id.pay));
        Nav.next(confirm);
        Map<String, Object> o = lastOrder(Role.PARTNER);
        // The stored freight is the last one entered.
        assertEquals(30.0, Db.dbl(o, "freight"), 0);
        assertEquals("1000.00", Db.str((Map<String, Object>) Db.list(o, "stage").get(0), "price"));
    }

    @Test
    public void buyNowListAndBuyAgainPlaceTheirOrders() {
        // Each row of modes holds the launch mode, the goods title the screen must show, the price
        // passed in, and the expected det_type.
        MainActivity main = Nav.start(Role.PARTNER);
        // buy now, from a list, again from a cancelled order: each with the default address chosen before
        Object[][] modes = {{"buy", "商用电磁炉 5kW", "2700.00", 0L}, {"list", "厨师切片刀", "360.60", 1L},
                {"again", "酿造生抽 1.9L", "69.00", 0L}};
        for (Object[] m : modes) {
            // Posted sticky so that the confirm screen, which starts after this post, can still
            // receive it; it is posted again for every mode.
            EventBus.getDefault().postSticky(new EvenGoods(3));
            if ("buy".equals(m[0])) {
                // Buy now passes a JSON list of attribute id and quantity.
                ConfirmOrderActivity.nowPay(main, "[{\"attrId\":31,\"num\":\"2\"}]", (String) m[2]);
            } else if ("list".equals(m[0])) {
                ConfirmOrderActivity.listPay(main, "4", (String) m[2]);
            } else {
                // Buy again takes an order id; 6 is the cancelled order that OrderListTest's buy
                // again also opens.
                ConfirmOrderActivity.scenePay(main, "6", (String) m[2]);
            }
            Activity confirm = Nav.next(main);
            // row waits, scrolling if needed, until the goods line has loaded.
            row(root(confirm), (String) m[1]);
            Nav.until(() -> Nav.withText(root(confirm), "广东省深圳市南山区科技园路2号") != null);
            Nav.click(confirm.findViewById(R.id.pay));
            Nav.next(confirm);
            Map<String, Object> o = lastOrder(Role.PARTNER);
            // Each message starts with the mode, so a failure names which launch broke.
            assertEquals(m[0] + " price", m[2], Db.str((Map<String, Object>) Db.list(o, "stage").get(0), "price"));
            assertEquals(m[0] + " det_type", m[3], Db.lng(o, "det_type"));
            // Only the list mode gives the order a title; the other modes store an empty one.
            assertEquals(m[0] + " title", "list".equals(m[0]) ? "门店补货清单" : "", Db.str(o, "title"));
        }
    }

    @Test
    public void noAddressOrOffShelfGoodsPlaceNoOrder() {
        // The distributor has no default address, so pay is refused with toast text_1962.
        MainActivity main = Nav.start(Role.DISTRIBUTOR);
        ConfirmOrderActivity.nowPay(main, "[{\"attrId\":21,\"num\":\"1\"}]", "990.00");
        Activity confirm = Nav.next(main);
        row(root(confirm), "单头小炒灶");
        Nav.click(confirm.findViewById(R.id.pay));
        assertEquals(UiUtils.getString(R.string.text_1962), Nav.toast());

        // loginAs switches to the partner within the same run, and the next launch goes from the
        // same main activity.
        StubServerRule.loginAs(Role.PARTNER);
        EventBus.getDefault().postSticky(new EvenGoods(3));
        // Attribute 151 belongs to goods that are off the shelf.
        ConfirmOrderActivity.nowPay(main, "[{\"attrId\":151,\"num\":\"1\"}]", "29.00");
        Activity offShelf = Nav.next(main);
        Nav.until(() -> Nav.withText(root(offShelf), "广东省深圳市南山区科技园路2号") != null);
        Nav.click(offShelf.findViewById(R.id.pay));
        // toastShows waits for the toast instead of reading it at once.
        toastShows(UiUtils.getString(R.string.text_1960));
        // The partner's newest order is still id 8, so no order was added.
        assertEquals(8, Db.lng(lastOrder(Role.PARTNER), "id"));
    }
}
