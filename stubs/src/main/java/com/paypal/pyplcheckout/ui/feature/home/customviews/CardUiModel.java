// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): CardUiModel.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class CardUiModel {
}
