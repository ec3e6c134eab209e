/*
 * Returns the SDK extension version SdkExtensions reports for value 33.
 */
package androidx.activity;

import android.os.ext.SdkExtensions;

public final class q_2 {
    public static int a() {
        return SdkExtensions.getExtensionVersion(33);
    }
}
