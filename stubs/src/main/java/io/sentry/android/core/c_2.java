// Stands in for the activity lifecycle integration of sentry-android-core (R8-renamed), which the
// build does not carry: q is its frames tracker and f the options it was registered with.
package io.sentry.android.core;

import io.sentry.SentryOptions;

public final class c_2 {
    public final b_2 q;
    public SentryOptions f;

    public c_2(b_2 framesTracker) {
        this.q = framesTracker;
    }
}
