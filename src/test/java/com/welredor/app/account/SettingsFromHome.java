package com.welredor.app.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.settings.SettingsActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.dialog.CommentsFragment;
import managers.AuthManager;
import network.ApiService;

/** The settings screen as a user reaches it: the main screen's home, its drawer's settings item, the screen built from the started Intent. */
final class SettingsFromHome {
    private SettingsFromHome() {
    }

    /** The seed viewer signed in with the account loaded and its first profile picked, as the home needs; returns the app's api. */
    static ApiService signIn() {
        ApiService api = TestBackend.signInWithAccount("viewer@example.org", "viewer-pass");
        new AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        return api;
    }

    /** Taps the home drawer's settings item; returns the settings screen built from the Intent it started. */
    static SettingsActivity open() {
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
}
