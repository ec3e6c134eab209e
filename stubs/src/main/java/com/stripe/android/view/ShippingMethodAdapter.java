// Stand-in for the Stripe Android SDK (com.stripe.android.view): ShippingMethodAdapter.
package com.stripe.android.view;

public class ShippingMethodAdapter {
}
