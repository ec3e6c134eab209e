package androidx.fragment.app;

import android.content.Context;

import managers.AuthManager;

/**
 * The app's premium gate (the shrinker moved it into this package): 1 for a signed-in user whose
 * account is premium, 0 otherwise. Premium titles play only on 1, and ads load only when it is
 * not 1.
 */
public final class p_2 {
    private p_2() {
    }

    public static int c(AuthManager authManager) {
        return authManager != null && authManager.isSubscribed() ? 1 : 0;
    }

    /** Same gate for callers that hold only a context: reads the stored user state. */
    public static int c(Context context) {
        return context == null ? 0 : c(new AuthManager(context));
    }
}
