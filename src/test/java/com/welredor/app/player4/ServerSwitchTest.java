package com.welredor.app.player4;

import static org.junit.Assert.assertEquals;

import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.EpisodeAdapter;

/**
 * PlaybackRequest.create's third value is the server: a server picked in the player's server list
 * (ClickDispatcher 15) is the server the player then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {

    @Test
    public void aPickedServerIsThePlayersServer() {
        EasyPlexMainPlayer player = Player4.start("\"downloads\":[{\"label\":\"Mirror\",\"server\":\"Mirror\","
                + "\"link\":\"http://localhost:9/mirror.mp4\",\"embed\":0}],");
        ((EpisodeAdapter.EpisodeViewHolder) Player4.row(player.binding.episodesRecyclerView, 0)).binding.label.performClick();
        assertEquals("http://localhost:9/mirror.mp4", Player4.playing(player));
        assertEquals("Mirror", player.getPlayerController().getMediaServer());
        assertEquals("Mirror", player.getPlayerController().currentServer.get());
    }
}
