// Stand-in for the AppLovin SDK: holds the switches of the MAX stand-ins (no network). Loads
// succeed and shows run through displayed, reward, hidden on the main looper. A test makes the
// next load or show fail with AppLovinSdk.failNextLoad(true) / AppLovinSdk.failNextShow(true).
package com.applovin.sdk;

import adswitch.NextFailure;

public final class AppLovinSdk {
    /** Used by the stand-in classes: take() tells whether this load / show fails (and clears the switch). */
    public static final NextFailure LOAD = new NextFailure(), SHOW = new NextFailure();

    private AppLovinSdk() {
    }

    /** Makes the next MAX ad load report a failure. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    /** Makes the next MAX ad show report a failure. */
    public static void failNextShow(boolean fail) {
        SHOW.set(fail);
    }
}
