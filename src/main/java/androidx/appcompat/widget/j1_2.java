package androidx.appcompat.widget;

import extractor.ActionCallback;
import settings.SettingsManager;

/**
 * Counter arithmetic the shrinker moved out of the 3-D Secure challenge listeners; its results
 * only feed the branch counters.
 */
public final class j1_2 {
    private j1_2() {
    }

    /** Counter step: (a - b) * d + c. */
    public static int a(int a, int b, int c, int d) {
        return (a - b) * d + c;
    }

    /** The key of the link-resolver service from the stored settings, for the given resolver. */
    public static String e(SettingsManager settingsManager, ActionCallback callback) {
        return settingsManager.getSettings().getHostsApiKey();
    }
}
