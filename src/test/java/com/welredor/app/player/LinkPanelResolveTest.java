package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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

/**
 * J72: a link of the player's link panel that sits on a video host is resolved
 * (app.ads.QualitySelectionListener); the host's first quality plays with the title and server
 * kept, and a host that serves nothing shows "Error".
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPanelResolveTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSeedSettings("{}");

    private EasyPlexMainPlayer pickHostedLink(String video) {
        EasyPlexMainPlayer player = Player4.start("\"downloads\":[{\"label\":\"Main\",\"server\":\"Main\",\"children\":["
                + "{\"label\":\"Host\",\"server\":\"Host\",\"link\":\"" + backend.server().baseUrl() + "hosts/video/" + video
                + "\",\"embed\":0,\"needs_resolve\":1}]}],");
        ((SourceListAdapter.SourceViewHolder) Player4.row(player.binding.linksRecycler, 0)).binding.label.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        player.binding.listPanel.setVisibility(View.VISIBLE);
        ((LinkListAdapter.LinkViewHolder) Player4.row(player.binding.linksRecycler, 0)).binding.label.performClick();
        return player;
    }

    @Test
    public void aHostedLinkPlaysTheHostsFirstQuality() throws Exception {
        EasyPlexMainPlayer player = pickHostedLink("h1");
        TestBackend.await(() -> Player4.playing(player).endsWith("h1-720.mp4"));
        assertEquals("101", player.getPlayerController().getMediaId());
        assertEquals("Main", player.getPlayerController().getMediaServer());
        assertEquals(View.GONE, player.binding.listPanel.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aHostWithoutTheVideoShowsError() throws Exception {
        EasyPlexMainPlayer player = pickHostedLink("none");
        TestBackend.await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("http://localhost:9/1001.mp4", Player4.playing(player));
    }
}
