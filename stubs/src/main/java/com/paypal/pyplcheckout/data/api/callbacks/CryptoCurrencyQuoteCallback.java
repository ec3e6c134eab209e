// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.callbacks): CryptoCurrencyQuoteCallback.
package com.paypal.pyplcheckout.data.api.callbacks;

public class CryptoCurrencyQuoteCallback {
}
