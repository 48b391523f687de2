/*
 * These tests drive the bank-card screen, which is reached from Mine's commission entry as a
 * partner, against a stub server. They cover adding a card with a region and a bank found by
 * search, refusing a number of the wrong length or one that is already stored, refusing an edit
 * that repeats another card's number, refusing a delete of a card the server no longer has, and
 * deleting the only card. bankCards and fill are the shared steps. Each test then checks toasts,
 * dialogs and whether the screen finishes, and reads the server's business_bank_cards rows for uid
 * 2.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.AddKaActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.Db;

/** Bank cards (bankList, bankLists, addBank, delBank): listed, added with a bank picked by name, deleted. */
public class BankCardTest extends BusinessTestBase {

    private static Activity bankCards() {
        Activity commission = menu(mine(Role.PARTNER), R.string.my_yongjin);
        Activity cards = Nav.tap(commission, R.id.yhk);
        // Waiting for the stored card's bank name means the list has loaded before any test taps
        // on it or reads it.
        waitFor(cards, "中国工商银行");
        return cards;
    }

    private static void fill(Activity add, String holder, String number) {
        Nav.type(add, R.id.name, holder);
        Nav.type(add, R.id.ka_number, number);
        Nav.click(add.findViewById(R.id.tv_city));
        // pickRegion returns only once the picker dialog has closed, so fill leaves the add screen
        // in front.
        pickRegion("北京市", "北京市", "朝阳区");
    }

    /** A card is added with its bank found by name in SelectYinHangActivity. */
    @Test
    public void addsACardWithABankPickedByName() {
        Activity cards = bankCards();
        Activity add = Nav.tap(cards, R.id.llc);
        assertTrue(add instanceof AddKaActivity);
        assertEquals(str(R.string.text_1259), ((TextView) add.findViewById(R.id.tv_city)).getHint().toString());
        // The number is typed with spaces, and the stored row holds the 19 digits without them.
        fill(add, "李建国", "6217 0000 1111 2222 333");
        assertEquals("北京市 北京市 朝阳区", Nav.text(add, R.id.tv_city));

        Activity banks = Nav.tap(add, R.id.kaihuhang);
        Nav.type(banks, R.id.et_input, "建设");
        // Waiting until 中国工商银行 is gone means the filter has been applied, so the click hits the
        // search result rather than a row of the full list.
        Nav.until(() -> Nav.shows(banks, "中国建设银行") && !Nav.shows(banks, "中国工商银行"));
        clickRow(banks, "中国建设银行");
        assertTrue(banks.isFinishing());
        // Picking a bank finishes the picker, and settling lets its result reach the add screen
        // before tv_kaihuhang is read.
        Nav.settle();
        assertEquals("中国建设银行", Nav.text(add, R.id.tv_kaihuhang));

        Nav.click(add.findViewById(R.id.binding));
        Nav.until(add::isFinishing);
        List<Map<String, Object>> mine = StubServerRule.rows("business_bank_cards", "uid", 2);
        // There are two rows, the card already stored and the new one, which is the second row.
        assertEquals(2, mine.size());
        assertEquals("6217000011112222333", mine.get(1).get("card"));
        assertEquals("中国建设银行", mine.get(1).get("bank"));
    }

    /** The card number must have 16 or 19 digits (checked before sending); the server refuses a card added twice. */
    @Test
    public void refusesABadOrRepeatedCardNumber() {
        Activity add = Nav.tap(bankCards(), R.id.llc);
        // This number has 15 digits (4+4+4+3), so it fails the 16-or-19 check on the phone and no
        // request is sent.
        fill(add, "李建国", "6222 0202 0000 123");
        Nav.click(add.findViewById(R.id.binding));
        assertEquals(str(R.string.text_2065), Nav.toast());

        // This number has 19 digits, so it passes the length check, and the server then refuses it
        // with 该银行卡已添加.
        Nav.type(add, R.id.ka_number, "6222 0202 0000 1234 567");
        Activity banks = Nav.tap(add, R.id.kaihuhang);
        waitFor(banks, "中国工商银行");
        clickRow(banks, "中国工商银行");
        Nav.settle();
        Nav.click(add.findViewById(R.id.binding));
        Nav.until(() -> "该银行卡已添加".equals(Nav.toast()));
        assertTrue(!add.isFinishing());
        // The count is still 1, so neither attempt stored a card.
        assertEquals(1, StubServerRule.rows("business_bank_cards", "uid", 2).size());
    }

    /** A card changed to the number of another card is refused, and no loading dialog stays over the screen. */
    @Test
    public void aRefusedChangeLeavesTheCardScreenUsable() {
        // The second card is stored under the server's lock before the screen loads, and its
        // number is the one typed into the first card below.
        synchronized (Db.LOCK) {
            Db.insert("business_bank_cards", Db.rec("uid", 2, "company", "李建国", "card", "6217000011112222333",
                    "city", "北京市北京市朝阳区", "bank", "中国建设银行", "type", "1"));
        }
        Activity cards = bankCards();
        clickRow(cards, "中国工商银行");
        Activity card = Nav.next(cards);
        Nav.click(card.findViewById(R.id.edit));
        Nav.type(card, R.id.ka_number, "6217 0000 1111 2222 333");
        Nav.click(card.findViewById(R.id.llc));
        Nav.until(() -> "该银行卡已添加".equals(Nav.toast()));
        assertFalse(card.isFinishing());
        // The latest dialog, shown while the change was being sent, must be closed after the
        // refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A card already removed elsewhere: the refused delete closes its dialogs and leaves the screen usable. */
    @Test
    public void aRefusedDeleteLeavesTheCardScreenUsable() {
        Activity cards = bankCards();
        // The rows are removed after the list has shown, so the screen still offers delete for a
        // card the server no longer has.
        Db.delete("business_bank_cards", "uid", 2);
        Nav.click(cards.findViewById(R.id.delete));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        Nav.until(() -> "银行卡不存在".equals(Nav.toast()));
        // Every dialog shown during the test, not only the last one, must be closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing());
        }
    }

    /** Deleting the only card leaves the empty state, and the withdrawal screen then asks for a card. */
    @Test
    public void deletesACard() {
        Activity cards = bankCards();
        Nav.click(cards.findViewById(R.id.delete));
        Nav.click(Nav.dialog().findViewById(R.id.que_ding));
        // llc2 becomes visible in the empty state once the list has reloaded with no cards.
        Nav.until(() -> cards.findViewById(R.id.llc2).getVisibility() == View.VISIBLE);
        assertTrue(Nav.shows(cards, str(R.string.text_1267)) && cards.findViewById(R.id.go_list).isShown());
        assertEquals(0, StubServerRule.rows("business_bank_cards", "uid", 2).size());
    }
}
