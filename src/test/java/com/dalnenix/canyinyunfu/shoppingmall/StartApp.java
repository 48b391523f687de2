/*
 * Walks the startup flow under Robolectric, advancing the main looper by hand after each action so
 * posted work and timers run. Each next screen is built from the intent the previous activity
 * started, then set up. show prints the view tree and renders it into a PNG. The StubServerRule
 * field is a JUnit rule wrapped around the test.
 */
package com.dalnenix.canyinyunfu.shoppingmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.QIDongActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric (its host here) against the stand-in server: the launcher
 * QIDongActivity with the manifest's Application, privacy consent, the countdown, the first-run
 * guide, then MainActivity. Prints each screen's view tree and writes PNG screenshots to
 * target/screenshots/. No Test suffix, so plain `mvn test` skips it: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartApp {

    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void start() throws Exception {
        // setup runs create, start and resume and makes the window visible; idleMainLooper then
        // runs the tasks already due.
        Activity splash = Robolectric.buildActivity(QIDongActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        show(splash, "1_splash");

        // Takes the most recently shown dialog; if none was shown, the next line fails with a
        // NullPointerException.
        Dialog consent = ShadowDialog.getLatestDialog();
        System.out.println("[StartApp] consent dialog: " + consent);
        show(consent.getWindow().getDecorView(), "2_consent");
        consent.findViewById(R.id.tong_yi).performClick();

        // Polls until the splash starts its next activity, after the countdown.
        Intent next = waitForNext(splash);
        Activity guide = Robolectric.buildActivity(activityClass(next), next).setup().get();
        ShadowLooper.idleMainLooper();
        show(guide, "3_" + guide.getClass().getSimpleName());

        // the guide's last page opens the main screen
        androidx.viewpager.widget.ViewPager pager = guide.findViewById(R.id.vp);
        if (pager != null) {
            // Jumps without animation to the last guide page, whose fragment holds the view that
            // starts the main screen.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            ShadowLooper.idleMainLooper();
            for (androidx.fragment.app.Fragment page
                    : ((androidx.fragment.app.FragmentActivity) guide).getSupportFragmentManager().getFragments()) {
                if (page instanceof com.dalnenix.canyinyunfu.shoppingmall.mvp.fragment.YinDaoFragmentFore) {
                    page.getView().findViewById(R.id.llc).performClick();
                }
            }
            // Replaces next with the guide's started intent; when the guide has no pager, next
            // stays the splash's intent.
            next = shadowOf(guide).getNextStartedActivity();
        }
        ActivityController<? extends Activity> main = Robolectric.buildActivity(activityClass(next), next).setup();
        // Gives the main screen about two seconds: 20 rounds of a real 100 ms sleep, for work on
        // other threads, plus 100 ms of looper time each.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        show(main.get(), "4_" + main.get().getClass().getSimpleName());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Resolves the class from the intent's component name; a class that is not an Activity
        // throws ClassCastException.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static Intent waitForNext(Activity from) throws InterruptedException {
        // Up to 100 rounds of 50 ms real time and one second of looper time, so a timer of up to
        // 100 looper seconds can fire before this gives up.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("[StartApp] screen " + activity.getClass().getName());
        show(activity.getWindow().getDecorView(), name);
    }

    private static void show(View root, String name) throws Exception {
        dump(root, "  ");
        // A view that has not been laid out has zero size; a minimum of one pixel keeps
        // createBitmap from rejecting it.
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The app.build.dir system property picks the output folder, with target as the default.
        File out = new File(System.getProperty("app.build.dir", "target"), "screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("[StartApp] screenshot " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // Hidden and gone views are left out, along with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            // Resource entry names are looked up in the view's own resources.
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
                // an id made in code has no name
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("[StartApp]" + indent + v.getClass().getSimpleName() + id
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]" + text);
        // The indent starts at two spaces and grows by two per level, so at most 20 levels are
        // printed.
        if (v instanceof ViewGroup && indent.length() < 40) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
