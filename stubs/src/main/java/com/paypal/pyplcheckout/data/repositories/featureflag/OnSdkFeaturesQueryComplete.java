// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.data.repositories.featureflag): told
// when the feature flags were read.
package com.paypal.pyplcheckout.data.repositories.featureflag;

public interface OnSdkFeaturesQueryComplete {
    void complete();
}
