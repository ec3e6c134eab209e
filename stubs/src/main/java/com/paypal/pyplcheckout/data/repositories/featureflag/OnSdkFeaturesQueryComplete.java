// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.repositories.featureflag): OnSdkFeaturesQueryComplete.
package com.paypal.pyplcheckout.data.repositories.featureflag;

public class OnSdkFeaturesQueryComplete {
}
