/*
 * Walks a partner through list 4, 门店补货清单, opened from their lists. It covers the total in
 * shop_price, the floor price behind an SMS code, a quantity change, a mail export, a copy sent to
 * a customer and the move to the order screen, checking the stub Db after each step. A second test
 * taps the spec button and its confirm before the specs load and expects the dialog to stay.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.cart.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/**
 * A partner opens a list: sees its floor price after an SMS code, changes a quantity, mails
 * it, sends it to a customer and goes to order it.
 */
@Config(qualifiers = "h5000dp")
public class ListDetailTest extends ServerTestBase {

    @Test
    public void pricesEditMailSendAndOrder() {
        Activity lists = Lists.myLists(Nav.start(Role.PARTNER));
        View mine = lists.getWindow().getDecorView();
        Nav.click(Nav.waitRow(mine, "门店补货清单").findViewById(R.id.text_name));
        Activity detail = Nav.next(lists);
        View page = detail.getWindow().getDecorView();
        // The opening total comes from two lines: 2 at 88.00 (goods 13, 厨师切片刀, as the later +1
        // shows) and 20 at 9.23, giving 176.00 + 184.60 = 360.60.
        TextView total = (TextView) Nav.own(detail, R.id.shop_price);
        // 2 x 88.00 + 20 x 9.23
        Nav.until(() -> "360.60".equals(total.getText().toString()) && Nav.withText(page, "厨师切片刀") != null);

        // the floor price shows only after an SMS code
        assertFalse(Nav.own(detail, R.id.laySeeDijia_jiage).isShown());
        Nav.click(Nav.own(detail, R.id.laySeeDijia_text));
        Dialog code = Nav.dialog();
        Nav.click(code.findViewById(R.id.tv_get_verification_code));
        // The code is read back from the stub server for the partner's phone, so the test types
        // the one just issued.
        Nav.until(() -> StubServerRule.smsCode(Role.PARTNER.phone) != null);
        ((EditText) code.findViewById(R.id.et_verification_code)).setText(StubServerRule.smsCode(Role.PARTNER.phone));
        Nav.click(code.findViewById(R.id.que_ding));
        TextView floor = (TextView) Nav.own(detail, R.id.dijiaTextview);
        // 2 x 68.00 + 20 x 7.50
        Nav.until(() -> floor.isShown() && "286.00".equals(floor.getText().toString()));

        // one more knife: the total follows
        Nav.click(Nav.row(page, "厨师切片刀").findViewById(R.id.add));
        // After one more knife: 3 x 88.00 + 20 x 9.23 = 264.00 + 184.60 = 448.60, and line (4, 13)
        // now has num 3.
        Nav.until(() -> "448.60".equals(total.getText().toString()));
        assertEquals(3L, Lists.line(4, 13).get("num"));

        // exported by e-mail
        Nav.click(Nav.own(detail, R.id.dao_chu));
        Dialog mail = Nav.dialog();
        ((EditText) mail.findViewById(R.id.et)).setText("boss@qq.com");
        Nav.click(mail.findViewById(R.id.confirm));
        // The export is read from lists_mails under Db.LOCK: one row for orderid 4 with the typed
        // mailbox and type 1.
        synchronized (Db.LOCK) {
            Map<String, Object> sent = Db.find("lists_mails", "orderid", "4");
            assertEquals("boss@qq.com", sent.get("mailbox"));
            assertEquals(1L, sent.get("type"));
        }

        // sent to the customer 王小明: he gets a copy
        Nav.click(Nav.own(detail, R.id.fa_song));
        Dialog customers = Nav.dialog();
        // The customer dialog's rows are found by the customer's phone. Confirming the second
        // dialog also closes the first.
        Nav.click(Nav.waitRow(customers.getWindow().getDecorView(), StubServerRule.Role.CUSTOMER.phone));
        Dialog sure = Nav.dialog();
        Nav.click(sure.findViewById(R.id.que_ding));
        assertFalse(customers.isShowing());
        synchronized (Db.LOCK) {
            // Customer uid 1 now has two lists_orders rows. The copy is the second one, with
            // is_see 1 and the knife at 3, so it carries the edit made above.
            List<Map<String, Object>> his = Db.where("lists_orders", "uid", 1);
            assertEquals(2, his.size());
            Map<String, Object> copy = his.get(1);
            assertEquals("门店补货清单", copy.get("title"));
            assertEquals(1L, copy.get("is_see"));
            assertEquals(3L, Db.lng(Lists.line(copy.get("orderid"), 13), "num"));
        }

        // to the order screen with the list and its total
        Nav.click(Nav.own(detail, R.id.pay));
        // ConfirmOrderActivity receives orderid 4 and the edited total 448.60 as string extras.
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("4", order.getStringExtra("orderid"));
        assertEquals("448.60", order.getStringExtra("price"));
    }

    @Test
    public void theSpecButtonTappedBeforeTheSpecsLoadDoesNothing() {
        Activity lists = Lists.myLists(Nav.start(Role.PARTNER));
        Nav.click(Nav.waitRow(lists.getWindow().getDecorView(), "门店补货清单").findViewById(R.id.text_name));
        View page = Nav.next(lists).getWindow().getDecorView();
        Nav.until(() -> Nav.withText(page, "厨师切片刀") != null);
        // Both taps use performClick with no Nav step between them, so the dialog's confirm comes
        // before its specs load. The dialog must still be showing after settle.
        Nav.row(page, "厨师切片刀").findViewById(R.id.flag_title_lay).performClick();
        Dialog specs = Nav.dialog();
        specs.findViewById(R.id.text_view_guan).performClick();
        Nav.settle();
        assertTrue(specs.isShowing());
    }
}
