/*
 * Tests of the change-password screen reached through openSettings, judged by toasts and by the
 * password stored for the customer in the stub server. The first changes StubServerRule.PASSWORD
 * to a new value. The second shows a mismatch caught before any request and a wrong old password
 * refused by the server, with the stored password unchanged in the end.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;

import org.junit.Test;

import stubserver.Db;

/** Settings → change password. */
public class PasswordTest extends AccountTestBase {

    @Test
    public void userChangesThePassword() {
        Activity change = Nav.tap(openSettings(Role.CUSTOMER), R.id.modify_pwd);
        Nav.type(change, R.id.et_old_pwd, StubServerRule.PASSWORD);
        Nav.type(change, R.id.et_new_pwd, "abc12345");
        Nav.type(change, R.id.et_new_pwd2, "abc12345");
        Nav.click(change.findViewById(R.id.confirm_button));
        // The request is asynchronous, and the screen finishes after it succeeds.
        Nav.until(change::isFinishing);
        assertEquals(change.getString(R.string.text_1146), Nav.toast());
        // The stub server stores the password as plain text, so it is compared directly.
        assertEquals("abc12345", Db.str(StubServerRule.user(Role.CUSTOMER), "password"));
    }

    /** A mismatch is caught on the phone; a wrong old password is refused by the server. */
    @Test
    public void mismatchAndWrongOldPasswordChangeNothing() {
        Activity change = Nav.tap(openSettings(Role.CUSTOMER), R.id.modify_pwd);
        // The old password is wrong here, but the mismatch is checked first, so the toast below is
        // the mismatch one.
        Nav.type(change, R.id.et_old_pwd, "000000");
        Nav.type(change, R.id.et_new_pwd, "abc12345");
        Nav.type(change, R.id.et_new_pwd2, "abc1234");
        Nav.click(change.findViewById(R.id.confirm_button));
        assertEquals(change.getString(R.string.text_1145), Nav.toast());

        // Only the confirmation is corrected; the old password is still wrong, so this time the
        // request reaches the server.
        Nav.type(change, R.id.et_new_pwd2, "abc12345");
        Nav.click(change.findViewById(R.id.confirm_button));
        // The refusal text comes from the server and is shown as a toast.
        Nav.until(() -> "The old password is wrong".equals(Nav.toast()));
        assertFalse(change.isFinishing());
        assertEquals(StubServerRule.PASSWORD, Db.str(StubServerRule.user(Role.CUSTOMER), "password"));
    }
}
