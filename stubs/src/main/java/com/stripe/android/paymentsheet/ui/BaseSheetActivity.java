// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.ui): BaseSheetActivity.
package com.stripe.android.paymentsheet.ui;

public class BaseSheetActivity {
}
