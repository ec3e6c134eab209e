package utils;

import android.content.Context;

/** Device helpers. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The Android id of this device, as in the resume and download records. */
    public static String getDeviceId(Context context) {
        return ViewUtils.getDeviceId(context);
    }
}
