package com.welredor.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.settings.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.dialog.CommentsFragment;
import managers.AuthManager;
import network.ApiService;

/**
 * The account screens as a user reaches them from the main screen's home, each built from the Intent
 * the tapped control started: the login (the signed-out home's login) and the settings (the drawer's
 * settings item).
 */
public final class AccountScreens {
    private AccountScreens() {
    }

    /** The seed viewer signed in with the account loaded and its first profile picked, as the home needs; returns the app's api. */
    static ApiService signIn() {
        ApiService api = TestBackend.signInWithAccount("viewer@example.org", "viewer-pass");
        new AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        return api;
    }

    /** Taps the home drawer's settings item; returns the settings screen built from the Intent it started. */
    static SettingsActivity settings() {
        CommentsFragment home = TestBackend.home();
        Activity main = home.requireActivity();
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        home.navigation.navView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
    }

    public static LoginActivity login() {
        CommentsFragment home = TestBackend.home();
        while (shadowOf(home.requireActivity()).getNextStartedActivity() != null) {
            continue;
        }
        home.profileBinding.loginLayout.performClick();
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
    }
}
