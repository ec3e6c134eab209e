/*
 * Plays the first episode, feeds the player a source whose children are one direct link and one
 * embedded link, opens that source's links and clicks each one. A direct link swaps the stream URI
 * and records its server while the episode name stays. An embedded link starts EmbedActivity with
 * the link as an extra and leaves the stream alone.
 */
package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.LinkListAdapter;
import app.ads.SourceListAdapter;
import app.player.callbacks.PlayerDataObserver;
import media.MediaItem3;

/**
 * A source with links of its own lists them in the player's link panel; a picked link
 * replaces the stream and keeps the episode, an embedded one opens the embed screen. The player
 * plays Tidewater 1x1 from its episode row; the seed has no source with links, so the source list
 * is given one once the player has its series.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLinksTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private static EasyPlexMainPlayer start() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        // Waiting for the seasons spinner's adapter makes sure the series has arrived before the
        // sources are injected.
        TestBackend.await(() -> player.binding.seasonsSpinner.getAdapter() != null);
        // The observer gets one source, Main, with two children: index 0 is a plain 1080p link
        // (embed 0) on server Main HD, and index 1 is an embedded Web link (embed 1). The tests
        // click them by these positions.
        new PlayerDataObserver(player, 2).onChanged(new Gson().fromJson("{\"downloads\":[{\"label\":\"Main\",\"server\":\"Main\",\"children\":["
                + "{\"label\":\"1080p\",\"server\":\"Main HD\",\"link\":\"http://localhost:9/hd.mp4\",\"embed\":0},"
                + "{\"label\":\"Web\",\"server\":\"Web\",\"link\":\"http://localhost:9/embed\",\"embed\":1}]}]}", MediaItem3.class));

        ((SourceListAdapter.SourceViewHolder) TestBackend.row(player.binding.linksRecycler, 0)).binding.label.performClick();
        // Clicking the source row fills the recycler with that source's links, and idling lets
        // this settle before the tests cast its rows to LinkViewHolder.
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private static void clickLink(EasyPlexMainPlayer player, int position) {
        ((LinkListAdapter.LinkViewHolder) TestBackend.row(player.binding.linksRecycler, position)).binding.label.performClick();
    }

    @Test
    public void aPickedLinkReplacesTheStreamAndKeepsTheEpisode() throws Exception {
        EasyPlexMainPlayer player = start();
        // The panel is shown first so that the GONE check below proves the link click hid it.
        player.binding.listPanel.setVisibility(View.VISIBLE);
        assertEquals(2, player.binding.linksRecycler.getAdapter().getItemCount());

        clickLink(player, 0);
        assertEquals("http://localhost:9/hd.mp4",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Main HD", player.getPlayerController().getMediaServer());
        assertEquals("Low Tide", player.getPlayerController().getEpisodeName());
        assertEquals(View.GONE, player.binding.listPanel.getVisibility());
    }

    @Test
    public void anEmbeddedLinkOpensTheEmbedScreen() throws Exception {
        EasyPlexMainPlayer player = start();
        clickLink(player, 1);
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:9/embed", started.getStringExtra("link"));
        // The stream is still the episode's original file, so an embedded link does not replace
        // it.
        assertEquals("https://videos.example.org/series/101/1x1.mp4",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
