// Stands in for VideoFrameReleaseHelper of the ExoPlayer copy bundled (R8-renamed) in the AppLovin
// SDK, which no registry serves: b_2.a_2 is its display helper's listener, and a(helper, display)
// takes the refresh rate of the new default display.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    /** Refresh rate of the default display in frames per second, or -1 while none is known. */
    public float displayRefreshRate = -1f;

    public static final class b_2 {
        private b_2() {
        }

        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }

    public static void a(m_2 helper, Display display) {
        helper.displayRefreshRate = display != null ? display.getRefreshRate() : -1f;
    }
}
