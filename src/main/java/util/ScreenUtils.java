/*
 * Forwards dp-to-pixel conversion to ViewUtils.dpToPx, which rounds to the nearest pixel.
 */
package util;

import android.content.Context;

import utils.ViewUtils;

/** Screen size helpers. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
