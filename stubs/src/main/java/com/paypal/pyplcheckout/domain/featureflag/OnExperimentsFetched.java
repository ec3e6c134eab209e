// Stand-in for PayPal Native Checkout (com.paypal.pyplcheckout.domain.featureflag): OnExperimentsFetched.
package com.paypal.pyplcheckout.domain.featureflag;

public class OnExperimentsFetched {
}
