package com.dalnenix.canyinyunfu.shoppingmall.jobs.team;

import com.dalnenix.canyinyunfu.shoppingmall.support.ServerTestBase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The team area's tests: the app in Chinese (its default language), on a tall screen so lists show
 * their rows. The default EventBus lives as long as the JVM, so screens of an earlier test stay
 * subscribed to it (and sticky events stay posted): each test starts and ends with a new one.
 */
@Config(qualifiers = "zh-rCN-w360dp-h1600dp")
public abstract class TeamTestBase extends ServerTestBase {

    @Before
    @After
    public void newEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
