/*
 * Thin platform wrappers: the SDK extension version for value 31, resolve-info flags with no bits
 * set, and back-callback registration at priority 0, the platform default.
 */
package androidx.activity;

import android.content.pm.PackageManager;
import android.os.ext.SdkExtensions;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class p_2 {
    public static int a() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static PackageManager.ResolveInfoFlags b() { return android.content.pm.PackageManager.ResolveInfoFlags.of(0); }
     public static void d(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) { dispatcher.registerOnBackInvokedCallback(0, callback); }


}
