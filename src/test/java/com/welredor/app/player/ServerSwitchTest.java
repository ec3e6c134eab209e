package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.EpisodeAdapter;

/**
 * J72/J63: a server on a video host picked in the player's server list (ClickDispatcher 15) is
 * resolved, and the host's qualities arrive as one quality, so the first plays without a quality
 * list (a plain server: player.PlayerServersTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSeedSettings("{}");

    private static EasyPlexMainPlayer pickServer(String server) {
        EasyPlexMainPlayer player = Player4.start("\"videos\":[" + server + "],");
        ((EpisodeAdapter.EpisodeViewHolder) Player4.row(player.binding.episodesRecyclerView, 0)).binding.label.performClick();
        return player;
    }

    @Test
    public void aHostedServerPlaysItsFirstQuality() throws Exception {
        EasyPlexMainPlayer player = pickServer("{\"server\":\"Host\",\"link\":\"" + backend.server().baseUrl()
                + "hosts/video/h1\",\"embed\":0,\"needs_resolve\":1}");
        TestBackend.await(() -> Player4.playing(player).endsWith("h1-720.mp4"));
        assertEquals("Host", player.getPlayerController().getMediaServer());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
