// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.addresselement): launches the
// address form; b(callback, result) is the shrunk result forwarder.
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncher {
    public static void b(AddressLauncherResultCallback callback, AddressLauncherResult result) {
        callback.onAddressLauncherResult(result);
    }
}
