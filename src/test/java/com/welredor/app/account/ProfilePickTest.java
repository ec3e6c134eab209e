/*
 * Follows one sign-in from the login form to the home. Once the login finishes, UserProfiles opens
 * with an access token stored but no profile. Tapping the first row stores that profile and starts
 * BaseActivity. The home fragment's panel then reads the pick and shows the name.
 */
package com.welredor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.base.BaseActivity;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.users.ProfileFragment;
import com.welredor.app.ui.users.UserProfiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CommentsFragment;
import managers.AuthManager;
import managers.Settings2;

/**
 * Sign-in of an account with profiles stores the login; the profile list opens first, the pick is stored (ClickDispatcher 20)
 * and the home's profile panel (ProfileStateSubscriber) then reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePickTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void signInPicksAProfileBeforeTheHome() throws Exception {
        LoginActivity login = AccountScreens.login();
        login.binding.email.setText("viewer@example.org");
        login.binding.password.setText("viewer-pass");
        login.binding.loginButton.performClick();
        // The login finishes only after the backend answers, hence the await before reading the
        // started Intent.
        TestBackend.await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
        // Between login and pick, the access token is stored but AuthManager holds no profile.
        assertNull(new AuthManager(login).getProfile());
        assertNotNull(new Settings2(login).getLogin().getAccessToken());

        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, next).setup().get();
        // The holder is built and bound to position 0 by hand, so the tap picks the first profile,
        // Demo Viewer.
        ProfileFragment.ProfileHolder row = profiles.adapter.onCreateViewHolder(new FrameLayout(profiles), 0);
        profiles.adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        Intent home = shadowOf(profiles).getNextStartedActivity();
        assertEquals(BaseActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Demo Viewer", new AuthManager(profiles).getProfile().getName());
        // The pick finishes the profile screen after starting the main one.
        assertTrue(profiles.isFinishing());

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, home).setup().get();
        // Idling lets posted main-thread work run before the home fragment is looked up by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        CommentsFragment panel = (CommentsFragment) main.getSupportFragmentManager().findFragmentByTag(CommentsFragment.class.getSimpleName());
        TestBackend.await(() -> panel.profileBinding.nameText.getVisibility() == View.VISIBLE);
    }
}
