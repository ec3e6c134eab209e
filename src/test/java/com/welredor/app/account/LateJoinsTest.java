/*
 * Drives the login, password-reset and profile-edit forms through their click handlers. Each test
 * waits until the screen's result LiveData (loginResult, resetResult, updateResult) holds a value,
 * because the answers arrive asynchronously. Only then does it check what the screen did with the
 * result: which layout is visible, which toast was shown, and which activity was started. The
 * login and reset helpers reach their screens from the home through AccountScreens.login.
 */
package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.login.LoginActivity;
import com.welredor.app.ui.login.PasswordForget;
import com.welredor.app.ui.profile.EditProfileActivity;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.dialog.CommentsFragment;
import managers.AuthManager;

/** Screens joined late to their result observers (the refused login, password reset, profile save; the sign-in: account.ProfilePickTest; adding by link: downloads.AddByLinkTest), run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LateJoinsTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private static LoginActivity signIn(String password) throws InterruptedException {
        LoginActivity screen = AccountScreens.login();
        screen.binding.email.setText("viewer@example.org");
        screen.binding.password.setText(password);
        screen.binding.loginButton.performClick();
        // After the result arrives, idling the main looper runs posted UI work, so callers see the
        // final visibility.
        await(() -> screen.loginResult.getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void wrongPasswordBringsTheFormBack() throws Exception {
        LoginActivity screen = signIn("wrong");

        // A refused login should bring back the form, hide the loader and start no next screen.
        assertEquals(View.VISIBLE, screen.binding.formLayout.getVisibility());
        assertEquals(View.GONE, screen.binding.loader.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static PasswordForget requestReset(String email) throws InterruptedException {
        LoginActivity login = AccountScreens.login();
        login.binding.forgotButton.performClick();
        // The forgot button records the PasswordForget Intent; the screen is built from it.
        PasswordForget screen = Robolectric.buildActivity(PasswordForget.class, shadowOf(login).getNextStartedActivity()).setup().get();
        screen.binding.email.setText(email);
        screen.binding.buttonSend.performClick();
        await(() -> screen.resetResult.getValue() != null);
        return screen;
    }

    @Test
    public void knownEmailShowsSuccessUnknownShowsToast() throws Exception {
        // Both requests run in one test, each from a new login screen, so the toast checked
        // afterwards is the latest one, from the unknown address.
        assertEquals(View.VISIBLE, requestReset("viewer@example.org").binding.successLayout.getVisibility());

        PasswordForget unknown = requestReset("nobody@example.org");
        assertEquals("No Email Match was found", ShadowToast.getTextOfLatestToast());
        // A visible send button shows the form stayed in place after the refusal.
        assertEquals(View.VISIBLE, unknown.binding.buttonSend.getVisibility());
    }

    @Test
    public void signedInSaveOpensSettings() throws Exception {
        network.ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        // Saves the account's first profile, as AccountScreens.signIn does, before profile_mode 0
        // is seeded and the home built.
        new AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        TestBackend.seedSettings("{\"profile_mode\":0}");
        CommentsFragment home = TestBackend.home();
        // Drains the Intents started while the home came up, so the next one read after the avatar
        // click is the editor's.
        while (shadowOf(home.requireActivity()).getNextStartedActivity() != null) {
            continue;
        }
        home.binding.toolbar.avatar.performClick();
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        screen.binding.name.setText("Demo Viewer");
        screen.binding.email.setText("viewer@example.org");
        screen.binding.saveButton.performClick();
        await(() -> screen.updateResult.getValue() != null);

        // The expected text must match exactly, including its trailing space.
        assertEquals("Your profile has been updated successfully ! ", ShadowToast.getTextOfLatestToast());
        assertEquals(SettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
