// Stand-in for PayPal Native Checkout (com.paypal.checkout.paymentbutton): PaymentButton.
package com.paypal.checkout.paymentbutton;

public class PaymentButton {
}
