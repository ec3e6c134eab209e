// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.viewmodels): the view model
// behind the payment sheets.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {
    /** A value handed out once. */
    public static class Event<T> {
        private final T content;
        private boolean handled;

        public Event(T content) {
            this.content = content;
        }

        public synchronized T getContentIfNotHandled() {
            if (handled) {
                return null;
            }
            handled = true;
            return content;
        }
    }
}
