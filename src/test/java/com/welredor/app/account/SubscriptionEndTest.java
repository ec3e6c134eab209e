/*
 * Drives the home screen through an ended paid plan. The shared static helper grants a plan on the
 * test server and signs in to the home fragment. It then waits for that fragment's activity to
 * finish and checks the toast and that the next started activity is the splash screen. The two
 * tests here and SubscriptionEndVariantsTest differ only in the payment method string they pass.
 */
package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.dialog.CommentsFragment;

/** A paid account whose plan has ended is told so at home, and the app restarts at the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionEndTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    /** The ended plan paid with paymentMethod (also account.SubscriptionEndVariantsTest's methods). */
    public static void endedPlanRestartsAtSplash(TestBackend backend, String paymentMethod) throws Exception {
        // The two-argument grantPlan gives a plan that the home screen must treat as over; the
        // waits and assertions below pass only if it does.
        backend.server().grantPlan("viewer@example.org", paymentMethod);
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":0,\"verify_notice_disabled\":1}",
                null, "viewer@example.org", "viewer-pass");
        // The toast and the started intent are read only after the activity finishes, since the
        // restart happens some time after sign-in and not at once.
        await(() -> home.requireActivity().isFinishing());

        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void endedPaypalPlanRestartsAtSplash() throws Exception {
        endedPlanRestartsAtSplash(backend, "paypal");
    }

    @Test
    public void endedCardPlanRestartsAtSplash() throws Exception {
        endedPlanRestartsAtSplash(backend, "stripe");
    }
}
