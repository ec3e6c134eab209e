package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.LinkListAdapter;
import app.ads.SourceListAdapter;
import app.player.callbacks.PlayerDataObserver;
import media.MediaItem3;

/**
 * A link of the player's link panel that sits on a video host is resolved
 * (app.ads.QualitySelectionListener); the host's first quality plays with the title kept, and a
 * host that serves nothing shows "Error". The player plays The Quiet Harbour from its details;
 * the seed has no source with links, so the source list is given one.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPanelResolveTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private EasyPlexMainPlayer pickHostedLink(String video) throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.movie();
        new PlayerDataObserver(player, 2).onChanged(new Gson().fromJson("{\"downloads\":[{\"label\":\"Main\",\"server\":\"Main\",\"children\":["
                + "{\"label\":\"Host\",\"server\":\"Host\",\"link\":\"" + backend.server().baseUrl() + "hosts/video/" + video
                + "\",\"embed\":0,\"supported_hosts\":1}]}]}", MediaItem3.class));
        ((SourceListAdapter.SourceViewHolder) TestBackend.row(player.binding.linksRecycler, 0)).binding.label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        player.binding.listPanel.setVisibility(View.VISIBLE);
        ((LinkListAdapter.LinkViewHolder) TestBackend.row(player.binding.linksRecycler, 0)).binding.label.performClick();
        return player;
    }

    @Test
    public void aHostedLinkPlaysTheHostsFirstQuality() throws Exception {
        EasyPlexMainPlayer player = pickHostedLink("h1");
        TestBackend.await(() -> PlayFromAppTest.playing(player).endsWith("h1-720.mp4"));
        assertEquals("1", player.getPlayerController().getMediaId());
        assertEquals("The Quiet Harbour", player.getPlayerController().getMediaName());
        assertEquals(View.GONE, player.binding.listPanel.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aHostWithoutTheVideoShowsError() throws Exception {
        EasyPlexMainPlayer player = pickHostedLink("none");
        TestBackend.await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("https://videos.example.org/movies/1-720.mp4", PlayFromAppTest.playing(player));
    }
}
