// Stand-in for the AppLovin SDK: holds the switches of the MAX stand-ins (no network). Loads
// succeed and shows run through displayed, reward, hidden on the main looper. A test makes the
// next load or show fail with AppLovinSdk.failNextLoad(true) / AppLovinSdk.failNextShow(true).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    private static boolean failLoad;
    private static boolean failShow;

    private AppLovinSdk() {
    }

    /** Makes the next MAX ad load report a failure. */
    public static synchronized void failNextLoad(boolean fail) {
        failLoad = fail;
    }

    /** Makes the next MAX ad show report a failure. */
    public static synchronized void failNextShow(boolean fail) {
        failShow = fail;
    }

    /** Used by the stand-in classes: whether this load fails (clears the switch). */
    public static synchronized boolean takeLoadFailure() {
        boolean fail = failLoad;
        failLoad = false;
        return fail;
    }

    /** Used by the stand-in classes: whether this show fails (clears the switch). */
    public static synchronized boolean takeShowFailure() {
        boolean fail = failShow;
        failShow = false;
        return fail;
    }

    /** Used by the stand-in classes: runs the event on the main looper. */
    public static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
