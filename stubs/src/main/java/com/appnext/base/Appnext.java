// Stand-in for the Appnext SDK: init does nothing (no network). A test makes the next ad load or
// show fail with Appnext.failNextLoad(true) / Appnext.failNextShow(true).
package com.appnext.base;

import android.content.Context;

public final class Appnext {
    private static boolean failLoad;
    private static boolean failShow;

    private Appnext() {
    }

    public static void init(Context context) {
    }

    /** Makes the next loadAd report an error. */
    public static synchronized void failNextLoad(boolean fail) {
        failLoad = fail;
    }

    /** Makes the next showAd report an error. */
    public static synchronized void failNextShow(boolean fail) {
        failShow = fail;
    }

    /** Used by the stand-in ads: whether this load fails (clears the switch). */
    public static synchronized boolean takeLoadFailure() {
        boolean fail = failLoad;
        failLoad = false;
        return fail;
    }

    /** Used by the stand-in ads: whether this show fails (clears the switch). */
    public static synchronized boolean takeShowFailure() {
        boolean fail = failShow;
        failShow = false;
        return fail;
    }
}
