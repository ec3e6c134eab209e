// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews): PayPalAddressBookInfoView.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalAddressBookInfoView {
}
