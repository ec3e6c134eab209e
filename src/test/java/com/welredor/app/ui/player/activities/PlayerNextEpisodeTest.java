package com.welredor.app.ui.player.activities;

import static com.welredor.app.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Server;
import config.AppSettings;
import db.PlaybackRequest;
import settings.SettingsManager;
import utils.AppConfig;

/**
 * J78 and J79: the next episode of the season that plays, from the backend's season list (series
 * 101, season 501: episodes 1001 "Low Tide" and 1002 "Crossing").
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerNextEpisodeTest {
    private Server server;
    private String previousBaseUrl;

    @Before
    public void startBackend() throws Exception {
        server = Server.start(0);
        previousBaseUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = server.baseUrl() + "api/";
        AppSettings settings = new Gson().fromJson("{\"autoplay_delay_seconds\":3}", AppSettings.class);
        settings.code = "c0de";
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(settings);
    }

    @After
    public void stop() {
        AppConfig.baseUrl = previousBaseUrl;
        server.stop();
    }

    private static EasyPlexMainPlayer start(int episodeId, int number, String name) {
        PlaybackRequest request = PlaybackRequest.create("101", "501", "Main", "serie", "Tidewater",
                "http://localhost:9/" + episodeId + ".mp4", null, null, episodeId, "Season 1", String.valueOf(episodeId), null,
                name, null, 1, null, 0, number, null, "101", null, null, null, "Tidewater", 8.1f, null, null, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    private static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void upNextCountsDownAndPlaysTheNextEpisode() throws Exception {
        EasyPlexMainPlayer player = start(1001, 1, "Low Tide");
        player.showUpNext();
        await(() -> player.binding.upNextCountdown.getText().toString().startsWith("Up Next in : "));

        assertEquals(View.VISIBLE, player.binding.upNextLayout.getVisibility());
        assertEquals("EP2 : Crossing", player.binding.upNextTitle.getText().toString());
        assertEquals("A storm keeps everyone on the island.", player.binding.upNextOverview.getText().toString());
        assertEquals("8.2", player.binding.upNextRatingText.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("https://videos.example.org/series/101/1x2.mp4", playing(player));
        assertEquals("Crossing", player.getPlayerController().getEpisodeName());
        assertEquals(View.GONE, player.binding.upNextLayout.getVisibility());
    }

    @Test
    public void dismissingUpNextStopsTheCountdown() throws Exception {
        EasyPlexMainPlayer player = start(1001, 1, "Low Tide");
        player.showUpNext();
        await(() -> player.nextEpisodeTimer != null);

        player.binding.upNextDismiss.performClick();
        assertNull(player.nextEpisodeTimer);
        assertEquals(View.GONE, player.binding.upNextLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("http://localhost:9/1001.mp4", playing(player));
    }

    @Test
    public void playNextJumpsToTheNextEpisodeAndLeavesAfterTheLast() throws Exception {
        EasyPlexMainPlayer first = start(1001, 1, "Low Tide");
        first.binding.playNextButton.performClick();
        await(() -> playing(first).endsWith("1x2.mp4"));
        assertEquals("Crossing", first.getPlayerController().getEpisodeName());
        assertFalse(first.isFinishing());

        EasyPlexMainPlayer last = start(1002, 2, "Crossing");
        last.binding.playNextButton.performClick();
        await(last::isFinishing);
        assertTrue(last.isFinishing());
    }
}
