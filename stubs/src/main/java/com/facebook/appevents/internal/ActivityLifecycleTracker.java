// Stand-in for the Facebook Android SDK (com.facebook.appevents.internal): tracks activity sessions.
// d(enabled) is the shrunk feature-check callback; it records whether codeless tracking is on.
package com.facebook.appevents.internal;

public final class ActivityLifecycleTracker {
    private static volatile boolean codelessEnabled;

    private ActivityLifecycleTracker() {
    }

    public static void d(boolean enabled) {
        codelessEnabled = enabled;
    }

    public static boolean isCodelessEnabled() {
        return codelessEnabled;
    }
}
