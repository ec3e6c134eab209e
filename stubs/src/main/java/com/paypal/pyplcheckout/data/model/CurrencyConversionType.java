// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model): who converts the currency.
package com.paypal.pyplcheckout.data.model;

public enum CurrencyConversionType {
    PAYPAL,
    VENDOR
}
