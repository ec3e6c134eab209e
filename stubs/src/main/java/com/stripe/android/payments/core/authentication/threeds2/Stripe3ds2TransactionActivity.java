// Stand-in for the Stripe Android SDK (com.stripe.android.payments.core.authentication.threeds2): Stripe3ds2TransactionActivity.
package com.stripe.android.payments.core.authentication.threeds2;

public class Stripe3ds2TransactionActivity {
}
