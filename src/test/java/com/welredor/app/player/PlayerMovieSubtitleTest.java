package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;

import com.google.android.exoplayer2.MediaItem;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On a movie played from its details (no episode): the subtitle picked from the player's search is extracted as 1.srt
 * and five seconds later the movie plays on with it under its title (an episode: player.SubtitleSearchTest); a server
 * picked then in the servers overlay (ClickDispatcher 15) keeps the subtitle.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerMovieSubtitleTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void aPickedSubtitleIsAttachedToTheMovie() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        AlertDialog subtitles = SubtitleSearchTest.subtitles(player);
        assertEquals("English", subtitles.getListView().getAdapter().getItem(0));

        MediaItem.LocalConfiguration playing = SubtitleSearchTest.pickFirst(player, subtitles);
        assertEquals("https://videos.example.org/movies/1-720.mp4", playing.uri.toString());
        assertTrue(playing.subtitleConfigurations.get(0).uri.toString().endsWith("/files/data/1.srt"));
        assertEquals("The Quiet Harbour", player.binding.statusText.getText().toString());
        assertEquals("movie", player.getPlayerController().getMediaType());

        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_servers).performClick();
        ((app.ads.EpisodeAdapter.EpisodeViewHolder) TestBackend.row(player.binding.episodesRecyclerView, 0)).binding.label.performClick();
        playing = player.exoPlayer.getCurrentMediaItem().localConfiguration;
        assertEquals("https://videos.example.org/movies/1-720.mp4", playing.uri.toString());
        assertTrue(playing.subtitleConfigurations.get(0).uri.toString().endsWith("/files/data/1.srt"));
    }
}
