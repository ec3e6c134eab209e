package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.EpisodeAdapter;

/**
 * J72: a server picked in the player's server list plays in place of the current stream (keeping
 * the title) and is the server the player then shows; an embedded one opens the embed screen; a resolver failure shows "Error".
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServersTest {
    private PlayerBackend backend;
    private EasyPlexMainPlayer player;

    @Before
    public void start() throws Exception {
        backend = new PlayerBackend("{}");
        player = PlayerBackend.startSeries("101", "\"videos\":["
                + "{\"label\":\"Main 720p\",\"server\":\"Main\",\"link\":\"http://localhost:9/main.mp4\",\"embed\":0},"
                + "{\"label\":\"Web\",\"server\":\"Web\",\"link\":\"http://localhost:9/embed\",\"embed\":1},"
                + "{\"label\":\"Host\",\"server\":\"Host\",\"link\":\"http://localhost:9/host\",\"embed\":0,\"needs_resolve\":1},"
                + "{\"server\":\"Backup\",\"link\":\"http://localhost:9/backup.mp4\",\"embed\":0,\"supported_hosts\":0}],");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void clickServer(int position) {
        ((EpisodeAdapter.EpisodeViewHolder) TestBackend.row(player.binding.episodesRecyclerView, position)).binding.label.performClick();
    }

    @Test
    public void aPickedServerReplacesTheStream() {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_servers).performClick();
        assertEquals(View.VISIBLE, player.binding.episodesOverlay.getVisibility());
        clickServer(0);
        assertEquals("http://localhost:9/main.mp4", PlayerBackend.playing(player));
        assertEquals("101", player.getPlayerController().getMedia().id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tidewater", player.binding.statusText.getText().toString());
        assertEquals("Main", player.getPlayerController().getMediaServer());
        assertEquals("Main", player.getPlayerController().currentServer.get());
        assertEquals(View.GONE, player.binding.episodesOverlay.getVisibility());
    }

    @Test
    public void aPickedStreamOfTheTitlePlays() {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_streams).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://localhost:9/backup.mp4", PlayerBackend.playing(player));
        assertEquals("Backup", player.getPlayerController().getMedia().name);
    }

    @Test
    public void anEmbeddedServerOpensTheEmbedScreen() {
        clickServer(1);
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:9/embed", started.getStringExtra("link"));
    }

    @Test
    public void aFailedResolveShowsError() throws Exception {
        clickServer(2);
        TestBackend.await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("http://localhost:9/1001.mp4", PlayerBackend.playing(player));
    }
}
