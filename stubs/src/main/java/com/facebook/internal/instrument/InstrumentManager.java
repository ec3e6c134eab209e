// Stand-in for the Facebook Android SDK (com.facebook.internal.instrument): crash and error reporting.
// a(enabled) is the shrunk feature-check callback; it records whether reporting is on (nothing is sent).
package com.facebook.internal.instrument;

public final class InstrumentManager {
    private static volatile boolean enabled;

    private InstrumentManager() {
    }

    public static void a(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
