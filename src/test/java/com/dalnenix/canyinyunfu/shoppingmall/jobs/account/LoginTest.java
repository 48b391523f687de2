/*
 * Tests cover logging in from a logged-out start, made with Nav.start(null). The password and code
 * forms share the fl_login container with one visible at a time, so shownForm returns the visible
 * child and fields are filled on that form, while btn_login is found on the activity. Success is
 * judged by the UserUtils session matching the stub server's user row; failures by the session
 * staying logged out. One test collects RxJava errors to prove the logged-out taps throw nothing,
 * and another counts "com.closeDialog.message" broadcasts sent on login.
 */
package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.view.LoginYijianDialog;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.login.LoginActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mine.MineFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.WorkFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.Db;

/** A logged-out user is sent to LoginActivity and logs in with a password or an SMS code. */
public class LoginTest extends AccountTestBase {

    /**
     * The customer's phone is known to the stub server and accepts StubServerRule.PASSWORD.
     */
    private static final String PHONE = Role.CUSTOMER.phone;

    @Test
    public void loggedOutUserLogsInFromTheMineTab() {
        MainActivity main = Nav.start(null);
        assertFalse(UserUtils.isLogin());
        // Child 3 of the bottom bar is the Mine tab.
        Nav.click(((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3));
        LoginActivity login = (LoginActivity) Nav.next(main);

        // Both forms hold fields with the same ids, so searching the whole activity could return
        // the hidden form's field.
        View form = shownForm(login);
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) form.findViewById(R.id.et_password)).setText(StubServerRule.PASSWORD);
        Nav.click(login.findViewById(R.id.btn_login));
        // The request is asynchronous, and the login screen finishes once it succeeds.
        Nav.until(login::isFinishing);

        assertTrue(UserUtils.isLogin());
        assertEquals(PHONE, UserUtils.getUser().phone);
        // The session must carry the token the server issued to that user, not just any token.
        assertEquals(Db.str(StubServerRule.user(Role.CUSTOMER), "token"), UserUtils.getUser().token);
    }

    /** A cold start logged out: Mine and the cart send the user to login; nothing throws, the cart is not loaded. */
    @Test
    public void loggedOutMineAndCartTapsGoToLogin() {
        List<Throwable> errors = new ArrayList<>(); // what throws in the app's answer callbacks
        // Errors that RxJava cannot deliver would otherwise go to its default handling; here they
        // are collected so the test can check that none occurred.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            MainActivity main = Nav.start(null);
            ViewGroup bar = main.findViewById(R.id.bottom_bar);
            Nav.click(bar.getChildAt(3));
            assertTrue(Nav.next(main) instanceof LoginActivity);
            // Child 2 is the cart; while logged out it also opens the login screen.
            Nav.click(bar.getChildAt(2));
            assertTrue(Nav.next(main) instanceof LoginActivity);
            assertFalse(Nav.fragment(main.getSupportFragmentManager(), MineFragment.class).isHidden()); // still on Mine
            // A WorkFragment that was never added shows the cart was not loaded.
            assertNull(Nav.fragment(main.getSupportFragmentManager(), WorkFragment.class));
            assertEquals(List.of(), errors);
        } finally {
            // Reset in finally, so the handler does not leak into later tests even when an
            // assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void wrongPasswordIsRefusedAndAnSmsCodeLogsIn() {
        LoginActivity login = (LoginActivity) Nav.open(new Intent(Nav.start(null), LoginActivity.class));
        View form = shownForm(login);
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) form.findViewById(R.id.et_password)).setText("654321");
        Nav.click(login.findViewById(R.id.btn_login));
        assertFalse(UserUtils.isLogin());
        assertFalse(login.isFinishing());

        // Switching to code login changes which form is visible, so shownForm is called again.
        Nav.click(login.findViewById(R.id.tv_code_login));
        View code = shownForm(login);
        ((EditText) code.findViewById(R.id.et_phone)).setText(PHONE);
        Nav.click(code.findViewById(R.id.tv_get_verification_code));
        // The stub server records the code it sends; the test waits until the request has reached
        // it.
        Nav.until(() -> StubServerRule.smsCode(PHONE) != null);
        ((EditText) code.findViewById(R.id.et_verification_code)).setText("x" + StubServerRule.smsCode(PHONE));
        Nav.click(login.findViewById(R.id.btn_login));
        assertFalse("a wrong code logs in", UserUtils.isLogin());

        ((EditText) code.findViewById(R.id.et_verification_code)).setText(StubServerRule.smsCode(PHONE));
        Nav.click(login.findViewById(R.id.btn_login));
        Nav.until(login::isFinishing);
        assertEquals(PHONE, UserUtils.getUser().phone);
    }

    /** The one-tap prompt opens the login screen; a login tells every screen to close its prompt. */
    @Test
    public void loginPromptOpensLoginAndIsToldToClose() {
        MainActivity main = Nav.start(null);
        // A one-element array, because the anonymous receiver may only capture an effectively
        // final variable.
        int[] closeBroadcasts = {0};
        main.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                closeBroadcasts[0]++;
            }
        }, new IntentFilter("com.closeDialog.message"));
        LoginYijianDialog prompt = new LoginYijianDialog(main);
        prompt.show();
        // The prompt's first content child is what opens the login screen.
        Nav.click(((ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0));
        Activity login = Nav.next(main);
        View form = shownForm((LoginActivity) login);
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) form.findViewById(R.id.et_password)).setText(StubServerRule.PASSWORD);
        Nav.click(login.findViewById(R.id.btn_login));
        Nav.until(login::isFinishing);
        // Exactly one close broadcast is expected for one login.
        assertEquals(1, closeBroadcasts[0]);
    }

    /** The login form shown (password or code). */
    private static View shownForm(LoginActivity activity) {
        ViewGroup container = activity.findViewById(R.id.fl_login);
        // Returns the first visible child; hidden or gone forms are skipped.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i);
            }
        }
        // An empty container, or one with no visible form, fails the test here.
        throw new AssertionError("no login form shown");
    }
}
