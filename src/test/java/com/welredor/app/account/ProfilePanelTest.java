/*
 * Exercises the home's profile panel through TestBackend. signedInHome takes a settings JSON, a
 * name (null for the seed viewer), an email and a password, and returns the home fragment. The
 * tests then read its profileBinding views, its AuthManager and its subscription view model. Two
 * settings steer the flow. email_verification 0 with verify_notice_disabled 1 gives a verified
 * panel and no dialog. With 1 and 0, the account is marked unverified and the notice dialog opens.
 */
package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.splash.SplashActivity;
import com.welredor.app.ui.users.ProfileFragment;
import com.welredor.app.ui.users.UserProfiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.dialog.CommentsFragment;
import managers.AuthManager;
import managers.Settings2;
import network.ApiClient;

/**
 * The home's profile panel shows the signed-in account (signed out, its login opens the login screen); an unverified email gets the notice and a resend
 * (its answer reaches the screen through LiveDataCallback as SUCCESS, or as ERROR when refused).
 * The panel's upgrade opens the plans. The panel's logout forgets the session and restarts at the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePanelTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void signedInAccountFillsThePanel() throws Exception {
        // Demo Viewer is the seed account's name. With verification off, the panel reads verified,
        // offers upgrade and hides the login layout.
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":0,\"verify_notice_disabled\":1}", null, "viewer@example.org", "viewer-pass");

        assertEquals("Demo Viewer", home.profileBinding.nameText.getText().toString());
        assertEquals("viewer@example.org", home.profileBinding.emailText.getText().toString());
        assertEquals(home.getString(R.string.verified), home.profileBinding.verifiedText.getText().toString());
        assertEquals(View.VISIBLE, home.profileBinding.upgradeLayout.getVisibility());
        assertEquals(View.GONE, home.profileBinding.loginLayout.getVisibility());
        // The fetched user is also kept by the fragment's AuthManager.
        assertEquals("viewer@example.org", home.authManager.getUser().getEmail());
    }

    @Test
    public void signedOutLoginLayoutOpensTheLogin() throws Exception {
        // Opens the home with no sign-in at all.
        CommentsFragment home = TestBackend.home();
        // Both start visible: the refused profile fetch hides logout and keeps the login layout.
        await(() -> home.profileBinding.logoutButton.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.profileBinding.loginLayout.getVisibility());
        home.profileBinding.loginLayout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Restarted after the login but before a profile is picked: the splash opens the profile choice, whose pick fills the panel. */
    @Test
    public void restartBeforeAProfileIsPickedOpensTheProfileChoice() throws Exception {
        // Stores the login but picks no profile, so the splash, once finished, starts UserProfiles
        // rather than the main screen.
        TestBackend.signInWithAccount("viewer@example.org", "viewer-pass");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());

        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, next).setup().get();
        // The holder is created on a detached FrameLayout and bound to position 0 by hand, so the
        // click picks the first profile without laying out the list.
        ProfileFragment.ProfileHolder row = profiles.adapter.onCreateViewHolder(new FrameLayout(profiles), 0);
        profiles.adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        // The main screen is built from the Intent the pick started. Its home fragment is found by
        // the tag of its simple class name, and the panel fills asynchronously, hence the await.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, shadowOf(profiles).getNextStartedActivity()).setup().get();
        CommentsFragment home = (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
        await(() -> "Demo Viewer".equals(home.profileBinding.nameText.getText().toString()));
    }

    @Test
    public void unverifiedEmailGetsTheNoticeAndResends() throws Exception {
        // A new account with verification on and the notice enabled: the panel reads non_verified
        // and the notice dialog opens.
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":1,\"verify_notice_disabled\":0}", "New Viewer", "new@example.org", "new-pass");
        assertEquals(home.getString(R.string.non_verified), home.profileBinding.verifiedText.getText().toString());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());

        notice.findViewById(R.id.resendTokenButton).performClick();
        // btnRestart turning visible marks the SUCCESS answer; the toast is rest_confirmation_mail
        // followed directly by the email.
        await(() -> notice.findViewById(R.id.btnRestart).getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.rest_confirmation_mail) + "new@example.org", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeOpensThePlans() throws Exception {
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":0,\"verify_notice_disabled\":1}", null, "viewer@example.org", "viewer-pass");
        await(() -> home.subscriptionViewModel.plansResult.getValue() != null);
        home.profileBinding.upgradeLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Dialog plans = ShadowDialog.getLatestDialog();
        assertTrue(plans.isShowing());
        // The plans dialog lists the backend's two plans.
        assertEquals(2, ((RecyclerView) plans.findViewById(R.id.recycler_view_plans)).getAdapter().getItemCount());
    }

    @Test
    public void logoutForgetsTheSessionAndRestarts() throws Exception {
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":0,\"verify_notice_disabled\":1}", null, "viewer@example.org", "viewer-pass");
        // Logout finishes the activity and starts the splash. Freshly built Settings2 and
        // AuthManager then find no token and no user, so the session is gone from storage as well.
        home.profileBinding.logoutButton.performClick();

        assertTrue(home.requireActivity().isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertNull(new Settings2(RuntimeEnvironment.getApplication()).getLogin().getToken());
        assertNull(new AuthManager(RuntimeEnvironment.getApplication()).getUser());
    }

    @Test
    public void refusedResendSaysError() throws Exception {
        CommentsFragment home = TestBackend.signedInHome("{\"email_verification\":1,\"verify_notice_disabled\":0}", "New Viewer", "new@example.org", "new-pass");
        Dialog notice = ShadowDialog.getLatestDialog();
        // The session ends on the backend (signed out elsewhere): the resend is refused.
        ApiClient.create(RuntimeEnvironment.getApplication()).service.logout().blockingFirst();

        notice.findViewById(R.id.resendTokenButton).performClick();
        // The refused resend shows the ERROR toast and leaves btnRestart hidden.
        await(() -> "ERROR".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, notice.findViewById(R.id.btnRestart).getVisibility());
    }
}
