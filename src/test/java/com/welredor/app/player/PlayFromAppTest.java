/*
 * Holds the navigation helpers that the other player tests share, plus tests of each way from the
 * home to the player. Robolectric does not launch the activities that startActivity asks for, so
 * every helper takes the next started intent and builds the activity from it with
 * buildActivity(...).setup(). The helpers chain: details opens a top-ten card, harbour and episode
 * build on details, play and movie build on harbour, and playing reads ExoPlayer's current item.
 * Waits use TestBackend.await on conditions that turn true once backend data has reached the
 * views, and the main looper is idled after clicks so that posted work has run.
 */
package com.welredor.app.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.welredor.app.R;
import com.welredor.app.TestBackend;
import com.welredor.app.ui.moviedetails.MovieDetailsActivity;
import com.welredor.app.ui.player.activities.EasyPlexMainPlayer;
import com.welredor.app.ui.seriedetails.SerieDetailsActivity;
import com.welredor.app.ui.streaming.StreamingetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.dialog.CommentsFragment;
import app.ui.callbacks2.TopTenAdapter;

/**
 * From the app's start to its player: the home's top-ten card opens the details (Tidewater at 0,
 * The Quiet Harbour at 3, Field Notes at 5), whose play button or episode row starts the player;
 * the home's latest-episodes sheet starts it too.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayFromAppTest {
    /**
     * Backend set up with settings and a verified state; the helpers below rely on its home data.
     */
    @Rule
    public final TestBackend backend = new TestBackend().withSettings().withVerified();

    /** The details screen the home's top-ten card at position opens. */
    public static <T extends Activity> T details(CommentsFragment home, Class<T> screen, int position) throws Exception {
        // The card at position exists only once the adapter has more than position items; for
        // example, position 3 needs at least four.
        TestBackend.await(() -> home.topTenAdapter.getItemCount() > position);
        RecyclerView cards = home.requireView().findViewById(R.id.top_ten_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // card is scrolled into view and the looper idled first.
        cards.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        ((TopTenAdapter.ViewHolder) cards.findViewHolderForAdapterPosition(position)).binding.rootLayout.performClick();
        // The card was tapped inside the fragment, so the started intent is read from its host
        // activity.
        T activity = Robolectric.buildActivity(screen, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The channel screen the home's live-channel card at position opens (0 = 301, 1 = 302), once filled or finishing. */
    public static StreamingetailsActivity channel(int position) throws Exception {
        CommentsFragment home = TestBackend.home();
        RecyclerView cards = home.requireView().findViewById(R.id.streaming_list);
        // The adapter may still be unset or short when the home first shows, so both are checked.
        TestBackend.await(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > position);
        TestBackend.row(cards, position).itemView.performClick();
        // Built from the intent the card's click started.
        StreamingetailsActivity activity = Robolectric.buildActivity(StreamingetailsActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        // Finishing also ends the wait, so a screen that closes itself instead of showing a title
        // does not hang the test.
        TestBackend.await(() -> activity.binding.titleText.getText().length() > 0 || activity.isFinishing());
        return activity;
    }

    /** The Quiet Harbour's details, once loaded. */
    public static MovieDetailsActivity harbour() throws Exception {
        // The Quiet Harbour is top-ten card 3.
        MovieDetailsActivity movie = details(TestBackend.home(), MovieDetailsActivity.class, 3);
        // A filled overview marks the details as loaded.
        TestBackend.await(() -> movie.binding.textOverview.getText().length() > 0);
        return movie;
    }

    /** Taps play and picks the server at row; returns the player it starts. */
    public static ActivityController<EasyPlexMainPlayer> play(MovieDetailsActivity movie, int row) {
        movie.binding.buttonPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The server list is the newest dialog once play has been clicked and the looper idled.
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        servers.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the controller rather than the activity, so callers can drive its lifecycle, as
        // leavingRecordsHistoryAndTheNextPlayResumes does with pause, stop and destroy.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(movie).getNextStartedActivity()).setup();
    }

    /** The Quiet Harbour's first server, played from its details. */
    public static EasyPlexMainPlayer movie() throws Exception {
        return play(harbour(), 0).get();
    }

    /** Tidewater's episode row at position, tapped; returns the player it starts. */
    public static EasyPlexMainPlayer episode(int position) throws Exception {
        // Tidewater is top-ten card 0.
        return episode(details(TestBackend.home(), SerieDetailsActivity.class, 0), position);
    }

    /** The episode row at position of the series screen's season shown, tapped; returns the player it starts. */
    private static EasyPlexMainPlayer episode(SerieDetailsActivity serie, int position) throws Exception {
        RecyclerView episodes = serie.binding.recyclerViewEpisodes;
        TestBackend.await(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > position);
        TestBackend.row(episodes, position).itemView.performClick();
        // The row's click starts the player, which is built from that intent.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(serie).getNextStartedActivity()).setup().get();
    }

    /** The URL the player plays now ("" with none). */
    public static String playing(EasyPlexMainPlayer player) {
        // An empty string when nothing is loaded, so callers such as endsWith checks never get
        // null.
        return player.exoPlayer.getCurrentMediaItem() == null ? ""
                : player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void moviePlayButtonPlaysItsFirstServer() throws Exception {
        // movie() picks row 0, the Main server.
        EasyPlexMainPlayer player = movie();
        assertEquals("https://videos.example.org/movies/1-720.mp4", playing(player));
        // The status line shows the title's name.
        assertEquals("The Quiet Harbour", player.binding.statusText.getText().toString());
    }

    @Test
    public void theMoviesServersAreOfferedAndAHostedOneIsResolved() throws Exception {
        MovieDetailsActivity movie = harbour();
        movie.binding.buttonPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Two servers in this order: Main, then Mirror.
        assertEquals(2, servers.getAdapter().getCount());
        assertEquals("Main", servers.getAdapter().getItem(0));
        assertEquals("Mirror", servers.getAdapter().getItem(1));

        servers.performItemClick(null, 1, 1);
        // The hosted server is resolved before the player starts, so this waits with peek, which
        // leaves the intent queued for the get below.
        TestBackend.await(() -> EasyPlexMainPlayer.class.getName().equals(shadowOf(movie).peekNextStartedActivity().getComponent().getClassName()));
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(movie).getNextStartedActivity()).setup().get();
        // The player gets the resolved stream and not the host link.
        assertEquals("https://videos.example.org/hosted/h1-720.mp4", playing(player));
    }

    @Test
    public void theServersOverlayListsTheMoviesServers() throws Exception {
        EasyPlexMainPlayer player = play(harbour(), 0).get();
        player.binding.optionsButton.performClick();
        // The options dialog's servers entry fills episodesRecyclerView with the movie's servers.
        player.optionsDialog.findViewById(R.id.option_servers).performClick();
        RecyclerView servers = player.binding.episodesRecyclerView;
        assertEquals(2, servers.getAdapter().getItemCount());
        // Row 1 is labeled with the language, a dash, then the server name.
        assertEquals("English - Mirror", ((app.ads.EpisodeAdapter.EpisodeViewHolder) TestBackend.row(servers, 1)).binding.label.getText().toString());
    }

    @Test
    public void episodeRowPlaysTheEpisodeAndUpNextCountsDownAtItsEnd() throws Exception {
        EasyPlexMainPlayer player = episode(0);
        assertEquals("https://videos.example.org/series/101/1x1.mp4", playing(player));
        assertEquals("Low Tide", player.binding.statusText.getText().toString());

        // The end of the episode (ExoPlayer's STATE_ENDED runs this).
        player.showUpNext();
        TestBackend.await(() -> player.binding.upNextCountdown.getText().toString().startsWith("Up Next in : "));
        // Up next names the following episode as EP plus its number.
        assertEquals("EP2 : Crossing", player.binding.upNextTitle.getText().toString());
        // Moves the main looper clock on by eleven seconds so the countdown runs out and the next
        // episode plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The player has moved on to season 1, episode 2.
        assertEquals("https://videos.example.org/series/101/1x2.mp4", playing(player));
    }

    @Test
    public void anEpisodeOnAVideoHostIsResolvedFromItsRow() throws Exception {
        // Field Notes (top ten 5) is premium: a subscriber plays its one episode, Rooftops, on a video host.
        backend.server().grantPlan("viewer@example.org", "stripe", 365);
        // Signs in with the account that was just granted a plan, then saves its first profile as
        // the current one.
        network.ApiService api = TestBackend.signInWithAccount("viewer@example.org", "viewer-pass");
        new managers.AuthManager(org.robolectric.RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        // Field Notes is top-ten card 5.
        SerieDetailsActivity serie = details(TestBackend.home(), SerieDetailsActivity.class, 5);
        RecyclerView episodes = serie.binding.recyclerViewEpisodes;
        TestBackend.await(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() > 0);
        // Drains any starts made while the screen loaded, so the wait below sees only the start
        // from the episode row.
        while (shadowOf(serie).getNextStartedActivity() != null) {
            continue;
        }
        TestBackend.row(episodes, 0).itemView.performClick();
        // The host link is resolved before the player starts; peek leaves the intent queued for
        // the build below.
        TestBackend.await(() -> shadowOf(serie).peekNextStartedActivity() != null);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(serie).getNextStartedActivity()).setup().get();
        // The episode plays the host's stream rather than its row link.
        assertEquals("https://videos.example.org/hosted/h3-1080.m3u8", playing(player));
    }

    @Test
    public void anEpisodesSeriesFillsThePlayersSeasonsServersAndEpisodesRow() throws Exception {
        EasyPlexMainPlayer player = episode(0);
        RecyclerView episodes = player.binding.episodesList;
        // Waits for the player's episode row to hold the series' two season-1 episodes.
        TestBackend.await(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 2);
        // Row 1 shows the episode number, a dash, then its name.
        assertEquals("2 - Crossing", ((app.ui.listeners.EpisodeListAdapter.ChoiceListener) TestBackend.row(episodes, 1)).binding.name.getText().toString());
        assertEquals("Season 2", player.binding.seasonsSpinner.getAdapter().getItem(1).toString());
        // Two server groups in the server spinner, matching Tidewater's seed.
        assertEquals(2, player.binding.serverSpinner.getAdapter().getCount());
        player.binding.serverOpen.performClick();
        // Tapping serverOpen shows a popup window.
        org.junit.Assert.assertTrue(shadowOf(player.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aSeasonTwoEpisodeStandsOnItsSeason() throws Exception {
        SerieDetailsActivity serie = details(TestBackend.home(), SerieDetailsActivity.class, 0);
        TestBackend.await(() -> serie.binding.seasonSpinner.getOnItemSelectedListener() != null);
        // Selects season index 1 through the spinner's listener, which the wait above ensures is
        // attached.
        serie.binding.seasonSpinner.getOnItemSelectedListener().onItemSelected(serie.binding.seasonSpinner, null, 1, 1);
        // Row 0 of season 2 is its first episode.
        EasyPlexMainPlayer player = episode(serie, 0);
        assertEquals("https://videos.example.org/series/101/2x1.mp4", playing(player));
        TestBackend.await(() -> player.binding.episodesList.getAdapter() != null && player.binding.episodesList.getAdapter().getItemCount() == 1);
        // The player opens on the episode's own season, which holds one episode, and not on season
        // 1.
        assertEquals("Season 2", player.binding.seasonsSpinner.getSelectedItem().toString());
    }

    @Test
    public void theLatestEpisodesSheetsEpisodePlaysWithItsSeriesLists() throws Exception {
        CommentsFragment home = TestBackend.home();
        // Latest first: Tidewater's "New Route" (season 2) is the sheet's second row.
        com.welredor.app.ads.LatestEpisodesRewardedTest.latestEpisode(home, 1).binding.playButton.performClick();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        assertEquals("https://videos.example.org/series/101/2x1.mp4", playing(player));
        assertEquals("New Route", player.binding.statusText.getText().toString());
        TestBackend.await(() -> player.binding.episodesList.getAdapter() != null && player.binding.episodesList.getAdapter().getItemCount() == 1);
        TestBackend.await(() -> player.binding.seasonsSpinner.getSelectedItem() != null);
        assertEquals("Season 2", player.binding.seasonsSpinner.getSelectedItem().toString());
        // The episode plays with no toast shown.
        org.junit.Assert.assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingRecordsHistoryAndTheNextPlayResumes() throws Exception {
        // Signs in and saves the first profile, so watch history is kept for that profile.
        network.ApiService api = TestBackend.signIn("viewer@example.org", "viewer-pass");
        new managers.AuthManager(org.robolectric.RuntimeEnvironment.getApplication()).saveProfile(api.getUser().blockingFirst().getProfiles().get(0));
        MovieDetailsActivity movie = harbour();
        ActivityController<EasyPlexMainPlayer> first = play(movie, 0);
        // Seeks to 65,000 ms, 65 seconds in.
        first.get().exoPlayer.seekTo(65_000);
        // Leaving the player through pause, stop and destroy; history is expected to be recorded
        // from this.
        first.pause().stop().destroy();

        // The details screen then shows its resume info.
        TestBackend.await(() -> movie.binding.resumeInfo.getVisibility() == View.VISIBLE);
        CommentsFragment home = TestBackend.home();
        // The home's continue-watching row appears too.
        TestBackend.await(() -> home.binding.continueWatchingLayout.getVisibility() == View.VISIBLE);

        EasyPlexMainPlayer again = play(movie, 0).get();
        // The second play must resume at exactly the recorded 65,000 ms.
        TestBackend.await(() -> again.exoPlayer.getCurrentPosition() == 65_000);
    }
}
