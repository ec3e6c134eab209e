// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.addresselement): AddressLauncher.
package com.stripe.android.paymentsheet.addresselement;

public class AddressLauncher {
}
