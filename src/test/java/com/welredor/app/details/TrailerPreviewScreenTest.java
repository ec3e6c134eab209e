package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.welredor.app.ui.trailer.TrailerPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import config.AppSettings;
import media.MediaItem3;
import settings.SettingsManager;

/** J60: the preview fills title and overview; with no trailer and no preview it says so. */
@RunWith(RobolectricTestRunner.class)
public class TrailerPreviewScreenTest {

    @Test
    public void titleWithoutTrailerShowsUnavailable() {
        new SettingsManager(RuntimeEnvironment.getApplication())
                .saveSettings(new Gson().fromJson("{\"trailer_source\":\"All\"}", AppSettings.class));
        MediaItem3 item = new Gson().fromJson("{\"id\":\"1\",\"title\":\"The Quiet Harbour\",\"genres\":[],\"overview\":\"A lighthouse keeper finds a boat with no crew.\"}", MediaItem3.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrailerPreviewActivity.class).putExtra("movie", item);
        TrailerPreviewActivity activity = Robolectric.buildActivity(TrailerPreviewActivity.class, intent).setup().get();

        assertEquals("The Quiet Harbour", activity.binding.textTitle.getText().toString());
        assertEquals("A lighthouse keeper finds a boat with no crew.", activity.binding.textOverview.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
