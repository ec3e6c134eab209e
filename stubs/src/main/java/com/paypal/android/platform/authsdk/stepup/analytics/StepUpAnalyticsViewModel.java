// Stand-in for the PayPal auth SDK (com.paypal.android.platform.authsdk.stepup.analytics): StepUpAnalyticsViewModel.
package com.paypal.android.platform.authsdk.stepup.analytics;

public class StepUpAnalyticsViewModel {
}
