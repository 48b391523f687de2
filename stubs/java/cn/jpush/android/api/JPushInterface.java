// Stand-in for the JPush push SDK: no push service is reached; the alias is only kept here.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private static String alias;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    /** Records the alias; nothing is sent, so no alias result comes back. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }
}
