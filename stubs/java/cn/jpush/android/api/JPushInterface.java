// Stand-in for the JPush push SDK: no push service is reached, and it records nothing.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Nothing is sent, so no alias result comes back. */
    public static void setAlias(Context context, int sequence, String newAlias) {
    }
}
