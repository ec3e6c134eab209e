package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.EpisodeAdapter;

/**
 * The Quiet Harbour's hosted server "Mirror" picked in the player's server list
 * (ClickDispatcher 15) is resolved, and the host's qualities arrive as one quality, so the first
 * plays without a quality list (a plain server: player.PlayerServersTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSwitchTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Test
    public void aHostedServerPlaysItsFirstQuality() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_servers).performClick();
        ((EpisodeAdapter.EpisodeViewHolder) TestBackend.row(player.binding.episodesRecyclerView, 1)).binding.label.performClick();
        TestBackend.await(() -> PlayFromAppTest.playing(player).endsWith("h1-720.mp4"));
        assertEquals("Mirror", player.getPlayerController().getMediaServer());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
