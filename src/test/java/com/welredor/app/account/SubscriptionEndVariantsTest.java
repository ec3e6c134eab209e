package com.welredor.app.account;

import com.welredor.app.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment methods other than PayPal and Stripe: an ended plan paid another way, or with no method
 * recorded, is also told so at home, and the app restarts at the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionEndVariantsTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void endedPlanWithoutMethodRestartsAtSplash() throws Exception {
        SubscriptionEndTest.endedPlanRestartsAtSplash(backend, "");
    }

    @Test
    public void endedPlanPaidAnotherWayRestartsAtSplash() throws Exception {
        SubscriptionEndTest.endedPlanRestartsAtSplash(backend, "voucher");
    }
}
