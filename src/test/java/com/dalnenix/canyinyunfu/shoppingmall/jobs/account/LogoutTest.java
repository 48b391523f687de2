package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.erqi.fragment.ServiceFragmentNew;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.ui.mine.MineFragment;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowInstrumentation;

/** Logging out in Settings clears the session and opens the home tab; the pages built for the user are not kept. */
public class LogoutTest extends AccountTestBase {

    @Test
    public void logoutClearsTheSessionAndOpensHome() {
        MainActivity main = Nav.start(Role.CUSTOMER);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        Nav.click(bar.getChildAt(1)); // the messages page lists the user's messages
        Nav.click(bar.getChildAt(2)); // the cart page is added
        Nav.click(bar.getChildAt(3));
        Activity settings = Nav.tap(main, R.id.iv_setting);
        Nav.click(settings.findViewById(R.id.tv_login_out));

        assertFalse(UserUtils.isLogin());
        assertEquals(settings.getString(R.string.text_1150), Nav.toast());
        assertTrue(settings.isFinishing());
        Intent home = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("id", -1));

        // home, then another screen opened over it and closed: it starts again
        Instrumentation i = ShadowInstrumentation.getInstrumentation();
        i.callActivityOnNewIntent(main, home);
        i.callActivityOnPause(main);
        i.callActivityOnStop(main);
        i.callActivityOnRestart(main);
        i.callActivityOnStart(main);
        i.callActivityOnResume(main);
        Nav.settle();
        assertFalse(main.isFinishing());

        // Mine, then Messages (each sends to the login screen, left): neither shows the last user
        Nav.click(bar.getChildAt(3));
        View mine = Nav.fragment(main.getSupportFragmentManager(), MineFragment.class).getView();
        Nav.click(bar.getChildAt(1));
        View messages = Nav.fragment(main.getSupportFragmentManager(), ServiceFragmentNew.class).getView();
        assertFalse("王小明".equals(Nav.text(mine, R.id.name)) || !Nav.texts(messages, R.id.title).isEmpty());
    }
}
