/*
 * Checks the subtitle background row with seeded settings and a verified account. It first asserts
 * the default label, then picks entry 1 through TestBackend.pick. The choice is read back from the
 * settings preferences file and from the row's text, and the list dialog must have closed.
 */
package com.welredor.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.SettingsManager;

/**
 * The subtitle background: the settings row shows "Transparent" until a colour is picked
 * from its list (app.ads.ListDialogClickListener); the pick is saved and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleColourTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void pickedColourIsSavedAndShown() {
        SettingsActivity screen = AccountScreens.settings();
        // The default label is checked before picking, so the later "Black" match proves the pick
        // changed the row rather than it starting that way.
        assertEquals("Current color: Transparent", screen.binding.subsBackgroundText.getText().toString());

        AlertDialog dialog = TestBackend.pick(screen.binding.subsBackgroundText, 1);
        assertEquals("Black", screen.getSharedPreferences(SettingsManager.PREFS_NAME, Context.MODE_PRIVATE)
                .getString("subs_background", null));
        assertEquals("Current color: Black", screen.binding.subsBackgroundText.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
