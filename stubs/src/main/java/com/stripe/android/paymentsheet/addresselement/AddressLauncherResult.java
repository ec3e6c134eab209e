// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.addresselement): AddressLauncherResult.
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncherResult {
}
