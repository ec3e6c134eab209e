/*
 * Robolectric tests of the home drawer. pick taps a menu item through performIdentifierAction and
 * returns the dialog last shown, and signIn stores a user before the home is built. suggest fills
 * and submits the suggestion form. Each test builds its home from its own settings JSON, so
 * suggestion_mode and privacy_text come from that string. Sending is asynchronous, so the
 * suggestion tests wait for the form to close before reading the toast.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welredor.app.R;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import account.User;
import app.dialog.CommentsFragment;
import managers.AuthManager;

/** The home drawer's suggestion, privacy and settings items. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest extends HomeBase {

    /**
     * getLatestDialog returns the last dialog shown in this test. For an item that opens a screen
     * instead, such as settings, its result says nothing about this tap.
     */
    private static Dialog pick(CommentsFragment home, int item) {
        home.navigation.navView.getMenu().performIdentifierAction(item, 0);
        return ShadowDialog.getLatestDialog();
    }

    private static void signIn(String name, String email) {
        // Name and email are pasted into the JSON text unescaped, so they must hold no quote or
        // backslash. Gson leaves every other User field at its default.
        User user = new com.google.gson.Gson().fromJson("{\"name\":\"" + name + "\",\"email\":\"" + email + "\"}", User.class);
        new AuthManager(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    /**
     * The form is returned so the caller can watch it close once the send completes.
     */
    private static Dialog suggest(CommentsFragment home, String text) {
        Dialog form = pick(home, R.id.nav_suggestions);
        ((EditText) form.findViewById(R.id.et_post)).setText(text);
        form.findViewById(R.id.view_report).performClick();
        return form;
    }

    /** A signed-in user's suggestion is sent; the form closes with a thank-you. */
    @Test
    public void signedInSuggestionIsSent() throws Exception {
        signIn("Viewer", "viewer@example.org");
        CommentsFragment home = home("{\"suggestion_mode\":1}");
        Dialog form = suggest(home, "More documentaries");
        await(() -> !form.isShowing());
        assertEquals(home.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }

    /** Without a name or an email the sender is "User", which the backend accepts. */
    @Test
    public void namelessSenderFallsBackToUser() throws Exception {
        // Empty strings rather than missing fields, so the sender falls back to "User"; the test
        // sees only the success toast.
        signIn("", "");
        CommentsFragment home = home("{\"suggestion_mode\":1}");
        Dialog form = suggest(home, "More documentaries");
        await(() -> !form.isShowing());
        assertEquals(home.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }

    /** Mode 1 without a signed-in user shows the warning, which only its buttons close. */
    @Test
    public void signedOutGetsTheWarning() {
        // No signIn here, so the suggestion item meets no saved user and shows the warning instead
        // of the form.
        CommentsFragment home = home("{\"suggestion_mode\":1}");
        Dialog warning = pick(home, R.id.nav_suggestions);
        assertTrue(warning.isShowing());
        assertTrue(warning.findViewById(R.id.bt_getcode) != null);
        // Not cancelable means back or an outside tap leaves it open; the close button is the way
        // out tested here.
        assertFalse(shadowOf(warning).isCancelable());
        warning.findViewById(R.id.bt_close).performClick();
        assertFalse(warning.isShowing());
    }

    /** The privacy item shows the settings' privacy text; accept closes it. */
    @Test
    public void privacyShowsTheSettingsText() {
        CommentsFragment home = home("{\"privacy_text\":\"We keep nothing.\"}");
        Dialog privacy = pick(home, R.id.nav_privacy);
        assertEquals("We keep nothing.", ((TextView) privacy.findViewById(R.id.tv_content)).getText().toString());
        privacy.findViewById(R.id.bt_accept).performClick();
        assertFalse(privacy.isShowing());
    }

    /** The settings item opens the settings screen. */
    @Test
    public void settingsItemOpensSettings() {
        CommentsFragment home = home("{}");
        pick(home, R.id.nav_settings);
        Intent next = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}
