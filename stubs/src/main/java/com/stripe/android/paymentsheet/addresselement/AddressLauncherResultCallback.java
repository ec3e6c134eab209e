// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.addresselement): told how the
// address form ended.
package com.stripe.android.paymentsheet.addresselement;

public interface AddressLauncherResultCallback {
    void onAddressLauncherResult(AddressLauncherResult result);
}
