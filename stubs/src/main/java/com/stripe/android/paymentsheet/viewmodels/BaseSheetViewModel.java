// Stand-in for the Stripe Android SDK (com.stripe.android.paymentsheet.viewmodels): BaseSheetViewModel.
package com.stripe.android.paymentsheet.viewmodels;

public class BaseSheetViewModel {
}
