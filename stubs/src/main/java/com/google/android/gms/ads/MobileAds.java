// Stand-in for the Google Mobile Ads (AdMob) SDK: no network; loads succeed and shows run through
// shown, reward, dismissed on the main looper. A test makes the next load or show fail with
// MobileAds.failNextLoad(true) / MobileAds.failNextShow(true).
package com.google.android.gms.ads;

import adswitch.NextFailure;

public class MobileAds {
    /** Used by the stand-in classes: take() tells whether this load / show fails (and clears the switch). */
    public static final NextFailure LOAD = new NextFailure(), SHOW = new NextFailure();

    private MobileAds() {
    }

    /** Makes the next ad load (of any AdMob format) report a failure. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    /** Makes the next full-screen show report a failure. */
    public static void failNextShow(boolean fail) {
        SHOW.set(fail);
    }
}
