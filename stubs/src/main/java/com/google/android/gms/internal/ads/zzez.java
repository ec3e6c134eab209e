// Stands in for Google Play services' ads internal helper zzez (not served by any registry):
// zzf logs a message under a tag.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzez {
    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }

    private zzez() {
    }
}
