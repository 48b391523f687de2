// Test support: drives the app from its start through its own screens.
package com.dalnenix.canyinyunfu.shoppingmall.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.QIDongActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Drives the app as a user does: {@link #start} goes from the launcher (consent given and guide
 * seen on an earlier run) to MainActivity; {@link #next} follows the screen the last click started;
 * {@link #until} waits for answers of the stand-in server (network calls are asynchronous).
 */
public final class Nav {

    private Nav() {
    }

    /** Starts the app from QIDongActivity, logged in as role (null: logged out); returns the main screen. */
    public static MainActivity start(StubServerRule.Role role) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("user", 0).edit().putBoolean("is", true).commit();
        app.getSharedPreferences("is_first_in_data", 0).edit().putBoolean("isFirstIn", false).commit();
        if (role != null) {
            StubServerRule.loginAs(role);
        }
        Activity splash = Robolectric.buildActivity(QIDongActivity.class).setup().get();
        return (MainActivity) next(splash);
    }

    /** The activity that from started last (waits for it), created, started and resumed. */
    public static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        until(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(intent[0]);
    }

    /** Creates, starts and resumes the activity of an intent, then lets its first calls finish. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (up to 10 s) until cond holds, running the main looper meanwhile. */
    public static void until(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            pause();
        }
    }

    /**
     * Lets posted work run (half a second of the main looper's clock at least) and waits until the
     * stand-in server has had no request for a while, so the app's answers have arrived.
     */
    public static void settle() {
        for (int i = 0; i < 1000 && (i < 10 || !StubServer.quiet(150)); i++) {
            pause();
        }
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    /** Clicks a view and lets what it starts run. */
    public static void click(View view) {
        view.performClick();
        settle();
    }

    /** The dialog shown last (waits for one to show). */
    public static Dialog dialog() {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The first visible view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
