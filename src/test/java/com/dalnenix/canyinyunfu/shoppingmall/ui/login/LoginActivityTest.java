package com.dalnenix.canyinyunfu.shoppingmall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * J4: a logged-out user who opens a tab that needs an account is sent to LoginActivity, logs in
 * with a password or an SMS code, and comes back logged in; the one-tap login prompts are told to
 * close.
 */
public class LoginActivityTest extends ServerTestBase {

    private static final String PHONE = StubServerRule.Role.CUSTOMER.phone;

    private int closeDialogBroadcasts;

    @Test
    public void loggedOutUserIsSentToLoginAndComesBackLoggedIn() throws Exception {
        assertFalse(UserUtils.isLogin());
        Intent login;
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup()) {
            ShadowLooper.idleMainLooper();
            ViewGroup bar = main.get().findViewById(R.id.bottom_bar);
            bar.getChildAt(3).performClick(); // "Mine"
            ShadowLooper.idleMainLooper();
            login = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull("Mine started nothing", login);
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        }
        listenForCloseDialog();

        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, login).setup()) {
            LoginActivity activity = controller.get();
            View password = visibleChild(activity);
            ((EditText) password.findViewById(R.id.et_phone)).setText(PHONE);
            ((EditText) password.findViewById(R.id.et_password)).setText(StubServerRule.PASSWORD);
            activity.findViewById(R.id.btn_login).performClick();
            waitFor(activity::isFinishing);

            assertTrue(UserUtils.isLogin());
            assertEquals(PHONE, UserUtils.getUser().phone);
            assertEquals(1, closeDialogBroadcasts);
        }
    }

    @Test
    public void smsCodeLogin() throws Exception {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            LoginActivity activity = controller.get();
            activity.findViewById(R.id.tv_code_login).performClick();
            View code = visibleChild(activity);
            ((EditText) code.findViewById(R.id.et_phone)).setText(PHONE);
            code.findViewById(R.id.tv_get_verification_code).performClick();
            waitFor(() -> StubServerRule.smsCode(PHONE) != null);

            ((EditText) code.findViewById(R.id.et_verification_code)).setText("000000x");
            activity.findViewById(R.id.btn_login).performClick();
            ShadowLooper.idleMainLooper();
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            assertFalse("a wrong code logs in", UserUtils.isLogin());

            ((EditText) code.findViewById(R.id.et_verification_code)).setText(StubServerRule.smsCode(PHONE));
            activity.findViewById(R.id.btn_login).performClick();
            waitFor(activity::isFinishing);
            assertTrue(UserUtils.isLogin());
            assertEquals(PHONE, UserUtils.getUser().phone);
        }
    }

    @Test
    public void registerLinkOpensRegister() {
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup()) {
            controller.get().findViewById(R.id.tv_register).performClick();
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** The shown login fragment's root (password or code). */
    private static View visibleChild(LoginActivity activity) {
        ViewGroup container = activity.findViewById(R.id.fl_login);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i);
            }
        }
        throw new AssertionError("no login form shown");
    }

    private void listenForCloseDialog() {
        Context app = RuntimeEnvironment.getApplication();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                closeDialogBroadcasts++;
            }
        }, new IntentFilter("com.closeDialog.message"));
    }

    /** Runs the main looper while the network answers, until the condition holds (10 s at most). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
