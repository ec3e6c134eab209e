package com.welredor.app.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.welredor.app.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.LinkListAdapter;
import app.ads.SourceListAdapter;

/**
 * J72: a source with links of its own lists them in the player's link panel; a picked link
 * replaces the stream and keeps the episode, an embedded one opens the embed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLinksTest {

    private static EasyPlexMainPlayer start() {
        EasyPlexMainPlayer player = TestBackend.player("{\"id\":\"101\",\"name\":\"Tidewater\",\"type\":\"serie\","
                + "\"downloads\":[{\"label\":\"Main\",\"server\":\"Main\",\"children\":["
                + "{\"label\":\"1080p\",\"server\":\"Main HD\",\"link\":\"http://localhost:9/hd.mp4\",\"embed\":0},"
                + "{\"label\":\"Web\",\"server\":\"Web\",\"link\":\"http://localhost:9/embed\",\"embed\":1}]}]}");
        shadowOf(Looper.getMainLooper()).idle();

        ((SourceListAdapter.SourceViewHolder) TestBackend.row(player.binding.linksRecycler, 0)).binding.label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    private static void clickLink(EasyPlexMainPlayer player, int position) {
        ((LinkListAdapter.LinkViewHolder) TestBackend.row(player.binding.linksRecycler, position)).binding.label.performClick();
    }

    @Test
    public void aPickedLinkReplacesTheStreamAndKeepsTheEpisode() {
        EasyPlexMainPlayer player = start();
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
    public void anEmbeddedLinkOpensTheEmbedScreen() {
        EasyPlexMainPlayer player = start();
        clickLink(player, 1);
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:9/embed", started.getStringExtra("link"));
        assertEquals("http://localhost:9/1001.mp4",
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
