/*
 * Drives the player's episode strip and server groups through Robolectric against the test
 * backend. Each test starts the first episode with PlayFromAppTest.episode(0), acts through the
 * options dialog or the play-next button, and then checks what plays, which dialog shows or what
 * the server spinner holds. The episodeRow helper fixes the order the strip needs: the options
 * button, then the episodes option, then a wait for a filled adapter, and only then a row lookup.
 * Settings seeded with TestBackend.seedSettings change the route a tap takes, so a server list can
 * appear before anything new plays.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import db.MediaDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.EpisodeAdapter2;

/**
 * The series' server groups fetched by the player fill the server
 * spinner; the first group's episode strip plays a tapped episode. With the quality picker on,
 * the next episode's servers are offered after the ad of "play next".
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerEpisodePanelTest {
    /**
     * Built with settings and withVerified for every test here; the quality-picker tests also call
     * seedSettings before starting the player, so their flags are in place when it loads.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /**
     * Returns a row only after the adapter exists and reports at least one item; looking the row
     * up earlier could meet a null or empty adapter. Position 1 is the second episode, "Crossing".
     */
    private static EpisodeAdapter2.EpisodeViewHolder episodeRow(EasyPlexMainPlayer player, int position) throws Exception {
        player.binding.optionsButton.performClick();
        player.optionsDialog.findViewById(R.id.option_episodes).performClick();
        // Both conditions are checked because the adapter is attached before the episodes arrive,
        // and a count of zero would give no row to return.
        TestBackend.await(() -> player.binding.episodesRecycler.getAdapter() != null
                && player.binding.episodesRecycler.getAdapter().getItemCount() > 0);
        return (EpisodeAdapter2.EpisodeViewHolder) TestBackend.row(player.binding.episodesRecycler, position);
    }

    @Test
    public void aTappedEpisodeOfTheStripPlays() throws Exception {
        // Index 0 starts the first episode, so its 1x1 stream plays until another episode is
        // picked.
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        EpisodeAdapter2.EpisodeViewHolder row = episodeRow(player, 1);
        // The spinner's two entries are the fetched server groups; the strip shows the first of
        // them, titled "Season 1".
        assertEquals(2, player.binding.serverSpinner.getAdapter().getCount());
        assertEquals("Season 1", player.binding.groupTitleText.getText().toString());
        assertEquals("Crossing", row.binding.episodeName.getText().toString());

        assertEquals(View.VISIBLE, player.binding.episodesPanel.getVisibility());
        // The asserts come after idling the main looper so that work queued by the click has run.
        // The media name then joins the season and episode numbers ("S01E2 : Crossing"), while the
        // status text and the controller hold only the episode name.
        row.binding.episodeCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://videos.example.org/series/101/1x2.mp4", PlayFromAppTest.playing(player));
        assertEquals("S01E2 : Crossing", player.getPlayerController().getMedia().mediaName);
        assertEquals("Crossing", player.binding.statusText.getText().toString());
        assertEquals("Crossing", player.getPlayerController().getCurrentEpisodeName());
        // A successful pick also hides the panel that was visible before the tap.
        assertEquals(View.GONE, player.binding.episodesPanel.getVisibility());
        // The episode is saved as a watch-history row off the main thread.
        db.HistoryDao history = MediaDatabase.getInstance(player).historyDao();
        // The check polls instead of asserting once, because the history row for series 101 is
        // written only after background work finishes.
        TestBackend.await(() -> history.hasHistory(101));
    }

    @Test
    public void qualityPickerOneOffersEveryVideoFirst() throws Exception {
        // With quality_picker set to 1, a tapped episode opens a list of its videos instead of
        // switching the stream at once.
        TestBackend.seedSettings("{\"quality_picker\":1}");
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        episodeRow(player, 1).binding.episodeCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Main - English", dialog.getListView().getAdapter().getItem(0).toString());
        // The first episode's 1x1 stream is still playing, which shows that the tap alone opened
        // the list without changing playback.
        assertEquals("https://videos.example.org/series/101/1x1.mp4", PlayFromAppTest.playing(player));
    }

    @Test
    public void afterTheAdOfPlayNextTheNextEpisodesServersAreOffered() throws Exception {
        // These three flags together make play-next pass through the watch-ads dialog before any
        // server list appears.
        TestBackend.seedSettings("{\"quality_picker\":1,\"watch_ads_to_unlock_in_player\":1,\"rewarded_network\":\"Ironsource\"}");
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        player.binding.playNextButton.performClick();
        // The first wait is for the ads dialog; the second waits until the latest dialog is an
        // AlertDialog, that is, until the server list has replaced the ads dialog.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Main - English", servers.getListView().getAdapter().getItem(0).toString());
        // Picking entry 0 plays the next episode's 1x2 stream, and the assert follows straight
        // after the click.
        servers.getListView().performItemClick(null, 0, 0);
        assertEquals("https://videos.example.org/series/101/1x2.mp4", PlayFromAppTest.playing(player));
    }

    @Test
    public void aFailedServerFetchShowsTheError() throws Exception {
        EasyPlexMainPlayer player = PlayFromAppTest.episode(0);
        // Waiting for the initial two groups first means the final count shows that the failed
        // fetch left them in place, not that the spinner was never filled.
        TestBackend.await(() -> player.binding.serverSpinner.getCount() == 2);
        // The backend's answer for a series it lacks, handed to the server groups' callback.
        player.api.getSeriesShowByTmdb("999", player.settingsManager.getSettings().code)
                .subscribe(new app.player.callbacks.SourceCallback(player));
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the HTTP status of the failed call, and the spinner keeps its earlier
        // two entries.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("HTTP 404"));
        assertEquals(2, player.binding.serverSpinner.getCount());
    }
}
