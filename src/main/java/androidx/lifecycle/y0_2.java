package androidx.lifecycle;

import android.os.Bundle;

/**
 * Reaches the saved-state provider that SavedStateHandle keeps package-private, for the shared
 * provider in androidx.activity.d_2.
 */
public final class y0_2 {
    public static Bundle a(SavedStateHandle handle) {
        return handle.savedStateProvider().saveState();
    }

    private y0_2() {
    }
}
