// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.paymentdatacollection): ComposeFormDataCollectionFragment.
package com.stripe.android.paymentsheet.paymentdatacollection;

public class ComposeFormDataCollectionFragment {
}
