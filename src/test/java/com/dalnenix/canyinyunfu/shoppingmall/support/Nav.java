// Test support: drives the app from its start through its own screens.
package com.dalnenix.canyinyunfu.shoppingmall.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.QIDongActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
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

    /** Taps the view with that id and returns the screen the tap opened. */
    public static Activity tap(Activity from, int id) {
        click(from.findViewById(id));
        return next(from);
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

    /** Whether some visible view of the activity shows exactly that text. */
    public static boolean shows(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    /** The row (the item view right under a RecyclerView) under root that shows text. */
    public static View row(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The item view at that position of a list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether some row of the list shows text, each row scrolled into view in turn (the last found stays in view). */
    public static boolean listShows(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (withText(row(list, i), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The text of the view with that id in each of a quick adapter's rows, each row scrolled into view in turn. */
    public static List<String> rowTexts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(); i++) {
            out.add(text(row(list, i), id));
        }
        return out;
    }

    /** Scrolls the list to its end (its load-more footer) until that asks for no further page. */
    public static void scrollToEnd(RecyclerView list) {
        int count;
        do {
            count = list.getAdapter().getItemCount();
            list.scrollToPosition(count - 1);
            settle();
        } while (list.getAdapter().getItemCount() > count);
    }

    /** Waits until a row under root shows text, and returns that row. */
    public static View waitRow(View root, String text) {
        until(() -> withText(root, text) != null);
        return row(root, text);
    }

    /** Types text into the field with that id. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The activity's own view of that id, outside its view pagers' pages (pages reuse some ids). */
    public static View own(Activity activity, int id) {
        View v = own(activity.getWindow().getDecorView(), id);
        if (v == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        return v;
    }

    private static View own(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup && !(v instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = own(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the view with that id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The drawable resource an image view shows (as the host records it). */
    public static int imageRes(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The text of the view with that id in the activity. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown texts of the views with that id under root, in order (list rows' titles...). */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** The first EditText under v (v itself included), or null. */
    public static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    /** The first added fragment of that class under fm (child managers too), or null. */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The last toast's text. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
