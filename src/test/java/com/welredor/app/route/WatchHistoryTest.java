package com.welredor.app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.EpisodeAdapter2;
import backend.Server;
import db.MediaDatabase;
import db.PlaybackRequest;
import media.MediaItem3;

/**
 * J69 in the player's episode panel: the series' groups fill the server spinner, a tapped episode
 * plays and is saved as a watch-history row.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchHistoryTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = RouteBackend.start();
        RouteBackend.seedSettings();
    }

    @After
    public void tearDown() {
        if (server != null) {
            RouteBackend.stop(server);
        }
    }

    @Test
    public void aTappedEpisodePlaysAndIsSavedInTheHistory() throws Exception {
        MediaItem3 serie = new Gson().fromJson("{\"id\":\"101\",\"name\":\"Tidewater\",\"type\":\"serie\","
                + "\"seasons\":[{\"id\":501,\"name\":\"Season 1\",\"season_number\":\"1\",\"episodes\":["
                + "{\"id\":1002,\"name\":\"High Tide\",\"episode_number\":\"2\",\"vote_average\":\"7.5\","
                + "\"videos\":[{\"server\":\"Main\",\"link\":\"http://localhost:9/1002.mp4\",\"embed\":0}]}]}]}",
                MediaItem3.class);
        PlaybackRequest request = PlaybackRequest.create("101", "501", "Main", "serie", "Tidewater",
                "http://localhost:9/1001.mp4", null, null, 1001, "Season 1", "Low Tide", "Main",
                null, null, 1, null, 0, 1, null, "101", null, null, null, "Tidewater", 8.1f, null, null, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", request)
                .putExtra("movie", serie);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The panel with the server spinner is open: its first group is picked.
        player.binding.bottomPanel.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView episodes = player.binding.episodesRecycler;
        assertEquals(1, episodes.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = episodes.getAdapter().createViewHolder(episodes, 0);
        episodes.getAdapter().bindViewHolder(row, 0);
        ((EpisodeAdapter2.EpisodeViewHolder) row).binding.episodeCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://localhost:9/1002.mp4",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        db.HistoryDao history = MediaDatabase.getInstance(player).historyDao();
        long end = System.currentTimeMillis() + 10_000;
        while (!history.hasHistory(101) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(history.hasHistory(101));
    }
}
