/*
 * Exercises the movie player's server list after three extra servers are pushed in. start() plays
 * The Quiet Harbour and then feeds a PlayerLiveDataObserver a MediaItem3 parsed from JSON. Rows in
 * the recycler follow the JSON order: 0 is plain, 1 is embedded and 2 is hosted. Each test then
 * checks the resulting stream, the launched activity or the toast.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.EpisodeAdapter;
import app.player.callbacks.PlayerLiveDataObserver;
import media.MediaItem3;

/**
 * A server picked in the player's server list plays in place of the current stream (keeping
 * the title) and is the server the player then shows; an embedded one opens the embed screen; a
 * resolver failure shows "Error". The player plays The Quiet Harbour from its details; the seed has
 * no plain second, embedded or failing server, so its server list is given them.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerServersTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();
    private EasyPlexMainPlayer player;

    @Before
    public void start() throws Exception {
        player = PlayFromAppTest.movie();
        // Each JSON video maps server, link and embed onto MediaItem3. embed 1 marks the row that
        // opens the embed screen, and supported_hosts 1 sends the third row through the resolver.
        // The third link is built from the backend's base URL, so its resolve request reaches the
        // test server.
        new PlayerLiveDataObserver(player, 1).onChanged(new Gson().fromJson("{\"videos\":["
                + "{\"server\":\"Backup\",\"link\":\"http://localhost:9/backup.mp4\",\"embed\":0},"
                + "{\"server\":\"Web\",\"link\":\"http://localhost:9/embed\",\"embed\":1},"
                + "{\"server\":\"Host\",\"link\":\"" + backend.server().baseUrl() + "hosts/video/none\",\"embed\":0,\"supported_hosts\":1}]}",
                MediaItem3.class));
    }

    /**
     * Clicking a row's label is what triggers the pick; the overlay does not have to be open for
     * the row to be found.
     */
    private void clickServer(int position) {
        ((EpisodeAdapter.EpisodeViewHolder) TestBackend.row(player.binding.episodesRecyclerView, position)).binding.label.performClick();
    }

    @Test
    public void aPickedServerReplacesTheStream() {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_servers).performClick();
        // The servers option shows the overlay, which the final assert expects to be hidden again
        // after a pick.
        assertEquals(View.VISIBLE, player.binding.episodesOverlay.getVisibility());
        clickServer(0);
        assertEquals("http://localhost:9/backup.mp4", PlayFromAppTest.playing(player));
        // The stream is replaced by the backup link, but the media id stays "1", and after idling
        // the title remains the movie's.
        assertEquals("1", player.getPlayerController().getMedia().id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The Quiet Harbour", player.binding.statusText.getText().toString());
        // The server is recorded in two places, the controller's media server and its observable
        // currentServer, and both must read "Backup".
        assertEquals("Backup", player.getPlayerController().getMediaServer());
        assertEquals("Backup", player.getPlayerController().currentServer.get());
        assertEquals(View.GONE, player.binding.episodesOverlay.getVisibility());
    }

    @Test
    public void aPickedStreamOfTheTitleIsResolvedAndPlays() throws Exception {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_streams).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TestBackend.await(() -> PlayFromAppTest.playing(player).endsWith("h1-720.mp4"));
        assertEquals("Mirror", player.getPlayerController().getMedia().name);
    }

    @Test
    public void anEmbeddedServerOpensTheEmbedScreen() {
        clickServer(1);
        Intent started = shadowOf(player).getNextStartedActivity();
        // The embedded row starts EmbedActivity and passes the row's link in the "link" extra.
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:9/embed", started.getStringExtra("link"));
    }

    @Test
    public void aFailedResolveShowsError() throws Exception {
        clickServer(2);
        TestBackend.await(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        // After the "Error" toast the movie's original 720 stream still plays, so a failed resolve
        // leaves playback unchanged.
        assertEquals("https://videos.example.org/movies/1-720.mp4", PlayFromAppTest.playing(player));
    }
}
