// Stands in for Sentry's AsyncHttpTransport (R8 name b_2), whose envelope sender (b_3) is a
// private class of io.sentry:sentry and so cannot be reached from the app: the sender's step after
// a disk flush logs through the transport's options (e).
package io.sentry.transport;

import io.sentry.SentryOptions;

public final class b_2 {
    public final SentryOptions e;

    public b_2(SentryOptions options) {
        this.e = options;
    }

    public final class b_3 {
        public final b_2 this$0 = b_2.this;
    }
}
