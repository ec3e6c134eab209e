// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.domain.featureflag): told when
// experiments were fetched.
package com.paypal.pyplcheckout.domain.featureflag;

public interface OnExperimentsFetched {
    void invoke();
}
