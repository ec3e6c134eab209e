package com.welredor.app.flows2;

import static com.welredor.app.TestBackend.await;
import static com.welredor.app.TestBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.settings.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import account.User;
import app.ads.PlayerMoviesAdapter;
import backend.Server;
import config.AppSettings;
import db.PlaybackRequest;
import managers.AuthManager;
import media.MediaItem3;
import settings.SettingsManager;
import utils.AppConfig;

/**
 * J7: inside the player, a title under watch-ads-to-unlock offers the unlock dialog; "watch ads" pauses the
 * player, shows the configured network's ad and then plays the title's first episode. J14: its go-pro opens the plans.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerUnlockTest {
    private Server server;
    private String previousBaseUrl;

    @After
    public void stop() {
        AppConfig.baseUrl = previousBaseUrl;
        server.stop();
    }

    private EasyPlexMainPlayer player;

    /** The player on series 101 with the given ad network, its first title picked: the unlock dialog. */
    private Dialog unlockDialog(String network) throws Exception {
        server = Server.start(0);
        previousBaseUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = server.baseUrl() + "api/";
        AppSettings settings = new Gson().fromJson("{\"watch_ads_to_unlock\":1,\"api_token\":\"c0de\",\"default_network_ads\":\""
                + network + "\",\"unity_interstitial_id\":\"rewardedVideo\"}", AppSettings.class);
        settings.code = "c0de";
        new SettingsManager(RuntimeEnvironment.getApplication()).saveSettings(settings);
        new AuthManager(RuntimeEnvironment.getApplication()).saveUser(
                new Gson().fromJson("{\"id\":7,\"name\":\"Ann\",\"token\":\"t\"}", User.class));
        MediaItem3 serie = new Gson().fromJson("{\"id\":\"101\",\"name\":\"Tidewater\",\"type\":\"serie\","
                + "\"seasons\":[{\"id\":501,\"name\":\"Season 1\",\"season_number\":\"1\"}]}", MediaItem3.class);
        PlaybackRequest request = PlaybackRequest.create("101", "501", "Main", "serie", "Tidewater",
                "http://localhost:9/1001.mp4", null, null, 1001, "Season 1", "1001", null,
                "Low Tide", null, 1, null, 0, 1, null, "101", null, null, null, "Tidewater", 8.1f, null, null, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", request).putExtra("movie", serie);
        player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();

        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_titles).performClick();
        await(() -> player.mediaAdapter.getItemCount() > 0);
        ((PlayerMoviesAdapter.MovieViewHolder) row(player.binding.mediaRecyclerView, 0)).binding.rootLayout.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The unlock dialog with the given ad network, and "watch ads" tapped. */
    private EasyPlexMainPlayer watchAdsFor(String network) throws Exception {
        Dialog unlock = unlockDialog(network);
        unlock.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertFalse(unlock.isShowing());
        return player;
    }

    private static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem() == null ? ""
                : player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void unityAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("UnityAds");
        // The player is paused while the ad runs.
        assertFalse(player.exoPlayer.getPlayWhenReady());
        await(() -> playing(player).endsWith("animes/201/1x1.mp4"));
        assertEquals("S01E1 : The First Flame", player.getPlayerController().getMedia().mediaName);
    }

    // Each network below has its own listener chain from the ad's end (or close) to the title playing.
    @Test
    public void applovinAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Applovin");
        await(() -> playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void vungleAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Vungle");
        await(() -> playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void ironsourceAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Ironsource");
        await(() -> playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void appnextAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("AppNext");
        await(() -> playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void facebookAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Facebook");
        await(() -> playing(player).endsWith("animes/201/1x1.mp4"));
    }

    @Test
    public void admobAdThenTheTitlePlays() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Admob");
        await(() -> playing(player).endsWith("animes/201/1x1.mp4"));
    }

    /** J14 in the player: the unlock dialog's go-pro opens the settings, where the plans are, and closes the dialog. */
    @Test
    public void goProOpensSettings() throws Exception {
        Dialog unlock = unlockDialog("UnityAds");
        unlock.findViewById(R.id.text_view_go_pro).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertFalse(unlock.isShowing());
    }

    @Test
    public void admobLoadFailurePlaysNothing() throws Exception {
        MobileAds.failNextLoad(true);
        EasyPlexMainPlayer player = watchAdsFor("Admob");
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("http://localhost:9/1001.mp4", playing(player));
    }

    @Test
    public void unknownNetworkOnlyDismisses() throws Exception {
        EasyPlexMainPlayer player = watchAdsFor("Disable");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:9/1001.mp4", playing(player));
    }
}
