/*
 * Drives the episode rows of anime 201's details screen, opened from the home with settings and a
 * verified state. row selects the first season and binds a fresh view holder for one episode.
 * choose opens that row's popup menu and returns the newest dialog. pickServer clicks an entry in
 * the newest server list and builds the player it started. These static helpers are reused by
 * other details tests, and resume records saved for this or another device decide whether the
 * progress bars show.
 */
package com.welredor.app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.player.activities.EmbedActivity;
import com.welredor.app.ui.animes.AnimeDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;


import app.ui.listeners.EpisodeListAdapter;
import network.ApiClient;
import utils.ViewUtils;

/**
 * The anime screen's episode rows (ui.listeners.EpisodeMenuListener): mini-play with its
 * resume bar (ui.listeners.ProgressObserver), report, comments.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeEpisodeRowTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** Opens anime 201 from the home, picks its season and binds the row of episode 1 ("The First Flame", 1101). */
    static EpisodeListAdapter.ChoiceListener firstRow() throws Exception {
        return row(0);
    }

    /** Opens anime 201 from the home, picks its season and binds the row of its episode at position. */
    static EpisodeListAdapter.ChoiceListener row(int position) throws Exception {
        AnimeDetailsActivity activity = TestBackend.animeFromHome();
        // Selecting the season loads its episodes; the await below waits until the adapter holds
        // more items than position, so binding stays in range.
        activity.binding.seasonSpinner.getOnItemSelectedListener().onItemSelected(activity.binding.seasonSpinner, null, 0, 0);
        EpisodeListAdapter adapter = (EpisodeListAdapter) activity.binding.recyclerViewEpisodes.getAdapter();
        TestBackend.await(() -> adapter.getItemCount() > position);
        // Creating and binding a holder directly on a throwaway parent gives a row view without
        // relying on the RecyclerView laying out its children.
        EpisodeListAdapter.ChoiceListener row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, position);
        return row;
    }

    /** Chooses itemId in the menu of the first episode row. */
    static Dialog choose(int itemId) throws Exception {
        firstRow().binding.menu.performClick();
        // The item is clicked by invoking the latest popup's listener with it, as a tap on that
        // entry would.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        // Returns whatever dialog is newest, which is an earlier one if the choice opens none;
        // signedOutEpisodeCommentsOnlyToast relies on that.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void miniPlayShowsTheEpisodeAndPlaysIt() throws Exception {
        Dialog dialog = choose(R.id.play_menu);
        assertEquals("The First Flame", ((TextView) dialog.findViewById(R.id.text_view_video_next_release_date)).getText().toString());
        assertEquals("8.3", ((TextView) dialog.findViewById(R.id.view_movie_rating)).getText().toString());
        dialog.findViewById(R.id.PlayButtonIcon).performClick();
        // Tapping play must close the mini-play dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resumeRecordOfThisDeviceShowsTheBar() throws Exception {
        // A resume record tied to this device's id; the dialog's bar must reach progress 25 and
        // its block must show.
        ResumeRecord.save("1101", ViewUtils.getDeviceId(RuntimeEnvironment.getApplication()));
        Dialog dialog = choose(R.id.play_menu);
        ProgressBar bar = dialog.findViewById(R.id.resume_progress_bar);
        TestBackend.await(() -> bar.getProgress() == 25);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.resumePlayProgress).getVisibility());
    }

    @Test
    public void resumeRecordOfAnotherDeviceHidesTheBar() throws Exception {
        // The same episode recorded under another device id must leave the bar hidden at progress
        // 0.
        ResumeRecord.save("1101", "another-device");
        Dialog dialog = choose(R.id.play_menu);
        TestBackend.await(() -> dialog.findViewById(R.id.resumePlayProgress).getVisibility() == View.GONE);
        assertEquals(0, ((ProgressBar) dialog.findViewById(R.id.resume_progress_bar)).getProgress());
    }

    @Test
    public void rowShowsTheWatchProgressOfThisDeviceOnly() throws Exception {
        ResumeRecord.save("1101", ViewUtils.getDeviceId(RuntimeEnvironment.getApplication()));
        EpisodeListAdapter.ChoiceListener row = firstRow();
        TestBackend.await(() -> row.binding.progressBar.getProgress() == 25);
        assertEquals(View.VISIBLE, row.binding.progressBar.getVisibility());

        // Replacing the record with another device's must hide the already bound row's bar and
        // reset it to 0, so the row keeps observing after binding.
        ResumeRecord.save("1101", "another-device");
        TestBackend.await(() -> row.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(0, row.binding.progressBar.getProgress());
    }

    @Test
    public void episodeReportIsSentAndCloses() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        Dialog dialog = choose(R.id.report_menu);
        // The title joins anime name, season and episode number, and episode name with " : ".
        assertEquals("Lantern Fox : S01E1 : The First Flame", ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_post)).setText("No sound");
        dialog.findViewById(R.id.view_report).performClick();
        TestBackend.await(() -> !dialog.isShowing());
    }

    @Test
    public void ownEpisodeCommentIsPostedDeletedAndTheListReloads() throws Exception {
        TestBackend.signIn("viewer@example.org", "viewer-pass");
        Dialog dialog = choose(R.id.episode_comments);
        TextView total = dialog.findViewById(R.id.comment_total);
        // Waits for the count to load first, so the posted comment is added to an empty list.
        TestBackend.await(() -> total.getText().toString().equals("0 Comments"));
        ((EditText) dialog.findViewById(R.id.comment_message)).setText("What a lantern");
        dialog.findViewById(R.id.add_comment_btn).performClick();
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        TestBackend.await(() -> list.getAdapter().getItemCount() == 1);

        // The comment id comes straight from the API for episode 1101, so the delete targets the
        // comment just posted.
        CommentDialog.deleteFirst(dialog, ApiClient.create(RuntimeEnvironment.getApplication()).apiService.getEpisodeComments(1101, "app").blockingFirst().getComments().get(0));
        TestBackend.await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void signedOutEpisodeCommentsOnlyToast() throws Exception {
        TestBackend.signedOut();
        Dialog before = ShadowDialog.getLatestDialog();
        // The dialog that was newest before the choice is still newest, which proves no comments
        // dialog opened; only a toast asks the user to log in.
        assertEquals(before, choose(R.id.episode_comments));
        assertEquals("You need to login to able to add a comment !", ShadowToast.getTextOfLatestToast());
    }

    /** Picks server which in the server list shown last; returns the player that the pick starts, set up. */
    static ActivityController<EasyPlexMainPlayer> pickServer(int which) throws Exception {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes each intent off the queue, so starts of other activities
        // are consumed and skipped until the player's start appears.
        TestBackend.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && EasyPlexMainPlayer.class.getName().equals(started[0].getComponent().getClassName()));
        // setup runs the creation and resume lifecycle, so the returned controller holds a live
        // player.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, started[0]).setup();
    }

    @Test
    public void theRowPlaysTheEpisodeAndUpNextFindsTheAnimesNext() throws Exception {
        firstRow().itemView.performClick();
        EasyPlexMainPlayer player = pickServer(0).get();
        assertEquals("https://videos.example.org/animes/201/1x1.mp4", PlayFromAppTest.playing(player));
        // showUpNext must find episode 2 of the same anime, shown as "EP2 : Ash Road".
        player.showUpNext();
        TestBackend.await(() -> player.binding.upNextTitle.getText().length() > 0);
        assertEquals("EP2 : Ash Road", player.binding.upNextTitle.getText().toString());
    }

    /**
     * A row's server pick goes through StreamSelectDialogListener mode 0: a server on a video
     * host plays its resolved link; an embed opens in EmbedActivity.
     */
    @Test
    public void theRowsServerIsRoutedByItsKind() throws Exception {
        firstRow().itemView.performClick();
        // Server 1 of episode 1 is on a video host, so the player gets its resolved link rather
        // than the stored one.
        assertEquals("https://videos.example.org/hosted/h4-1080.mp4", PlayFromAppTest.playing(pickServer(1).get()));

        // Episode 2's first server is an embed, so an EmbedActivity starts instead of the player,
        // carrying the unresolved link in its "link" extra.
        row(1).itemView.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent embed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals("https://videos.example.org/animes/201/1x2.mp4", embed.getStringExtra("link"));
    }
}
