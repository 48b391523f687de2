// Test support for the stand-in of the shop's backend (stubs/server).
package com.dalnenix.canyinyunfu.shoppingmall.support;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of Robolectric tests that talk to the stand-in of the shop's backend: the server runs and
 * its state is back to the seed at the start of every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    @Rule
    public final StubServerRule server = new StubServerRule();
}
