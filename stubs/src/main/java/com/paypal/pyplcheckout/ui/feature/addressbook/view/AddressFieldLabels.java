// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view): the
// labels of the address form fields.
package com.paypal.pyplcheckout.ui.feature.addressbook.view;

public class AddressFieldLabels {
}
