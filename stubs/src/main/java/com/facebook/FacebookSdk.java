// Stand-in for the Facebook Android SDK (com.facebook): SDK state. There is no Facebook service here;
// b(enabled) is the shrunk feature-check callback that records whether the checked feature is on.
package com.facebook;

public final class FacebookSdk {
    private static volatile boolean featureEnabled;

    private FacebookSdk() {
    }

    public static void b(boolean enabled) {
        featureEnabled = enabled;
    }

    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }
}
