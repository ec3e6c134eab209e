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

    /**
     * The hosts key an extractor sends with its requests: the extractor config from the stored
     * settings (null while none is stored).
     */
    public static String e(SettingsManager settingsManager, ActionCallback callback) {
        return settingsManager.getSettings().getExtractorConfig();
    }
}
