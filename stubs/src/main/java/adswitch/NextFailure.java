// Shared by the ad SDK stand-ins (AppLovin, Google Mobile Ads, Unity Ads and its banner, Vungle,
// Appodeal, IronSource, Appnext, Audience Network): a test's switch that makes the next load or
// show fail once, and the main looper the stand-ins report their events on.
package adswitch;

import android.os.Handler;
import android.os.Looper;

public final class NextFailure {
    private boolean fail;

    /** Sets whether the next take() answers true. */
    public synchronized void set(boolean fail) {
        this.fail = fail;
    }

    /** Whether this load or show fails (clears the switch). */
    public synchronized boolean take() {
        boolean fail = this.fail;
        this.fail = false;
        return fail;
    }

    /** Runs the event on the main looper. */
    public static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
