// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters): AddressBookAdapter.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters;

public class AddressBookAdapter {
}
