package com.welredor.app.account;

import static com.welredor.app.account.ClearingTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welredor.app.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import app.dialog.CommentsFragment;
import backend.Server;
import utils.AppConfig;

/** J18: a paid account whose plan has ended is told so at home, and the app restarts at the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionEndTest {
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = Server.start(0);
        System.setProperty("app.base_url", server.baseUrl() + "api/");
        if (!AppConfig.BASE_URL.equals(server.baseUrl() + "api/")) {
            server.stop();
            server = Server.start(URI.create(AppConfig.BASE_URL).getPort());
        }
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("app.base_url");
    }

    private void endedPlanRestartsAtSplash(String paymentMethod) throws Exception {
        server.grantPlan("viewer@example.org", paymentMethod);
        CommentsFragment home = ProfilePanelTest.signedInHome("{\"email_verification\":0,\"verify_notice_disabled\":1}",
                null, "viewer@example.org", "viewer-pass");
        await(() -> home.requireActivity().isFinishing());

        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void endedPaypalPlanRestartsAtSplash() throws Exception {
        endedPlanRestartsAtSplash("paypal");
    }

    @Test
    public void endedCardPlanRestartsAtSplash() throws Exception {
        endedPlanRestartsAtSplash("stripe");
    }
}
