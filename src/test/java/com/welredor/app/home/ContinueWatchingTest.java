/*
 * Records three viewings by driving the player: a movie to 65 s, a series episode to 30 s and a
 * live channel to 30 s. The test then checks the home's continue-watching cards and the Continue
 * Watching screen's rows. Each row must open the matching screen with that title, and the series
 * screen must show the watched episode in its last-watched block. watch moves a player through its
 * closing lifecycle after seeking. open finds a row by its title text and returns the started
 * intent.
 */
package com.welredor.app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.details.SerieEpisodeRowTest;
import com.welredor.app.player.PlayFromAppTest;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.ActionHandler;
import app.dialog.CommentsFragment;
import library.ContinueWatchingFragment;
import media.MediaItem3;

/**
 * After watching a movie, a series' episode and a live channel, the home's continue-watching
 * cards and the Continue Watching screen's rows show the titles and open them: the movie's screen,
 * the series' screen with the episode in its last-watched block, and the channel's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingTest {
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    private static void watch(ActivityController<EasyPlexMainPlayer> player, long position) throws InterruptedException {
        // The player sets item only after loading what it plays, so seeking before that point
        // could act on nothing.
        TestBackend.await(() -> player.get().item != null);
        player.get().exoPlayer.seekTo(position);
        // The player is taken through pause, stop and destroy after the seek, so whatever it does
        // on those steps sees the sought position.
        player.pause().stop().destroy();
    }

    /** Taps the row of list whose title view (titleId) reads name; returns the screen it opened after checking its kind and title. */
    private static Intent open(RecyclerView list, int titleId, String name, Activity activity, Class<?> screen) throws InterruptedException {
        // This empties the queue of started activities so the intent read after the tap is the one
        // the tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            continue;
        }
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // TestBackend.row lays out the list, so rows that are off screen still get a view
            // holder.
            RecyclerView.ViewHolder row = TestBackend.row(list, position);
            if (name.equals(((TextView) row.itemView.findViewById(titleId)).getText().toString())) {
                row.itemView.performClick();
                Intent opened = Home4.opened(activity);
                assertEquals(screen.getName(), opened.getComponent().getClassName());
                MediaItem3 title = opened.getParcelableExtra("movie");
                // Titles carry either a title or only a name, so the name is used as a fallback
                // when the title is null.
                assertEquals(name, title.getTitle() != null ? title.getTitle() : title.getName());
                return opened;
            }
        }
        // The error is reached only after every row has been checked without a match.
        throw new AssertionError("no row " + name);
    }

    private static void assertLastWatched(Intent series) throws InterruptedException {
        SerieDetailsActivity serie = Robolectric.buildActivity(SerieDetailsActivity.class, series).setup().get();
        // Non-empty remaining-time text is taken as the sign that the last-watched block has been
        // filled in.
        TestBackend.await(() -> serie.binding.timeRemaining.getText().length() > 0);
        assertEquals("Low Tide", serie.binding.lastEpisodeTitle.getText().toString());
    }

    @Test
    public void cardsAndRowsOpenTheMovieAndTheSeriesAtItsEpisode() throws Exception {
        network.ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        // The first profile is saved so the list's heading can name the viewer; the heading check
        // below depends on it.
        new managers.AuthManager(RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        watch(PlayFromAppTest.play(PlayFromAppTest.harbour(), 0), 65_000);
        ActionHandler.DetailsListener episode = SerieEpisodeRowTest.firstRow();
        episode.itemView.performClick();
        // The episode row starts the player from its own context activity, so that is the shadow
        // whose next started intent is read.
        watch(Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf((Activity) episode.outer.context).getNextStartedActivity()).setup(), 30_000);
        StreamingetailsActivity channel = PlayFromAppTest.channel(0);
        TestBackend.await(channel.binding.playButton::hasOnClickListeners);
        channel.binding.playButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        watch(Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(channel).getNextStartedActivity()).setup(), 30_000);

        CommentsFragment home = Home4.home();
        // Three entries are expected here, one for each watched title.
        TestBackend.await(() -> home.downloadAdapter.getItemCount() == 3);
        assertEquals(home.getString(R.string.continue_watching) + " for Demo Viewer", home.binding.continueWatchingTitle.getText().toString());
        androidx.fragment.app.FragmentActivity main = home.requireActivity();
        open(home.binding.continueWatchingList, R.id.title, "The Quiet Harbour", main, MovieDetailsActivity.class);
        assertLastWatched(open(home.binding.continueWatchingList, R.id.title, "Tidewater", main, SerieDetailsActivity.class));
        open(home.binding.continueWatchingList, R.id.title, "Harbour News 24", main, StreamingetailsActivity.class);

        // The header opens the full screen as a fragment; idling commits it before the lookup by
        // tag.
        home.binding.continueWatchingHeader.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ContinueWatchingFragment screen = (ContinueWatchingFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ContinueWatchingFragment.class.getSimpleName());
        // The screen fills its items only after loading, so the test waits for all three before
        // tapping rows.
        TestBackend.await(() -> screen.items.size() == 3);
        open(screen.binding.recyclerView, R.id.movietitle, "The Quiet Harbour", main, MovieDetailsActivity.class);
        assertLastWatched(open(screen.binding.recyclerView, R.id.movietitle, "Tidewater", main, SerieDetailsActivity.class));
        open(screen.binding.recyclerView, R.id.movietitle, "Harbour News 24", main, StreamingetailsActivity.class);
    }
}
