/*
 * These tests cover the partner's contract templates, which are listed from Mine, opened to show
 * their text, and mailed to a mailbox entered in a dialog. mailTo fills in and confirms the dialog
 * shown last, and the server's business_mails rows show what was sent.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.HeTongmoban;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Contract templates (Api/work/contactsList, contactsDetails, mailersContrace). */
public class ContractTest extends BusinessTestBase {

    private static void mailTo(String address) {
        Dialog mail = Nav.dialog();
        ((TextView) mail.findViewById(R.id.et)).setText(address);
        Nav.click(mail.findViewById(R.id.confirm));
    }

    /** A partner opens a contract template and mails it to a QQ mailbox. */
    @Test
    public void opensAContractAndMailsIt() {
        Activity list = menu(mine(Role.PARTNER), R.string.hetongmuban);
        assertTrue(list instanceof HeTongmoban);
        waitFor(list, "设备采购合同");
        assertTrue(Nav.shows(list, "安装服务合同"));
        // The list holds contract templates only, so an agreement such as the privacy policy must
        // not appear.
        assertTrue("agreements are not contracts", !Nav.shows(list, "隐私政策"));

        clickRow(list, "安装服务合同");
        Activity details = Nav.next(list);
        Nav.until(() -> Nav.text(details, R.id.text_view).contains("厨房设备安装调试"));

        // daochu opens the mailbox dialog that mailTo then fills in.
        Nav.click(details.findViewById(R.id.daochu));
        mailTo("li@qq.com");
        // Only a successful send finishes the details screen.
        Nav.until(details::isFinishing);
        List<Map<String, Object>> sent = StubServerRule.rows("business_mails", "mailbox", "li@qq.com");
        assertEquals(1, sent.size());
        // The mail row records which template was sent, here the one listed as 安装服务合同.
        assertEquals("41", String.valueOf(sent.get(0).get("contract")));
    }

    /** Only QQ and 163 mailboxes are taken: another address keeps the dialog open and sends nothing. */
    @Test
    public void refusesOtherMailboxes() {
        Activity list = menu(mine(Role.PARTNER), R.string.hetongmuban);
        waitFor(list, "设备采购合同");
        // The lay_ll entry opens the mail dialog directly from the list, without opening a
        // template first.
        clickRow(list, str(R.string.lay_ll));
        mailTo("li@mail.example");
        assertEquals(str(R.string.text_1921), Nav.toast());
        assertTrue(Nav.dialog().isShowing());
        // The check uses uid 2 rather than the mailbox, so no mail at all was stored for the
        // partner.
        assertEquals(0, StubServerRule.rows("business_mails", "uid", 2).size());
    }
}
