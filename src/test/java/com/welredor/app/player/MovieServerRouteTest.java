/*
 * Checks how a movie details screen routes a picked server. A plain server goes to the built-in
 * player with its link and media as extras, and an embed server goes to EmbedActivity. The static
 * AppConfig.lastVideoUrl and lastSubtitleUrl are cleared before each test and read after the pick
 * to check what was stored. The pick helper asserts the server dialog is showing, clicks a row and
 * idles the main looper so the resulting start is queued. The last test runs the click dispatcher
 * on a movie with an empty video list and expects a message dialog and no start.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EmbedActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import media.MediaItem3;
import utils.AppConfig;
import utils.ViewUtils;

/**
 * On the movie details screen: play lists the movie's videos (ServerSelectListener kind 0, one
 * server plays at once), the pick is routed to the embed screen or the built-in player and its urls are stored.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieServerRouteTest {
    /**
     * Same backend setup as the Cast and live channel tests.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withVerified().withSeedSettings("{}");

    /**
     * The two stored URLs are static and would carry values over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        AppConfig.lastVideoUrl = null;
        AppConfig.lastSubtitleUrl = null;
    }

    /**
     * Fails at once if the server list did not open, rather than clicking a stale dialog.
     */
    private static void pick(int row) {
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        list.getListView().performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playSendsTheMoviesServerToTheBuiltInPlayer() throws Exception {
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        // Play opens the server list, which the pick helper then reads.
        activity.binding.buttonPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewUtils.PLAYER_ACTIVITY, started.getComponent().getClassName());
        assertEquals("https://videos.example.org/movies/1-720.mp4", started.getStringExtra(ViewUtils.EXTRA_LINK));
        // The media extra is a Parcelable MediaItem3 whose id is the movie's id as text.
        assertEquals("1", ((MediaItem3) started.getParcelableExtra(ViewUtils.EXTRA_MEDIA)).getId());
        // The picked link is also stored as the last video URL.
        assertEquals("https://videos.example.org/movies/1-720.mp4", AppConfig.lastVideoUrl);
    }

    @Test
    public void anEmbedServerOpensTheEmbedScreenAndAnEmptySubtitleKeepsTheStoredOne() throws Exception {
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        // Stored before the pick. The embed video's subtitle is the empty string, and this value
        // must survive it.
        AppConfig.lastSubtitleUrl = "https://subs.example.org/earlier.vtt";
        // Calls startStream directly with two videos, so the list holds a plain server at row 0
        // and an embed server (embed 1) at row 1.
        activity.startStream(new Gson().fromJson("{\"id\":\"1\",\"videos\":["
                + "{\"server\":\"Main\",\"link\":\"https://videos.example.org/a.mp4\"},"
                + "{\"server\":\"Embed\",\"link\":\"https://embed.example.org/e/9\",\"subtitle\":\"\",\"embed\":1}]}", MediaItem3.class));
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, list.getListView().getAdapter().getCount());
        // Row 1 is the embed server.
        pick(1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), started.getComponent().getClassName());
        // The embed screen reads its URL from the "link" extra, not from ViewUtils.EXTRA_LINK.
        assertEquals("https://embed.example.org/e/9", started.getStringExtra("link"));
        assertEquals("https://embed.example.org/e/9", AppConfig.lastVideoUrl);
        assertEquals("https://subs.example.org/earlier.vtt", AppConfig.lastSubtitleUrl);
    }

    @Test
    public void aMovieWithoutServersSaysSo() throws Exception {
        MovieDetailsActivity activity = TestBackend.movieFromHome("The Quiet Harbour");
        // The dispatcher gets an item with streaming enabled but an empty videos list, and is
        // clicked with the play button as its view.
        new app.ui.listeners.ClickDispatcher2(5, activity, new Gson().fromJson("{\"id\":\"1\",\"stream_enabled\":1,\"videos\":[]}", MediaItem3.class))
                .onClick(activity.binding.buttonPlay);
        shadowOf(Looper.getMainLooper()).idle();

        // No activity starts; a dialog explains why instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // android.R.id.message is the framework view in which an AlertDialog shows its message
        // text.
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("No stream"));
    }
}
