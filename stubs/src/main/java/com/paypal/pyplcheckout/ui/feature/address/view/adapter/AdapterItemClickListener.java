// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.address.view.adapter): told
// which list item was clicked.
package com.paypal.pyplcheckout.ui.feature.address.view.adapter;

public interface AdapterItemClickListener {
    void onItemClicked(String item);
}
