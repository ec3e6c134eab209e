// Stand-in for the Stripe Android SDK (com.stripe.android.link): how a Link sign-in ended.
package com.stripe.android.link;

public abstract class LinkActivityResult {
    LinkActivityResult() {
    }

    public static final class Completed extends LinkActivityResult {
    }

    public static final class Canceled extends LinkActivityResult {
    }

    public static final class Failed extends LinkActivityResult {
        public final Throwable error;

        public Failed(Throwable error) {
            this.error = error;
        }
    }
}
