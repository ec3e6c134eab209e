// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.ui): PrimaryButton.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton {
}
