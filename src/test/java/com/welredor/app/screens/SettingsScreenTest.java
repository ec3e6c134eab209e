package com.welredor.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import settings.SettingsManager;

/** J107: the settings screen's player aspect ratio is picked from a list, saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void pickedAspectRatioIsSavedAndShown() {
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        screen.binding.aspectRatioText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog.getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("fill", screen.getSharedPreferences(SettingsManager.PREFS_NAME, Context.MODE_PRIVATE)
                .getString("player_aspect_ratio", null));
        assertEquals("Current aspect ratio: fill", screen.binding.aspectRatioText.getText().toString());
        assertFalse(dialog.isShowing());
    }
}
