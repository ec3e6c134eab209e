/*
 * Returns the SDK extension version SdkExtensions reports for value 1000000.
 */
package androidx.activity;

import android.os.ext.SdkExtensions;

public final class r_2 {
    public static int a() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
