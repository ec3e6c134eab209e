// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.api.callbacks): the crypto quote
// request callback; c(error) is the shrunk failure path, which keeps the last error.
package com.paypal.pyplcheckout.data.api.callbacks;

public class CryptoCurrencyQuoteCallback {
    private static volatile Exception lastError;

    public static void c(Exception error) {
        lastError = error;
    }

    public static Exception getLastError() {
        return lastError;
    }
}
