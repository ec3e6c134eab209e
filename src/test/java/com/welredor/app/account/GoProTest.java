package com.welredor.app.account;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import config.AppSettings;
import db.MediaDatabase;
import network.ApiClient;
import repository.MediaRepository;
import settings.SettingsManager;
import utils.AppConfig;

/** The go-pro button of a series' watch-ads prompt opens the settings (where the plans are) and closes the prompt. */
@RunWith(RobolectricTestRunner.class)
public class GoProTest {
    @Rule
    public final TestBackend backend = new TestBackend();

    @Test
    public void goProOpensSettingsAndClosesThePrompt() throws Exception {
        // The backend's settings, as the splash screen stores them, with watch-ads-to-unlock on.
        SettingsManager settings = new SettingsManager(RuntimeEnvironment.getApplication());
        new MediaRepository(ApiClient.create(RuntimeEnvironment.getApplication()).service, MediaDatabase.getInstance(RuntimeEnvironment.getApplication()), settings)
                .getSettings(AppConfig.CODE).blockingFirst();
        JsonObject stored = new Gson().toJsonTree(settings.getSettings()).getAsJsonObject();
        stored.addProperty("watch_ads_to_unlock", 1);
        // Nothing in the app fills the settings' code and token that the details requests carry, and the backend's
        // settings name no cast provider: set here.
        stored.addProperty("code", AppConfig.CODE);
        stored.addProperty("token", AppConfig.CODE);
        stored.addProperty("cast_provider", "TMDB");
        settings.saveSettings(new Gson().fromJson(stored, AppSettings.class));
        TestBackend.verified();
        SerieDetailsActivity screen = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        await(() -> screen.binding.playButton.hasOnClickListeners());
        screen.binding.playButton.performClick();

        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prompt.isShowing());
    }
}
