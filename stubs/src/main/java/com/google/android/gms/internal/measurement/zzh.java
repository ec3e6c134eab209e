// Stands in for Google Play services' measurement internal helper zzh (not served by any
// registry): zzh checks that an operation got exactly the number of parameters it needs.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    public static void zzh(String operation, int count, List<?> parameters) {
        if (parameters.size() != count) {
            throw new IllegalArgumentException(operation + " operation requires " + count
                    + " parameters found " + parameters.size());
        }
    }

    private zzh() {
    }
}
