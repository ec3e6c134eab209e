package androidx.appcompat.widget;

import android.content.Context;

import db.DownloadProgress;
import settings.SettingsManager;

/**
 * Small helpers of the app that the shrinker moved into this package.
 */
public final class m1_2 {
    private m1_2() {
    }

    /**
     * True while no settings from the backend are stored, so the keys they carry must not be
     * used yet.
     */
    public static boolean m(SettingsManager settingsManager) {
        return !settingsManager.hasSettings();
    }

    public static boolean m(Context context) {
        return m(new SettingsManager(context));
    }

    /**
     * What is left of total: total minus the position (resume records) or the bytes received
     * (downloads), e.g. 6000 and position 1500 give 4500. Nothing done yet leaves total.
     */
    public static long d(DownloadProgress progress, long total) {
        Integer done = progress.getPosition();
        if (done == null) {
            done = progress.getProgress();
        }
        if (done == null) {
            done = progress.getDownloaded();
        }
        if (done == null) {
            done = progress.getDownloadedBytes();
        }
        return total - (done == null ? 0 : done);
    }

    /** Counter step of the first-commit loops: (a + b) * d + c. */
    public static int c(int a, int b, int c, int d) {
        return (a + b) * d + c;
    }
}
