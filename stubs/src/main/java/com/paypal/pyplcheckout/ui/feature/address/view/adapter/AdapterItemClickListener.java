// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.address.view.adapter): AdapterItemClickListener.
package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

public class AdapterItemClickListener {
}
