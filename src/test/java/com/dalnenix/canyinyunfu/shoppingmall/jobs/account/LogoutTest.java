package com.dalnenix.canyinyunfu.shoppingmall.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dalnenix.canyinyunfu.shoppingmall.R;
import com.dalnenix.canyinyunfu.shoppingmall.support.Nav;
import com.dalnenix.canyinyunfu.shoppingmall.support.StubServerRule.Role;
import com.dalnenix.canyinyunfu.shoppingmall.ui.main.MainActivity;
import com.dalnenix.canyinyunfu.shoppingmall.utils.UserUtils;

import org.junit.Test;
import org.robolectric.Shadows;

/** J6: logging out in Settings clears the session and opens the home tab. */
public class LogoutTest extends AccountTestBase {

    @Test
    public void logoutClearsTheSessionAndOpensHome() {
        Activity settings = openSettings(Role.CUSTOMER);
        Nav.click(settings.findViewById(R.id.tv_login_out));

        assertFalse(UserUtils.isLogin());
        assertEquals(settings.getString(R.string.text_1150), Nav.toast());
        assertTrue(settings.isFinishing());
        Intent home = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("id", -1));
    }
}
