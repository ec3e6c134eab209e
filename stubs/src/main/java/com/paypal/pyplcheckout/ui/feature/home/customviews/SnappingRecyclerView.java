// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.home.customviews): SnappingRecyclerView.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class SnappingRecyclerView {
}
