package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.settings.SettingsActivity;
import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import network.ApiService;

/**
 * On the settings screen: a paid account's plan is checked when settings open. An ended plan
 * (PayPal: LiveDataRouter 8 -> LiveDataObserver 7; card: LiveDataDispatcher 13 -> SettingsObserver 2)
 * is cancelled, the user is told and the app restarts at the splash screen; an active plan changes
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPlanCheckTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private ApiService api;

    /** The seed viewer signed in with a plan paid through method, ending days from now; settings opened. */
    private SettingsActivity settingsWithPlan(String method, int days) {
        backend.server().grantPlan("viewer@example.org", method, days);
        api = AccountScreens.signIn();
        return AccountScreens.settings();
    }

    /** Both kinds of check: PayPal (and other methods) by the expiry status, card plans by the days left. */
    @Test
    public void endedPlansRestartAtSplash() throws Exception {
        for (String method : new String[] {"paypal", "stripe"}) {
            SettingsActivity screen = settingsWithPlan(method, 0);
            await(screen::isFinishing);

            assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(0, (int) api.getUser().blockingFirst().getPremium());
        }
    }

    @Test
    public void activePlansStay() throws Exception {
        SettingsActivity paypal = settingsWithPlan("paypal", 30);
        await(() -> paypal.settingsViewModel.expiry.getValue() != null);
        SettingsActivity card = settingsWithPlan("stripe", 30);
        await(() -> card.settingsViewModel.daysLeft.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("active", paypal.settingsViewModel.expiry.getValue().getStatus());
        assertEquals(30, (int) card.settingsViewModel.daysLeft.getValue().getCount());
        assertFalse(paypal.isFinishing() || card.isFinishing());
        assertEquals(1, (int) api.getUser().blockingFirst().getPremium());
    }
}
