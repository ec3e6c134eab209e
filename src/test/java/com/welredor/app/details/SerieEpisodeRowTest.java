/*
 * Opens Tidewater, lays out its episode list and takes the first row holder, which the rest of the
 * file uses as an ActionHandler.DetailsListener. choose builds a real menu item and hands it
 * straight to PlayerMenuItemClickHandler, then returns whichever dialog opened last. The player
 * tests build EasyPlexMainPlayer from the intent the series screen started, seek it, and end its
 * lifecycle. Reopened dialogs, rows and the last-watched block then show the kept position. Every
 * test starts signed out, and those that need an account sign in themselves.
 */
package com.welredor.app.details;

import com.welredor.app.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.ActionHandler;
import app.player.callbacks.PlayerMenuItemClickHandler;
import android.widget.ProgressBar;

import java.util.concurrent.Executors;

import db.DownloadProgress;
import db.MediaDatabase;
import utils.ViewUtils;

/**
 * The series screen's episode rows: the row menu's mini-play dialog with its resume bar
 * (also after the episode played), the episode's comments and report; the
 * screen's last-watched block after an episode.
 */
@RunWith(RobolectricTestRunner.class)
public class SerieEpisodeRowTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so no sign-in carries over from an earlier one.
        TestBackend.signedOut();
    }

    /** Opens Tidewater from the home's first top-ten card and returns its first episode row. */
    public static ActionHandler.DetailsListener firstRow() throws Exception {
        SerieDetailsActivity activity = PlayFromAppTest.details(TestBackend.home(), SerieDetailsActivity.class, 0);
        RecyclerView episodes = activity.binding.recyclerViewEpisodes;
        // Waits until the adapter exists and has rows, since the episodes arrive asynchronously.
        TestBackend.await(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 0);
        // RecyclerView creates holders only during layout. Without measure and layout,
        // findViewHolderForAdapterPosition would return null. A 1000 by 2000 area is enough for
        // the first row.
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 1000, 2000);
        // The cast holds because the episode adapter's holder is the DetailsListener that the menu
        // handler and the tests read.
        return (ActionHandler.DetailsListener) episodes.findViewHolderForAdapterPosition(0);
    }

    /** The row menu's choice, as the row's ItemClickListener hands it to PlayerMenuItemClickHandler. */
    private static Dialog choose(ActionHandler.DetailsListener row, int itemId) {
        // The popup is never shown; it only inflates the row menu to produce a real MenuItem.
        PopupMenu popup = new PopupMenu(row.itemView.getContext(), row.itemView);
        popup.inflate(R.menu.episode_item_popup);
        MenuItem item = popup.getMenu().findItem(itemId);
        new PlayerMenuItemClickHandler(0, row, row.episode).onMenuItemClick(item);
        // The dialog the handler just opened is the latest one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void miniPlayShowsTheEpisodeAndPlaysIt() throws Exception {
        ActionHandler.DetailsListener row = firstRow();
        Dialog dialog = choose(row, R.id.play_menu);

        // The episode name appears in the view with the release-date id; the tests go by the ids
        // the dialog layout uses.
        assertEquals("Low Tide", ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).getText().toString());
        assertEquals("The ferry breaks down on the first day of summer.", ((TextView) dialog.findViewById(R.id.text_overview_label)).getText().toString());
        assertEquals("Seasons: 1", ((TextView) dialog.findViewById(R.id.mseason)).getText().toString());
        dialog.findViewById(R.id.PlayButtonIcon).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still receives it.
        TestBackend.await(() -> shadowOf((android.app.Activity) row.outer.context).peekNextStartedActivity() != null);
        assertFalse(dialog.isShowing());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf((android.app.Activity) row.outer.context).getNextStartedActivity()).setup().get();
        assertEquals("https://videos.example.org/series/101/1x1.mp4", player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Low Tide", player.binding.statusText.getText().toString());
    }

    /** A resume record of episode 1001 (512 of 2048) written on the given device. */
    private static void resumeRecord(String deviceId) throws Exception {
        // Unlike ResumeRecord, this record fills downloaded and totalBytes rather than position
        // and duration, and no episode id is set. The bar still reads 512 / 2048 = 25.
        DownloadProgress progress = new DownloadProgress();
        progress.setMediaId("1001");
        progress.setType("episode");
        progress.setDeviceId(deviceId);
        progress.setDownloaded(512);
        progress.setTotalBytes(2048);
        Executors.newSingleThreadExecutor().submit(() -> MediaDatabase.getInstance(RuntimeEnvironment.getApplication()).resumeDao().save(progress)).get();
    }

    @Test
    public void resumeRecordOfThisDeviceShowsTheBar() throws Exception {
        resumeRecord(ViewUtils.getDeviceId(RuntimeEnvironment.getApplication()));
        Dialog dialog = choose(firstRow(), R.id.play_menu);
        ProgressBar bar = dialog.findViewById(R.id.resume_progress_bar);
        TestBackend.await(() -> bar.getProgress() == 25);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.resumePlayProgress).getVisibility());
    }

    @Test
    public void resumeRecordOfAnotherDeviceHidesTheBar() throws Exception {
        // A record under another device id is expected to hide the dialog's resume block and leave
        // the bar at 0.
        resumeRecord("another-device");
        Dialog dialog = choose(firstRow(), R.id.play_menu);
        TestBackend.await(() -> dialog.findViewById(R.id.resumePlayProgress).getVisibility() == View.GONE);
        assertEquals(0, ((ProgressBar) dialog.findViewById(R.id.resume_progress_bar)).getProgress());
    }

    /**
     * 30 s of 1x1, then Back: its mini-play shows the watched part, 1x2 played next from
     * its row starts over, and 1x1 played again resumes.
     */
    @Test
    public void anEpisodesPositionIsKeptUnderThatEpisode() throws Exception {
        ActionHandler.DetailsListener row = firstRow();
        android.app.Activity serie = (android.app.Activity) row.outer.context;
        row.itemView.performClick();
        // Tapping the row started the player; it is built from that intent.
        ActivityController<EasyPlexMainPlayer> first = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(serie).getNextStartedActivity()).setup();
        first.get().exoPlayer.seekTo(30_000);
        // Pausing, stopping and destroying the player ends its lifecycle. The test expects the
        // 30000 ms position to be kept from that point.
        first.pause().stop().destroy();

        Dialog dialog = choose(row, R.id.play_menu);
        TestBackend.await(() -> dialog.findViewById(R.id.resumePlayProgress).getVisibility() == View.VISIBLE);
        // The dialog is closed so the row clicks below reach the series screen.
        dialog.dismiss();

        // Row 1 is the second episode, 1x2, whose player title is "Crossing".
        TestBackend.row(((SerieDetailsActivity) serie).binding.recyclerViewEpisodes, 1).itemView.performClick();
        EasyPlexMainPlayer next = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(serie).getNextStartedActivity()).setup().get();
        assertEquals("Crossing", next.binding.statusText.getText().toString());
        // The sleep and empty await give any resume lookup for 1x2 time to land. A position of 0
        // then means none was applied.
        Thread.sleep(500);
        TestBackend.await(() -> true);
        assertEquals(0, next.exoPlayer.getCurrentPosition());

        row.itemView.performClick();
        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(serie).getNextStartedActivity()).setup().get();
        // Playing 1x1 again resumes it at the 30000 ms kept from its first run.
        TestBackend.await(() -> again.exoPlayer.getCurrentPosition() == 30_000);
    }

    /** 30 s of 1x1, then Back: the last-watched block shows it with its part, and its play button plays it. */
    @Test
    public void leavingAnEpisodeShowsItInTheLastWatchedBlock() throws Exception {
        // Signed in, the player sends the position to the backend, where the block reads it (resume_offline 0).
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        ActionHandler.DetailsListener row = firstRow();
        SerieDetailsActivity serie = (SerieDetailsActivity) row.outer.context;
        row.itemView.performClick();
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(serie).getNextStartedActivity()).setup();
        // The seek waits until the player holds its item, so the position belongs to that episode.
        TestBackend.await(() -> player.get().item != null);
        player.get().exoPlayer.seekTo(30_000);
        player.pause().stop().destroy();

        // A filled remaining-time text marks that the last-watched block has been populated.
        TestBackend.await(() -> serie.binding.timeRemaining.getText().length() > 0);
        assertEquals(View.VISIBLE, serie.binding.lastEpisodeLayout.getVisibility());
        assertEquals("Low Tide", serie.binding.lastEpisodeTitle.getText().toString());
        serie.binding.lastEpisodePlay.performClick();
        // The block's play button starts the player with 1x1's link from the seed.
        assertEquals("https://videos.example.org/series/101/1x1.mp4", shadowOf(serie).getNextStartedActivity().getStringExtra(ViewUtils.EXTRA_LINK));
    }

    @Test
    public void ownEpisodeCommentIsDeletedAndTheListReloads() throws Exception {
        network.ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        // Stores the account's first profile, as the other signed-in tests in this file do before
        // opening the comments.
        new managers.AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        Dialog dialog = choose(firstRow(), R.id.episode_comments);
        CommentDialog.post(dialog, "Great opening");
        // The comment to delete is fetched back from the server for episode 1001, the first row's
        // episode.
        CommentDialog.deleteFirst(dialog, network.ApiClient.create(RuntimeEnvironment.getApplication()).apiService.getEpisodeComments(1001, "app").blockingFirst().getComments().get(0));

        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 0);
    }

    /** An empty comment is not sent; a toast asks for a word. */
    @Test
    public void emptyEpisodeCommentIsNotSent() throws Exception {
        network.ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        new managers.AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        Dialog dialog = choose(firstRow(), R.id.episode_comments);
        // Waits for the loaded total of "0 " before tapping, so the click meets a ready dialog
        // with empty input.
        TestBackend.await(() -> ((TextView) dialog.findViewById(R.id.comment_total)).getText().toString().startsWith("0 "));
        dialog.findViewById(R.id.add_comment_btn).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.type_to_comment), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void episodeReportIsSentAndCloses() throws Exception {
        Dialog dialog = choose(firstRow(), R.id.report_menu);
        // The report title joins series, season and episode code, and episode name with " : ".
        assertEquals("Tidewater : S01E1 : Low Tide", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("Audio out of sync");
        dialog.findViewById(R.id.view_report).performClick();
        // Sending the report closes the dialog.
        TestBackend.await(() -> !dialog.isShowing());
    }
}
