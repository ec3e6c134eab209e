// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): PayPalSnappingRecyclerView.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalSnappingRecyclerView {
}
