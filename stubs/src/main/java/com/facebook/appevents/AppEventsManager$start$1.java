// Stand-in for the Facebook Android SDK (com.facebook.appevents): the feature-check callbacks that
// AppEventsManager.start() registers, under their shrunk names; each records whether its feature is on.
package com.facebook.appevents;

public final class AppEventsManager$start$1 {
    private static volatile boolean firstFeatureEnabled;
    private static volatile boolean secondFeatureEnabled;

    private AppEventsManager$start$1() {
    }

    public static void b(boolean enabled) {
        firstFeatureEnabled = enabled;
    }

    public static void e(boolean enabled) {
        secondFeatureEnabled = enabled;
    }

    public static boolean isFirstFeatureEnabled() {
        return firstFeatureEnabled;
    }

    public static boolean isSecondFeatureEnabled() {
        return secondFeatureEnabled;
    }
}
