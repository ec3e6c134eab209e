package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import com.welredor.app.TestBackend;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.EpisodeAdapter;
import app.ads.SourceListAdapter;

/**
 * J75: the series the player was started with fills its seasons spinner (without "Specials"), its
 * server list and its source list; a picked season titles the group, a picked source plays.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSeasonsTest {

    @Test
    public void seasonsSpinnerSkipsSpecialsAndSourcesPlay() {
        EasyPlexMainPlayer player = TestBackend.player("{\"id\":\"101\",\"name\":\"Tidewater\",\"type\":\"serie\","
                + "\"seasons\":[{\"id\":501,\"name\":\"Season 1\"},{\"id\":500,\"name\":\"Specials\"},{\"id\":502,\"name\":\"Season 2\"}],"
                + "\"videos\":[{\"lang\":\"EN\",\"server\":\"Main\",\"link\":\"http://localhost:9/main.mp4\",\"embed\":0},"
                + "{\"server\":\"Backup\",\"link\":\"http://localhost:9/backup.mp4\",\"embed\":0}],"
                + "\"downloads\":[{\"label\":\"Main 720p\",\"lang\":\"EN\",\"server\":\"Main\",\"link\":\"http://localhost:9/main.mp4\",\"embed\":0},"
                + "{\"label\":\"Backup 480p\",\"server\":\"Backup\",\"link\":\"http://localhost:9/backup.mp4\",\"embed\":0}]}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, player.binding.seasonsSpinner.getAdapter().getCount());
        assertEquals("Season 2", player.binding.seasonsSpinner.getAdapter().getItem(1).toString());
        player.binding.seasonsSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, player.currentSeasonPosition);
        assertEquals("Season 2", player.binding.groupTitleText.getText().toString());

        RecyclerView servers = player.binding.episodesRecyclerView;
        assertEquals(2, servers.getAdapter().getItemCount());
        assertEquals("EN - Main", ((EpisodeAdapter.EpisodeViewHolder) TestBackend.row(servers, 0)).binding.label.getText().toString());

        RecyclerView sources = player.binding.linksRecycler;
        assertEquals(2, sources.getAdapter().getItemCount());
        ((SourceListAdapter.SourceViewHolder) TestBackend.row(sources, 1)).binding.label.performClick();
        assertEquals("http://localhost:9/backup.mp4",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Backup", player.getPlayerController().getMediaServer());
    }
}
