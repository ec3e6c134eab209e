package com.welredor.app.account;

import static org.robolectric.Shadows.shadowOf;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.login.LoginActivity;

import org.robolectric.Robolectric;

import app.dialog.CommentsFragment;

/** The login screen as a user reaches it: the signed-out home's login tapped, built from the Intent it started. */
public final class AccountScreens {
    private AccountScreens() {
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
