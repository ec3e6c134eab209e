// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.viewmodel): MainPaysheetViewModel.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

public class MainPaysheetViewModel {
}
