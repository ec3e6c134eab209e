// Stands in for sentry-android-core's SentryGestureListener (R8 name c_2), which the built
// libraries lack (only io.sentry:sentry is served here): the scope steps of its UI transactions
// read its options (e) and its active transaction (g).
package io.sentry.android.core.internal.gestures;

import io.sentry.ITransaction;
import io.sentry.SentryOptions;

public final class c_2 {
    public final SentryOptions e;
    public ITransaction g;

    public c_2(SentryOptions options) {
        this.e = options;
    }
}
