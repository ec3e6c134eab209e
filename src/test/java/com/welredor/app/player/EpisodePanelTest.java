package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.EpisodeAdapter2;
import media.MediaItem3;

/**
 * The player's episode panel: the series' groups fill the server spinner and its first group's
 * episodes the panel (the plain tap: player.PlayerEpisodePanelTest). A
 * hosted link is resolved by the extractor first (its "auto" streams count as one quality: the
 * first plays); an unknown one says "Error".
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodePanelTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /**
     * Starts the player from Tidewater's episode row, gives it a series whose one episode has the
     * given video, and taps that episode.
     */
    public static EasyPlexMainPlayer tapEpisode(String video) throws Exception {
        MediaItem3 serie = new Gson().fromJson("{\"id\":\"101\",\"name\":\"Tidewater\",\"type\":\"serie\","
                + "\"seasons\":[{\"id\":501,\"name\":\"Season 1\",\"season_number\":\"1\",\"episodes\":["
                + "{\"id\":1002,\"name\":\"High Tide\",\"episode_number\":\"2\",\"vote_average\":\"7.5\","
                + "\"videos\":[" + video + "]}]}]}", MediaItem3.class);
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        // The player's own fetch of the title lands first; then the groups arrive as this title's (the
        // backend's seed has no hosted link among Tidewater's episodes).
        TestBackend.await(() -> player.binding.serverSpinner.getAdapter() != null);
        new app.player.callbacks.SourceCallback(player).onNext(serie);
        // The panel with the server spinner is open: its first group is picked.
        player.binding.bottomPanel.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView episodes = player.binding.episodesRecycler;
        assertEquals(1, episodes.getAdapter().getItemCount());
        ((EpisodeAdapter2.EpisodeViewHolder) TestBackend.row(episodes, 0)).binding.episodeCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void aHostedLinkIsResolvedAndItsFirstStreamPlays() throws Exception {
        EasyPlexMainPlayer player = tapEpisode("{\"server\":\"Mirror\",\"link\":\"" + backend.server().baseUrl()
                + "hosts/video/h1\",\"embed\":0,\"supported_hosts\":1}");
        TestBackend.await(() -> "https://videos.example.org/hosted/h1-720.mp4".equals(PlayFromAppTest.playing(player)));
    }

    @Test
    public void anUnknownHostedLinkSaysError() throws Exception {
        tapEpisode("{\"server\":\"Mirror\",\"link\":\"" + backend.server().baseUrl() + "hosts/video/none\",\"embed\":0,\"supported_hosts\":1}");
        TestBackend.await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
