/*
 * Checks the settings screen's aspect-ratio picker end to end. The rule seeds settings and a
 * verified account, and TestBackend.pick chooses an entry from the row's list. The result is then
 * read back from both the settings preferences file and the row's label.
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

/** The settings screen's player aspect ratio is picked from a list, saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void pickedAspectRatioIsSavedAndShown() {
        SettingsActivity screen = AccountScreens.settings();
        // Index 2 of the picker's list must map to the stored value "fill". If the list order
        // changes, both the preference and the label assertions fail.
        AlertDialog dialog = TestBackend.pick(screen.binding.aspectRatioText, 2);

        assertEquals("fill", screen.getSharedPreferences(SettingsManager.PREFS_NAME, Context.MODE_PRIVATE)
                .getString("player_aspect_ratio", null));
        assertEquals("Current aspect ratio: fill", screen.binding.aspectRatioText.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
