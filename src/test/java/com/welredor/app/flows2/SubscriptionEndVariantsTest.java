package com.welredor.app.flows2;

import com.welredor.app.TestBackend;
import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CommentsFragment;

/**
 * J18, the payment methods other than PayPal and Stripe: an ended plan paid another way, or with no method
 * recorded, is also told so at home, and the app restarts at the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionEndVariantsTest {
    @Rule
    public final TestBackend backend = new TestBackend();



    private void endedPlanRestartsAtSplash(String paymentMethod) throws Exception {
        backend.server().grantPlan("viewer@example.org", paymentMethod);
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":0,\"verify_notice_disabled\":1}", null, "viewer@example.org", "viewer-pass");
        await(() -> home.requireActivity().isFinishing());

        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void endedPlanWithoutMethodRestartsAtSplash() throws Exception {
        endedPlanRestartsAtSplash("");
    }

    @Test
    public void endedPlanPaidAnotherWayRestartsAtSplash() throws Exception {
        endedPlanRestartsAtSplash("voucher");
    }
}
