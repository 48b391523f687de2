package com.dalnenix.canyinyunfu.shoppingmall.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ServiceFragmentNew;
import com.dalnenix.canyinyunfu.shoppingmall.mvp.v.QIDongActivity;
import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mall.MallFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mine.MineFragment;
import com.dalnenix.canyinyunfu.shoppingmall.ui.work.WorkFragment;
import com.dalnenix.canyinyunfu.shoppingmall.widget.bottombar.BottomItemLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * From the splash the app reaches MainActivity, whose bottom bar holds four tabs over
 * MallFragment, ServiceFragmentNew, WorkFragment and MineFragment; the "id" extra and setvp pick
 * the tab.
 */
public class MainActivityTest extends ServerTestBase {

    @Test
    public void splashReachesMainWithFourTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // consent given and guide seen on an earlier run
        app.getSharedPreferences("user", 0).edit().putBoolean("is", true).commit();
        app.getSharedPreferences("is_first_in_data", 0).edit().putBoolean("isFirstIn", false).commit();

        ActivityController<QIDongActivity> splash = Robolectric.buildActivity(QIDongActivity.class).setup();
        Intent next = null;
        // the first countdown tick runs on its own thread, the rest on the main looper
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertNotNull("splash started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        StubServerRule.loginAs(StubServerRule.Role.CUSTOMER);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup()) {
            MainActivity main = controller.get();
            ShadowLooper.idleMainLooper();
            ViewGroup bar = main.findViewById(R.id.bottom_bar);
            assertEquals(4, bar.getChildCount());
            for (int i = 0; i < 4; i++) {
                assertTrue(bar.getChildAt(i) instanceof BottomItemLayout);
            }
            assertShown(main, MallFragment.class);

            bar.getChildAt(1).performClick();
            ShadowLooper.idleMainLooper();
            assertShown(main, ServiceFragmentNew.class);
            bar.getChildAt(2).performClick();
            ShadowLooper.idleMainLooper();
            assertShown(main, WorkFragment.class);
            bar.getChildAt(3).performClick();
            ShadowLooper.idleMainLooper();
            assertShown(main, MineFragment.class);

            MainActivity.setvp(1);
            ShadowLooper.idleMainLooper();
            assertShown(main, ServiceFragmentNew.class);

            // after logging out: "id" 0 to the running main screen
            controller.newIntent(new Intent(main, MainActivity.class).putExtra("id", 0));
            ShadowLooper.idleMainLooper();
            assertShown(main, MallFragment.class);
        }
    }

    /** Exactly the tab page of that class is shown; the others are hidden or not added. */
    private static void assertShown(MainActivity main, Class<? extends Fragment> type) {
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // the tab pages only (Glide adds a headless fragment of its own)
            if (f.getId() == R.id.fl_container && f.isAdded() && !f.isHidden()) {
                shown++;
                assertEquals(type, f.getClass());
                assertTrue(f.getUserVisibleHint());
            }
        }
        assertEquals(1, shown);
        assertFalse(main.isFinishing());
    }
}
