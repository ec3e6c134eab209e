// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.addresselement): how the
// address form ended.
package com.stripe.android.paymentsheet.addresselement;

public abstract class AddressLauncherResult {
    AddressLauncherResult() {
    }

    public static final class Succeeded extends AddressLauncherResult {
        public final String address;

        public Succeeded(String address) {
            this.address = address;
        }
    }

    public static final class Canceled extends AddressLauncherResult {
    }
}
