/*
 * Reports whether the device's current active network carries traffic over a cellular transport,
 * given only a Context.
 */
package helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Network state checks. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** True when the active network is a mobile (cellular) one. */
    public static boolean isMobileConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network counts as not mobile, so callers get
        // false instead of a null lookup.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }
}
