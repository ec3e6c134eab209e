// Stand-in for the Google Mobile Ads (AdMob) SDK: no network; loads succeed and shows run through
// shown, reward, dismissed on the main looper. A test makes the next load or show fail with
// MobileAds.failNextLoad(true) / MobileAds.failNextShow(true).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    private static boolean failLoad;
    private static boolean failShow;

    private MobileAds() {
    }

    /** Makes the next ad load (of any AdMob format) report a failure. */
    public static synchronized void failNextLoad(boolean fail) {
        failLoad = fail;
    }

    /** Makes the next full-screen show report a failure. */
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
