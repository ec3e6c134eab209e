// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.model): CurrencyConversionType.
package com.paypal.pyplcheckout.data.model;

public class CurrencyConversionType {
}
