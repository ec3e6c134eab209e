/*
 * Signs the seed viewer in to a home with email verification and its notice turned off, then taps
 * the toolbar logout. The test checks that the activity finishes, that the splash screen is
 * started, and that both stored session records, the login token and the saved user, are cleared.
 */
package com.welredor.app.account;

import com.welredor.app.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welredor.app.R;
import com.welredor.app.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialog.CommentsFragment;
import managers.AuthManager;
import managers.Settings2;

/** The home toolbar's logout forgets the session and restarts at the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeLogoutTest {
    @Rule
    public final TestBackend backend = new TestBackend();



    @Test
    public void homeLogoutForgetsTheSessionAndRestarts() throws Exception {
        // The settings JSON turns verification and its notice off, so the home opens directly for
        // the signed-in viewer.
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":0,\"verify_notice_disabled\":1}", null, "viewer@example.org", "viewer-pass");

        home.requireView().findViewById(R.id.toolbar_logout).performClick();
        assertTrue(home.requireActivity().isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // Both records are read through new instances, so the check is on stored state rather than
        // on the instances the home held.
        assertNull(new Settings2(RuntimeEnvironment.getApplication()).getLogin().getToken());
        assertNull(new AuthManager(RuntimeEnvironment.getApplication()).getUser());
    }
}
