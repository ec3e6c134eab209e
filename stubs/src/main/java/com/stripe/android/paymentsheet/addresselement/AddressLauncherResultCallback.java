// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.addresselement): AddressLauncherResultCallback.
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncherResultCallback {
}
