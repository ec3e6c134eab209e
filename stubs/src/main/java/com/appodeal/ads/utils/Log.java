// Stand-in for the Appodeal SDK's logger: writes to the Android log.
package com.appodeal.ads.utils;

public final class Log {
    private Log() {
    }

    public static void log(String tag, String type, String message) {
        android.util.Log.d("Appodeal", "[" + tag + "] " + type + ": " + message);
    }
}
