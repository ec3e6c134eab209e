// Stand-in for the Stripe Android SDK (com.stripe.android): PaymentSession.
package com.stripe.android;

public class PaymentSession {
}
