// Stand-in for the Facebook Android SDK (com.facebook.appevents.codeless): codeless event setup.
// a(appId) is the shrunk session check; with no Facebook service the session is never enabled.
package com.facebook.appevents.codeless;

public final class CodelessManager {
    private static volatile boolean sessionEnabled;
    private static volatile String checkedAppId;

    private CodelessManager() {
    }

    public static void a(String applicationId) {
        checkedAppId = applicationId;
        sessionEnabled = false;
    }

    public static boolean isSessionEnabled() {
        return sessionEnabled;
    }
}
