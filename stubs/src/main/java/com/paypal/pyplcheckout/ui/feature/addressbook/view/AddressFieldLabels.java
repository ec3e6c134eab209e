// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view): AddressFieldLabels.
package com.paypal.pyplcheckout.ui.feature.addressbook.view;

public class AddressFieldLabels {
}
