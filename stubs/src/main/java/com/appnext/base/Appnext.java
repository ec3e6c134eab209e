// Stand-in for the Appnext SDK: init does nothing (no network). A test makes the next ad load or
// show fail with Appnext.failNextLoad(true) / Appnext.failNextShow(true).
package com.appnext.base;

import adswitch.NextFailure;
import android.content.Context;

public final class Appnext {
    /** Used by the stand-in classes: take() tells whether this load / show fails (and clears the switch). */
    public static final NextFailure LOAD = new NextFailure(), SHOW = new NextFailure();

    private Appnext() {
    }

    public static void init(Context context) {
    }

    /** Makes the next loadAd report an error. */
    public static void failNextLoad(boolean fail) {
        LOAD.set(fail);
    }

    /** Makes the next showAd report an error. */
    public static void failNextShow(boolean fail) {
        SHOW.set(fail);
    }
}
